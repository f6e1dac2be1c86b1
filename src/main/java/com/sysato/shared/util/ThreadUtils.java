package com.sysato.shared.util;

import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import java.util.Random;

import timber.log.Timber;

public class ThreadUtils {

	private static final Random RANDOM = new Random();

	public static void sleep(long durationMs) {
		try {
			Thread.sleep(durationMs);
		} catch (InterruptedException e) {
			// Interruption is reported and the interrupt flag restored; the sleep just ends early.
			WeatherExceptionHandler.trackException(e);
			Thread.currentThread().interrupt();
		}
	}

	/**
	 * sleeps baseTimeS seconds plus a random extra of up to addRandomRangeS seconds in 100 ms steps
	 *
	 * @param baseTimeS
	 * @param addRandomRangeS
	 */
	public static void sleepRandom(int baseTimeS, int addRandomRangeS) {
		// nextInt needs a positive bound, so addRandomRangeS must be at least 1. E.g. (2, 3)
		// sleeps 2000 to 4900 ms.
		long durationMs = DayTimeUtils.ONE_SECOND * baseTimeS + (100 * RANDOM.nextInt(addRandomRangeS * 10));
		Timber.v("sleepRandom() %s", DayTimeUtils.formatDurationForLog(durationMs));
		ThreadUtils.sleep(durationMs);
	}
}
