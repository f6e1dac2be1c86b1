package com.sysato.androidclient.content.locationdetail;

import android.content.Context;
import android.view.View;

import com.sysato.androidclient.R;
import com.sysato.androidclient.injection.Injector;
import com.sysato.androidclient.utils.DayTimeUtils;
import com.sysato.androidclient.utils.IconMapper;
import com.sysato.androidclient.utils.WeatherDataUtils;
import com.sysato.androidclient.utils.ThemeUtils;

import javax.inject.Inject;

/**
 * Base class for a list item view controller
 *
 * @param <T> model
 */
public abstract class DetailItemController<T> {

    /**
     * Row kinds of the detail list. The adapter picks the controller for a row by this type.
     */
    enum ItemType {
        Period,
        Current,
        SunMoon,
        AdBanner,
    }

    /**
     * Pairs a model with its row type and the position that selects the time-of-day background.
     */
    public static class DetailEntry<T> {
        private final T item;
        private final ItemType type;
        private final int position;

        public DetailEntry(T item, ItemType type, int position) {
            this.item = item;
            this.type = type;
            this.position = position;
        }

        public int getPosition() {
            return position;
        }

        public T getItem() {
            return item;
        }

        public ItemType getType() {
            return type;
        }
    }

    protected final Context context;

    @Inject
    IconMapper mapper;
    @Inject
    DayTimeUtils dayTimeUtils;

    public DetailItemController(Context context) {
        // Fills mapper and dayTimeUtils before the context is stored.
        Injector.inject(this);

        this.context = context;
    }

    /**
     * Get string from string resource
     *
     * @param resId resource id
     * @return string
     */
    public String getString(int resId) {
        // Falls back to an empty string when there is no context.
        return context == null ? "" : context.getString(resId);
    }

    /**
     * Different background for morning, noon, evening, night
     *
     * @param containerView view to be styled
     * @param validTimeView view with dark background in modern theme, or null, e.g. ad banner
     * @param position position
     */
    @SuppressWarnings("deprecation")
    protected void applyBackground(View containerView, View validTimeView, int position) {
        int baseBgId = -1;
        int validTimeBgId = -1;
        // Positions 0, 4 and 5 share the morning colours. Any position outside 0 to 5 leaves both
        // ids at -1, so no base background is set.
        switch (position) {
            case 0:
            case 4:
            case 5:
                baseBgId = resolveAttribute(R.attr.backgroundMorning);
                validTimeBgId = resolveAttribute(R.attr.backgroundMorningDark);

                break;

            case 1:
                baseBgId = resolveAttribute(R.attr.backgroundNoon);
                validTimeBgId = resolveAttribute(R.attr.backgroundNoonDark);
                break;

            case 2:
                baseBgId = resolveAttribute(R.attr.backgroundEvening);
                validTimeBgId = resolveAttribute(R.attr.backgroundEveningDark);
                break;

            case 3:
                baseBgId = resolveAttribute(R.attr.backgroundNight);
                validTimeBgId = resolveAttribute(R.attr.backgroundNightDark);
                break;
        }

        // The modern theme replaces the valid-time background with one group colour for every
        // position, even where no base background was chosen.
        if (WeatherDataUtils.themeName.equals("modern")) {
            validTimeBgId = resolveAttribute(R.attr.backgroundGroupValidTime);
        }

        // -1 marks that no case above matched.
        if (baseBgId > -1) {
            containerView.setBackgroundResource(baseBgId);
        }
        // validTimeView is null for rows without a valid-time area, such as the ad banner.
        if (validTimeBgId > -1 && validTimeView != null) {
            validTimeView.setBackgroundResource(validTimeBgId);
        }
    }

    private int resolveAttribute(int attrid) {
        return ThemeUtils.resolveAttribute(context, attrid);
    }

}
