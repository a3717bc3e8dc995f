/*
 * Marker interface: it declares no methods, so implementing it adds no obligations.
 */
package com.jalsalio.bestla.bean;

public interface KeepModel {
}
