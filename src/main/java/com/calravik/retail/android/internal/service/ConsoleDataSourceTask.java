package com.calravik.retail.android.internal.service;

/**
 * Loads a console snapshot and hands it to the listener on the calling thread.
 */
public final class ConsoleDataSourceTask implements Runnable {
    private final ConsoleDataSource dataSource;
    private final ConsoleDataSource.ConsoleDataListener listener;

    public ConsoleDataSourceTask(ConsoleDataSource dataSource, ConsoleDataSource.ConsoleDataListener listener) {
        this.dataSource = dataSource;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onDataLoaded(dataSource.load());
    }
}
