/*
 * Declares an empty package-private class named word.
 */
package com.jalsalio.bestla.demo;

class word {
}
