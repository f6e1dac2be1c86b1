/*
 * The stage to which a debug info flag belongs; WcomlocateConfig uses its name as part of the
 * preference key.
 */
package com.sysato.wcomlocate.prefs;

public enum UserInfoAt {
    Configuration,
    Execution,
    Milestone,
    Location,
    Statistics,
    Comparison,
    Dispatch
}
