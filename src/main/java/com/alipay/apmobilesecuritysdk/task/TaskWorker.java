package com.alipay.apmobilesecuritysdk.task;

final class TaskWorker implements Runnable {
    final TaskQueue queue;

    TaskWorker(TaskQueue taskQueue) {
        this.queue = taskQueue;
    }

    @Override
    public final void run() {
        try {
            android.os.Process.setThreadPriority(0);
            // Runs tasks one at a time in the order they were added, skipping null entries, until
            // the list is empty. An exception from a task skips that task and the loop goes on.
            // The list is read under the lock enqueue holds, and the worker is cleared under it
            // once the list is empty, so a task added meanwhile starts a new worker.
            while (true) {
                Runnable runnable;
                synchronized (this.queue) {
                    if (this.queue.tasks.isEmpty()) {
                        this.queue.worker = null;
                        break;
                    }
                    runnable = this.queue.tasks.get(0);
                    this.queue.tasks.remove(0);
                }
                if (runnable != null) {
                    try {
                        runnable.run();
                    } catch (Exception e) {
                    }
                }
            }
        } catch (Exception e) {
        } finally {
            // lets the next enqueue start a new worker thread, unless one has started already
            synchronized (this.queue) {
                if (this.queue.worker == Thread.currentThread()) {
                    this.queue.worker = null;
                }
            }
        }
    }
}
