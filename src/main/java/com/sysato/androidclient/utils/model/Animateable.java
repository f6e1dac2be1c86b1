package com.sysato.androidclient.utils.model;

/**
 * Package-private: only types in com.sysato.androidclient.utils.model can see or implement it.
 */
interface Animateable {
    boolean isAdded();

    void setAdded(boolean added);
}
