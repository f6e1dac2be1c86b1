package com.pelvatix.sdk.android;

/**
 * Encapsulates motion detection features so that the type of motion
 * detector can be changed.
 */
interface MotionStateDetector {
    /**
     * Indicate the motion state of the phone
     */
    public enum MotionState {
        /* Motion detected */
        MOVING,
        /* No motion detected */
        NOT_MOVING,
    }

    /**
     * A listener for motion state updates.
     */
    public static interface Listener {
        /**
         * Inform the listener of the current motion state.
         * 
         * @param motionState the current motion state
         */
        public void onMotionStateChanged(MotionState motionState);

        /**
         * Inform the listener that the motion detector was not able to provide
         * a valid motion state.
         */
        public void onError();
    }

    /** Instruct the motion detector to begin monitoring state changes **/
    public void startSession();

    /** Instruct the motion detector to stop monitoring state changes **/
    public void stopSession();
}
