/*
 * A clickable debug entry: a label, an optional action built from a context, optional result text
 * and a hook for result changes.
 */
package com.sysato.androidclient.utils.display;

import android.content.Context;

import androidx.annotation.Nullable;

public interface ButtonField extends Field {
	String getLabel();

	@Nullable
	Runnable getRunnable(Context context);

    @Nullable
    String getResult();

    boolean hasEmbeddedOutput();

    void onResultChange(final Runnable onChange);

    boolean isNoGrouping();
}
