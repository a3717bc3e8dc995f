/*
 * A Serializable type with no fields or methods, so an instance carries no data.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;

public class QuestionBean implements Serializable {
}
