/*
 * Callback that takes one value of type T and returns nothing.
 */
package com.sysato.androidclient.utils;

public interface Action<T> {

    void call(T t);
}
