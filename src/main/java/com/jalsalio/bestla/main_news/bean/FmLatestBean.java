/*
 * Empty Serializable type with no fields or methods of its own.
 */
package com.jalsalio.bestla.main_news.bean;

import java.io.Serializable;

public class FmLatestBean implements Serializable {
}
