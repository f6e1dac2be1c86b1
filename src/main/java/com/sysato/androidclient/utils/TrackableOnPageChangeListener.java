package com.sysato.androidclient.utils;

import androidx.viewpager.widget.ViewPager;

import timber.log.Timber;

/**
 * This class tracks interactions with {@link androidx.viewpager.widget.ViewPager}, that is, whether one should
 * propagate changing the tabs (by tap on {@link com.google.android.material.tabs.TabLayout}) to the page layouts
 * or if the pages are switched by the user itself, eg by swiping.
 */
public class TrackableOnPageChangeListener implements ViewPager.OnPageChangeListener {

    private final OnPageSelectedListener listener;
    private boolean dragging = false;
    private int startPosition = -1;

    public TrackableOnPageChangeListener(final OnPageSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPageScrollStateChanged(final int state) {
        // Set only here and cleared only in onPageSelected, so it marks that a drag began since
        // the last classified selection.
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            // starts to swipe
            dragging = true;
        }
    }

    @Override
    public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
        // Only the first scroll callback after a reset stores its position; later code reads only
        // whether startPosition is negative.
        if (startPosition < 0) {
            startPosition = position;
        }
    }

    @Override
    public void onPageSelected(final int position) {
        if (startPosition < 0) {
            // no scroll happened before this selection, so it is the initial page; state is left untouched
            Timber.i("onPageSelected(): initialized");
            listener.onInit(position);
            return;
        } else if (dragging) {
            Timber.i("onPageSelected(): swiped");
            listener.onPagerSwiped(position);
        } else {
            Timber.i("onPageSelected(): tapped");
            listener.onTabSelected(position);
        }

        // Reset so the next selection is classified from its own scroll and drag events only.
        dragging = false;
        startPosition = -1;
    }

    public interface OnPageSelectedListener {
        /**
         * Indicates to the parent adapter/fragment that the {@link androidx.viewpager.widget.ViewPager} has been
         * initialized and initial page is being used.
         *
         * @param position The position of the selected page.
         */
        void onInit(int position);

        /**
         * Indicates that the user selected a new {@link com.google.android.material.tabs.TabLayout}.
         *
         * @param position The position selected by the user.
         */
        void onTabSelected(int position);

        /**
         * Indicates that the user swiped the {@link androidx.viewpager.widget.ViewPager}.
         *
         * @param position The position of the selected page.
         */
        void onPagerSwiped(int position);
    }
}
