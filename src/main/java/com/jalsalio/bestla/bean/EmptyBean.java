/*
 * Adds no members; an instance carries only what NewBaseBean declares.
 */
package com.jalsalio.bestla.bean;

public class EmptyBean extends NewBaseBean {
}
