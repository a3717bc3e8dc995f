/*
 * Declares a generic one-method interface whose dr accepts a value of the type parameter T.
 */
package com.jalsalio.bestla.demo

interface  Drink<T> {
    fun dr(s: T)
}
