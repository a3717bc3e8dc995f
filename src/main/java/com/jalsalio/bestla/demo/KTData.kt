/*
 * Holds fixed sample values of several primitive types; only v2 and v4 can be reassigned.
 */
package com.jalsalio.bestla.demo

class KTData {
    /**
     * var ：可变
     * val ：不可变（相当于java中的private final）
     */
    val sd: Boolean = false
    val v1: Int = 2
    var v2: String = "2"
    val v3: Int = 2
    var v4: String = "2"
    val v5: Long = 123232
    val e: Int = 10
    val e1: Long = 10
    val c: String = "sdf"
    val c1: Char = '1'
}
