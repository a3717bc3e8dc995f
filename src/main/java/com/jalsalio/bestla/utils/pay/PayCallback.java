/*
 * Receives the outcome of one payment request as a single PayResult through done.
 */
package com.jalsalio.bestla.utils.pay;

public interface PayCallback {
    void done(PayResult result);
}
