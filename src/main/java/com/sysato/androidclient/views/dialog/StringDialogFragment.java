package com.sysato.androidclient.views.dialog;

/**
 * Use this instead of {@link AbstractDialogFragment} whenever your dialog result is a String
 */
public abstract class StringDialogFragment extends AbstractDialogFragment<String> {
}
