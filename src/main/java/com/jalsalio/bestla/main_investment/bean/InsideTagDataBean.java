/*
 * Serializable type with no fields; it carries no data of its own.
 */
package com.jalsalio.bestla.main_investment.bean;

import java.io.Serializable;

public class InsideTagDataBean implements Serializable {
}
