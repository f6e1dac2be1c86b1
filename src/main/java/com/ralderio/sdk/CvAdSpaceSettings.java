/*
 * Per-space flags and a refresh interval, defaulting to enabled, animated, cacheable and an
 * interval of -1.
 */
package com.ralderio.sdk;

/**
 * Settings for an ad space.
 */
public class CvAdSpaceSettings extends CvSettings {
	private boolean enabled = true;
	private int refreshInterval = -1;
	private boolean animated = true;
	private boolean cacheable = true;

	CvAdSpaceSettings() {
	}
}
