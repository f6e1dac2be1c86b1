/*
 * Names the stages whose debug flags WcomlocateConfig.set and clear store.
 */
package com.sysato.location.wcomlocate.prefs;

public enum UserInfoAt {
    Configuration,
    Execution,
    Milestone,
    Location,
    Statistics,
    Comparison,
    Dispatch,
}
