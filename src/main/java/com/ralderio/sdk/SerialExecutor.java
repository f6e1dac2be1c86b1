/*
 * Runs submitted jobs one at a time on a single background thread, in the order they were
 * submitted. Each job is wrapped so that when it finishes, even by throwing, it starts the next
 * queued job. active holds the job now running and is null when the queue has drained.
 */
package com.ralderio.sdk;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Execute jobs sequentially
 */
class SerialExecutor implements Executor {

    private final Queue<Runnable> tasks = new ArrayDeque<>();
    private final Executor executor = Executors.newSingleThreadExecutor();
    private Runnable active;

    @Override
    public synchronized void execute(final Runnable r) {
        tasks.offer(new Runnable() {
            @Override
            public void run() {
                try {
                    r.run();
                } finally {
                    scheduleNext();
                }
            }
        });
        // Work is only kicked off when idle; otherwise the running job's finally block picks this
        // one up.
        if (active == null) {
            scheduleNext();
        }
    }

    protected synchronized void scheduleNext() {
        if((active = tasks.poll()) != null) {
            executor.execute(active);
        }
    }
}
