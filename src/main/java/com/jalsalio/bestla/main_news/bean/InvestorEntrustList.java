package com.jalsalio.bestla.main_news.bean;

import java.io.Serializable;

public class InvestorEntrustList implements Serializable {
}
