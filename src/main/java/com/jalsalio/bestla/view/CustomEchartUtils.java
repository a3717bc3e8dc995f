/*
 * Declares a single static no-argument method whose body is empty.
 */
package com.jalsalio.bestla.view;

public class CustomEchartUtils {

	public static void dsaf(){
	}
}
