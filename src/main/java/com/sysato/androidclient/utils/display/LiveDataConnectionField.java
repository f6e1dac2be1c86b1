/*
 * Wraps a LiveData so InfoUi can attach an observer bound to a lifecycle owner; LiveData drops the
 * observer when that owner is destroyed.
 */
package com.sysato.androidclient.utils.display;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public class LiveDataConnectionField implements Field {

	private final LiveData liveData;

	public LiveDataConnectionField(@NonNull final LiveData liveData) {
		this.liveData = liveData;
	}

	public void subscribe(@NonNull final Observer observer, @NonNull final LifecycleOwner owner) {
		this.liveData.observe(owner, observer);
	}
}
