/*
 * Runs Runnables one at a time on one shared background thread: enqueue appends to the list under
 * the instance lock and starts a worker thread only when none is set.
 */
package com.alipay.apmobilesecuritysdk.task;

import java.util.LinkedList;

public final class TaskQueue {
    private static TaskQueue instance = new TaskQueue();
    Thread worker = null;
    LinkedList<Runnable> tasks = new LinkedList<Runnable>();

    public static TaskQueue getInstance() {
        return instance;
    }

    public final synchronized void enqueue(Runnable runnable) {
        this.tasks.add(runnable);
        if (this.worker == null) {
            this.worker = new Thread(new TaskWorker(this));
            this.worker.start();
        }
    }
}
