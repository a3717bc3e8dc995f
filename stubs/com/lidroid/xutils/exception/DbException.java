/*
 * Stand-in for xUtils 2 (com.lidroid.xutils), written for this project's callers.
 */
package com.lidroid.xutils.exception;

/** A failed DbUtils call. */
public class DbException extends Exception {
    public DbException(String message) {
        super(message);
    }

    public DbException(Throwable cause) {
        super(cause);
    }
}
