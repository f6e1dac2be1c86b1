package com.sysato.androidclient.utils;

/**
 * Managing test states for App
 *
 */

public class TestHelper {
    /**
     * This flag is set statically for unit tests
     */
    public static boolean isTestRunning;
}
