package com.jalsalio.bestla.http_manager;

/**
 * Values of the client headers that go with each request (see RequestManager).
 */
public class SystemHeadUtils {

    /**
     * The request time in seconds since the epoch, as text.
     */
    public static String getCurrentTime() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }
}
