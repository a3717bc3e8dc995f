package com.jalsalio.bestla.main_investment.bean;

import java.io.Serializable;

public class InvestorBpMailsBean implements Serializable {
}
