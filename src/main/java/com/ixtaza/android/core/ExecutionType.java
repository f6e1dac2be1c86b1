/*
 * Two execution kinds, FetchTask and DispatchTask, with no attached behaviour.
 */
package com.ixtaza.android.core;

public enum ExecutionType {
    FetchTask,
    DispatchTask
}
