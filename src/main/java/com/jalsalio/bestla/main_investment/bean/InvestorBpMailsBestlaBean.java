package com.jalsalio.bestla.main_investment.bean;

import java.io.Serializable;

public class InvestorBpMailsBestlaBean implements Serializable {
}
