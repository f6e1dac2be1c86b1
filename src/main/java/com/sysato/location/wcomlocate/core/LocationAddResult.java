package com.sysato.location.wcomlocate.core;

/**
 * The constants use mixed-case names, so name() and valueOf() need these exact spellings.
 */
public enum LocationAddResult {
    Error,
    SkippedSame,
    SkippedIdentical,
    Added
}
