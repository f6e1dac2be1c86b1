package com.sysato.androidclient.views.dialog;

/**
 * Result sink handed to dialog builders, which call it for each valid selection.
 */
public interface DialogCallback<T> {
    /**
     * Dialog implemented by calling Fragment will call this as soon as something got a valid
     * selection.
     * @param value - the selected value, which will be the result
     */
    void dialogValueChanged(T value);
}
