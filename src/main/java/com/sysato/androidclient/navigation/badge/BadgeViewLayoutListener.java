/*
 * Pre-draw hook that recolors a badge view every time it is about to draw, looking up the text and
 * background colors by the row's title.
 */
package com.sysato.androidclient.navigation.badge;

import android.view.ViewTreeObserver;

import com.sysato.androidclient.views.BadgeView;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

/**
 * OnPreDrawListener which applies the badge colors
 */
public class BadgeViewLayoutListener implements ViewTreeObserver.OnPreDrawListener {
    /**
     * Koin resolves the badge manager on the first getValue, not when the listener is built.
     */
    private final Lazy<BadgeManager> badgeManager = KoinJavaComponent.inject(BadgeManager.class);

    private final BadgeView badgeView;
    private final String title;

    public BadgeViewLayoutListener(final String title, BadgeView badgeView) {
        this.title = title;
        this.badgeView = badgeView;
    }

    @Override
    public boolean onPreDraw() {
        badgeView.roundCorners(badgeManager.getValue().getTextColor(title), badgeManager.getValue().getBackgroundColor(title));
        // Returning true lets the current draw pass go ahead.
        return true;
    }
}
