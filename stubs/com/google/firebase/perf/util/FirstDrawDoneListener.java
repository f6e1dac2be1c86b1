// Stand-in for Firebase Performance's first-draw helper (not on Maven Central): it runs the
// callback after the next time the view is drawn.
package com.google.firebase.perf.util;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

public class FirstDrawDoneListener implements ViewTreeObserver.OnDrawListener {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final View view;
    private final Runnable callback;
    private boolean done = false;

    private FirstDrawDoneListener(View view, Runnable callback) {
        this.view = view;
        this.callback = callback;
    }

    public static void registerForNextDraw(@NonNull View view, @NonNull Runnable drawDoneCallback) {
        view.getViewTreeObserver().addOnDrawListener(new FirstDrawDoneListener(view, drawDoneCallback));
    }

    @Override
    public void onDraw() {
        if (done) return;
        done = true;
        // a draw listener may not be removed while the tree is drawing
        mainHandler.post(() -> view.getViewTreeObserver().removeOnDrawListener(this));
        mainHandler.postAtFrontOfQueue(callback);
    }
}
