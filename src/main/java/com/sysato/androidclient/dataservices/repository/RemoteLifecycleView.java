package com.sysato.androidclient.dataservices.repository;

import androidx.lifecycle.LifecycleOwner;

/** combine view interface and lifecycle owner */
public interface RemoteLifecycleView<T> extends RemoteView<T>, LifecycleOwner {
}
