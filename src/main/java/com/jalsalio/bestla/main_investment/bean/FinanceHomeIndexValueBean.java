package com.jalsalio.bestla.main_investment.bean;

import java.io.Serializable;

/**
 * Holds no state: a Serializable type whose only member is the implicit no-argument constructor.
 */
public class FinanceHomeIndexValueBean implements Serializable {
}
