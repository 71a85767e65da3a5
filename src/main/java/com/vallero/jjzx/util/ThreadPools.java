/*
 * Lazy, synchronized singleton over a fixed pool of three threads: a fourth task waits in the
 * queue, and the pool is never shut down, so it lasts as long as the process.
 */
package com.vallero.jjzx.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One shared pool for background work such as downloads.
 */
public class ThreadPools {

    private static ThreadPools instance;
    private final ExecutorService executor = Executors.newFixedThreadPool(3);

    private ThreadPools() {
    }

    public static synchronized ThreadPools getInstance() {
        if (instance == null) {
            instance = new ThreadPools();
        }
        return instance;
    }

    public ExecutorService getExecutor() {
        return executor;
    }
}
