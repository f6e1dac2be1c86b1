package com.sysato.androidclient.content;

/**
 * A content without lifecycle work of its own; subclasses override only the hooks they need.
 */
public abstract class SimpleContentActivityController extends ContentActivityController {

    @Override
    protected void onStartCustom() {
    }

    @Override
    protected void onResumeCustom() {
    }

    @Override
    protected void onPauseCustom() {
    }

    @Override
    protected void onStopCustom() {
    }

    @Override
    protected void onDestroyCustom() {
    }
}
