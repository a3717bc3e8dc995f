package com.jalsalio.bestla.main_investment.bean;

import java.io.Serializable;

public class SchoolListBean implements Serializable {
}
