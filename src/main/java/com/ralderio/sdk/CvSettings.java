package com.ralderio.sdk;

/**
 * Base class of the SDK's settings objects.
 */
public class CvSettings {
}
