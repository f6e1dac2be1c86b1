/*
 * A LinearLayout that forwards window attach and detach events to an owned CallbackContainerImpl,
 * which holds the attach and detach callbacks set through EnhancedView. Each event hands the
 * container this layout as the view it concerns.
 */
package com.sysato.androidclient.views.lifecycle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EnhancedLinearLayout extends LinearLayout implements EnhancedView {

    /**
     * Each layout owns its own container, so callbacks set on one layout are not shared with any
     * other.
     */
    @NonNull
    private final CallbackContainerImpl callbackContainer = new CallbackContainerImpl();

    public EnhancedLinearLayout(@NonNull Context context) {
        super(context);
    }

    public EnhancedLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EnhancedLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * super runs first, so when the attach callbacks fire, LinearLayout has already finished its
     * own attach work.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        callbackContainer.onAttachedToWindow(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        callbackContainer.onDetachedFromWindow(this);
    }

    @Override
    public void setCallback(@NonNull AttachCallback attachCallback) {
        callbackContainer.setCallback(attachCallback);
    }

    /**
     * This overload is picked by the argument's static type; detach callbacks go through the same
     * container as attach callbacks.
     */
    @Override
    public void setCallback(@NonNull DetachCallback detachCallback) {
        callbackContainer.setCallback(detachCallback);
    }

    @Override
    public ViewGroup getThis() {
        return this;
    }
}
