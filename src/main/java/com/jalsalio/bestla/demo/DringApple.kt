/*
 * Binds the Drink interface to String, so dr takes a String argument.
 */
package com.jalsalio.bestla.demo

/**
 * @Description 苹果
 */
class DringApple : Drink<String>{
    override fun dr(s: String) {
        TODO("Not yet implemented")
    }
}
