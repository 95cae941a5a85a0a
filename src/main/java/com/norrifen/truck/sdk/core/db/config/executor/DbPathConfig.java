/*
 * Holds a shared, mutable tag string and one process-wide cached thread pool that creates threads
 * on demand.
 */
package com.norrifen.truck.sdk.core.db.config.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DbPathConfig {

    public static String tag = "";

    public static final ExecutorService executor = Executors.newCachedThreadPool();
}
