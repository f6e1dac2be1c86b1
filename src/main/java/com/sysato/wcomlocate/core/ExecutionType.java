/*
 * Names two kinds of task execution: fetching and dispatching.
 */
package com.sysato.wcomlocate.core;

public enum ExecutionType {
    FetchTask,
    DispatchTask,
}
