/*
 * Each constant reports itself to crash tracking as a custom exception. The overloads all end in
 * mark(String), which puts a frame built from the message and the constant's name at the front of
 * the stack trace.
 */
package com.sysato.shared.debug.analysis;

import androidx.annotation.NonNull;

import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

public enum QualityMarker {
	MISSING_RESOURCE,
	MISSING_RES_ID,
	VIDEO_PROGRESS_BUG,
	WARN_REGION_BUG,
	EARLY_INJECTION,
	ACTIVITY_INJECTION,
	NULL_CONTEXT_DURING_INJECTION,
	NULL_APP_CONTEXT_DURING_INJECTION,
	NULL_ACTIVITY_CONTEXT_DURING_INJECTION,
	FAILED_INJECTION;

	public void mark() {
		// this goes to the Object overload, so MISSING_RESOURCE.mark() logs "MISSING_RESOURCE |
		// QualityMarker | MISSING_RESOURCE".
		mark(this);
	}

	public void mark(@NonNull Object source) {
		mark(source.getClass().getSimpleName() + " | " + source);
	}

	public void mark(@NonNull String customMessage) {
		String log = this + " | " + customMessage;
		WeatherExceptionHandler.trackCustomException(new Exception(log), customMessage, name(), name(), 0);
	}
}
