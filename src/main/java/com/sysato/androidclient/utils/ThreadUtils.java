/*
 * Blocks the calling thread for fixed or random spans. Every variant ends in sleep(long), which
 * tracks an interrupt and restores the interrupt flag.
 */
package com.sysato.androidclient.utils;

import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.log.Timber;

import java.util.Random;

public class ThreadUtils {

    /**
     * An interrupt ends the sleep early; the exception is tracked and the interrupt flag restored.
     */
    public static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            WeatherExceptionHandler.trackException(e);
            Thread.currentThread().interrupt();
        }
    }

    public static void sleep() {
        sleep(DayTimeUtils.THIRTY_SECONDS);
    }

    private static final Random RANDOM = new Random();

    public static void sleepRandom(int minSec, int maxSec) {
        // Waits minSec seconds plus a random multiple of 100 ms below maxSec seconds. For minSec 2
        // and maxSec 3 this is 2,000 to 4,900 ms; maxSec must be positive.
        final long ms = minSec * DayTimeUtils.ONE_SECOND + 100 * RANDOM.nextInt(maxSec * 10);
        Timber.v("sleepRandom() %s", DayTimeUtils.formatDurationForLog(ms));
        sleep(ms);
    }

    public static void sleepShort() {
        sleep(DayTimeUtils.FIVE_SECONDS);
    }
}
