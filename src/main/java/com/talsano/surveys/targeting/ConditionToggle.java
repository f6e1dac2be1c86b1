package com.talsano.surveys.targeting;

/**
 * One condition of a survey's targeting. A subclass sets conditionPassed as its input changes and
 * tells the listener when the condition passes; clear() detaches it from that input.
 */
public abstract class ConditionToggle {

    public interface Listener {
        void onConditionToggled();
    }

    protected final Listener listener;
    protected boolean conditionPassed;

    protected ConditionToggle(Listener listener) {
        this.listener = listener;
    }

    abstract void clear();
}
