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
            while (!this.queue.tasks.isEmpty()) {
                Runnable runnable = this.queue.tasks.get(0);
                this.queue.tasks.remove(0);
                if (runnable != null) {
                    try {
                        runnable.run();
                    } catch (Exception e) {
                    }
                }
            }
        } catch (Exception e) {
        } finally {
            // lets the next enqueue start a new worker thread
            this.queue.worker = null;
        }
    }
}
