/*
 * Empty serializable class with no fields or methods of its own.
 */
package com.jalsalio.bestla.bean;

import java.io.Serializable;

public class NewBaseBean implements Serializable {
}
