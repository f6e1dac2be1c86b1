package com.ralderio.sdk;

/**
 * Tells a preloader listener that preloading has finished.
 */
class CvPreloaderResponse {
}
