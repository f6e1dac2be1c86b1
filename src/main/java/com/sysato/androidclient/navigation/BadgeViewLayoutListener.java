package com.sysato.androidclient.navigation;

import android.view.ViewTreeObserver;

import com.sysato.androidclient.App;
import com.sysato.androidclient.views.BadgeView;

import javax.inject.Inject;

/**
 * OnPreDrawListener which applies the badge colors
 */
public class BadgeViewLayoutListener implements ViewTreeObserver.OnPreDrawListener {
    @Inject BadgeManager badgeManager;

    private final BadgeView badgeView;
    private final String title;

    public BadgeViewLayoutListener(final String title, BadgeView badgeView) {
        // Injection runs first, so badgeManager is set before any onPreDraw call.
        App.getInjector().inject(this);
        this.title = title;
        this.badgeView = badgeView;
    }

    @Override
    public boolean onPreDraw() {
        // Colors are applied again before every draw; returning true lets the draw go ahead.
        badgeView.roundCorners(badgeManager.getTextColor(title), badgeManager.getBackgroundColor(title));
        return true;
    }
}
