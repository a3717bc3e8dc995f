/*
 * Holds only an empty test method, with no fields or other behavior.
 */
package com.jalsalio.bestla.demo;

public class DemoConstant {
    public void test() {
    }
}
