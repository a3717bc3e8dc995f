/*
 * Declares no fields or methods; it only defines a Serializable type.
 */
package com.jalsalio.bestla.main_investment.bean;

import java.io.Serializable;

public class PrimeDataBean implements Serializable {
}
