/*
 * Delivers named test signals to receivers registered per channel, but only when logging has every
 * level enabled. Adding, removing and signalling each run inline when called on the main thread
 * and are otherwise posted to the main looper. That keeps every access to listeners made here on
 * the main thread.
 */
package com.ralderio.sdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Handler to gather information
 * Handy when it comes to testing
 */
class TestSignals {
    /**
     * True only when all four level bits are set (0xF = 15); it is read once, when the class is
     * first loaded, so a later level change has no effect.
     */
    static final boolean ENABLED = Logger.getLevel() == 0xF;
    static final TestSignals INSTANCE = new TestSignals();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Null when disabled; the public methods return early in that case, and the tasks also check
     * for null.
     */
    final HashMap<String, ArrayList<TestSignals.Receiver>> listeners = ENABLED ? new HashMap<String, ArrayList<TestSignals.Receiver>>() : null;
    private final HashMap<String, Sender> senders = new HashMap<>();

    private TestSignals() {
    }

    /**
     * Add receiver for channel
     */
    void addListener(final String channel, final Receiver r) {
        if (!ENABLED) {
            return;
        }
        final TestSignals signals = this;
        Runnable task = new Runnable() {

            @Override
            public void run() {
                if (signals.listeners != null) {
                    ArrayList<Receiver> all = signals.listeners.get(channel);
                    if (all == null) {
                        all = new ArrayList<>();
                        signals.listeners.put(channel, all);
                    }
                    all.add(r);
                }
            }
        };
        // From a background thread the receiver is only registered once the main looper runs the
        // posted task, so a signal sent before then can miss it.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            task.run();
        } else {
            handler.post(task);
        }
    }

    void removeListener(final String channel, final Receiver r) {
        if (!ENABLED) {
            return;
        }
        final TestSignals signals = this;
        Runnable task = new Runnable() {

            @Override
            public void run() {
                if (signals.listeners != null) {
                    ArrayList<Receiver> all = signals.listeners.get(channel);
                    if (all != null) {
                        // Removes one matching occurrence, so a receiver added twice stays
                        // registered once.
                        all.remove(r);
                    }
                }
            }
        };
        if (Looper.getMainLooper() == Looper.myLooper()) {
            task.run();
        } else {
            handler.post(task);
        }
    }

    /**
     * Send signal
     * Only accepted when level=15
     */
    void signal(final String channel, final String name, final Object message) {
        if (!ENABLED) {
            return;
        }
        final TestSignals signals = this;
        Runnable task = new Runnable() {

            @Override
            public void run() {
                if (signals.listeners != null) {
                    ArrayList<Receiver> all = signals.listeners.get(channel);
                    if (all != null) {
                        // Receivers are called in the order they registered, with this method's
                        // channel as the first argument and its name as the second.
                        for (Receiver r : all) {
                            r.onSignal(channel, name, message);
                        }
                    }
                }
            }
        };

        // A signal posted from another thread reaches whatever receivers are registered when the
        // posted task runs, not when signal() was called.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            task.run();
        } else {
            handler.post(task);
        }
    }

    /**
     * Always invoked on the main thread by signal().
     */
    interface Receiver {
        void onSignal(String target, String channel, Object message);
    }

    class Sender {
    }
}
