package com.minevel.overlaycontrollers;

import com.minevel.media.APSMediaBuilder;

/**
 * Remembers, while an ad's web page is open, what to do once it is closed, and for which overlay.
 */
public enum DismissActionContainer {
    INSTANCE;

    private APSMediaBuilder.APSWebviewDismissedAction dismissAction =
            APSMediaBuilder.APSWebviewDismissedAction.APSDoNothingOnWebviewDismiss;
    private APSMediaPlayerOverlayController dismissOverlay;

    public synchronized void setDismissAction(APSMediaBuilder.APSWebviewDismissedAction action,
                                              APSMediaPlayerOverlayController overlayController) {
        dismissAction = action;
        dismissOverlay = overlayController;
    }

    public synchronized APSMediaBuilder.APSWebviewDismissedAction getDismissAction() {
        return dismissAction;
    }

    public synchronized APSMediaPlayerOverlayController getDismissOverlay() {
        return dismissOverlay;
    }

    public synchronized void unsetDismissAction() {
        dismissAction = APSMediaBuilder.APSWebviewDismissedAction.APSDoNothingOnWebviewDismiss;
        dismissOverlay = null;
    }
}
