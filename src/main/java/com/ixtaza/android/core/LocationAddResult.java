/*
 * Outcomes of adding a location: an error, two kinds of skip, or added.
 */
package com.ixtaza.android.core;

public enum LocationAddResult {
    Error,
    SkippedSame,
    SkippedIdentical,
    Added
}
