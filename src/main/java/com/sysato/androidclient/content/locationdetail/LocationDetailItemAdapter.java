package com.sysato.androidclient.content.locationdetail;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sysato.androidclient.content.locationdetail.DetailItemController.DetailEntry;
import com.sysato.androidclient.content.locationdetail.DetailItemController.ItemType;
import com.sysato.androidclient.injection.Injector;
import com.sysato.androidclient.utils.DayTimeUtils;
import com.sysato.androidclient.utils.WeatherDataUtils;
import com.sysato.androidclient.webservices.model.Current;
import com.sysato.androidclient.webservices.model.Period;
import com.sysato.androidclient.webservices.model.SunMoon;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

/**
 * Holds a list of `DetailEntry` items to be used with a `ListView`
 * <p/>
 * Internal list of `DetailEntry` items are created from input forecast sent in constructor.
 */
public class LocationDetailItemAdapter extends BaseAdapter  {

    private final List<Period> periods;
    private List<DetailEntry> items;
    private final PeriodItemController periodController;
    private final CurrentItemController currentController;
    private final MediumRectangleAdController adController;
    private final SunMoonItemController sunMoonController;
    private Current current;
    private int currentIndex;
    private View adView;
    private SunMoon sunMoon;

    @Inject
    WeatherDataUtils weatherDataUtils;
    @Inject
    DayTimeUtils dayTimeUtils;

    /**
     * @param context required for string resource and to inflate layout.
     * @param periods list of forecast periods that should be shown in list view
     * @param sunrise sunrise time
     * @param sunset sunset time
     */
    public LocationDetailItemAdapter(Context context, List<Period> periods, String sunrise, String sunset) {
        // Must run before the controllers are built, because weatherDataUtils is passed to two of
        // them.
        Injector.inject(this);

        this.periods = periods;
        this.currentIndex = 0;

        // Static flag shared by all adapters. It is reset here, so every newly built page starts
        // collapsed.
        WeatherDataUtils.periodsExpanded = false;

        // The array order is sunrise, then sunset.
        this.periodController = new PeriodItemController(context, new String[] { sunrise, sunset}, weatherDataUtils);
        this.currentController = new CurrentItemController(context, weatherDataUtils);
        this.sunMoonController = new SunMoonItemController(context);
        this.adController = new MediumRectangleAdController(context);

        // create internal list with special entries
        rebuildItems();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public DetailEntry getItem(int location) {
        return getEntry(location);
    }

    /**
     * Returns detail entry instead of object
     *
     * @param location row (view) position
     * @return detail entry
     */
    public DetailEntry getEntry(int location) {
        return items.get(location);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position, so it is not stable when rebuildItems inserts the current,
        // ad or sun/moon rows.
        return position;
    }

    /**
     * Returns index of internal item list where `today` entry is included
     * @return array index of item list
     */
    public int getCurrentIndex() {
        return currentIndex;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;

        DetailEntry entry = getEntry(position);

        switch (entry.getType()) {

            case Period:
                view = periodController.getView(convertView, parent, (Period) entry.getItem(), entry.getPosition());
                break;

            case Current:
                view = currentController.bindView(convertView, parent, (Current) entry.getItem(), entry.getPosition());
                break;

            case SunMoon:
                view = sunMoonController.getView(convertView, parent, (SunMoon) entry.getItem(), entry.getPosition());
                break;

            case AdBanner:
                // The ad row has no model. The controller binds the ad view it holds.
                view = adController.bindView(convertView, parent, null, entry.getPosition());
                break;
        }

        return view;
    }

    /**
     * Insert new current entry into internal entry list, should only be set for current day.
     *
     * @param current current weather entry
     */
    public void setCurrent(Current current) {
        this.current = current;
        // Only rebuilds the entries. Once the adapter is attached to a list, the caller must also
        // notify.
        rebuildItems();
    }

    /**
     * Add adView to detail view after the first period item.
     *
     * @param adView banner ad view
     */
    public void setAdView(View adView) {
        // Skipped when both the old and the new view are null, so nothing is rebuilt or redrawn.
        // Passing null removes an existing banner row.
        if (this.adView != null || adView != null) {
            this.adView = adView;
            this.adController.setAdView(adView);
            rebuildItems();
            notifyDataSetChanged();
        }
    }

    /**
     * Add sunMoon item to detail view as last item.
     *
     * @param sunMoon sunMoon model
     */
    public void setSunMoon(SunMoon sunMoon) {
        this.sunMoon = sunMoon;
        rebuildItems();
    }

    /**
     * Create list of new items or recreate if new optional entries (ad, current) should be inserted
     * uses `periods` forecast, `current` weather and `adView`
     */
    private void rebuildItems() {
        // Rebuilt from scratch, so the order always follows the current periods, current, adView
        // and sunMoon fields.
        items = new LinkedList<DetailEntry>();

        int position = 0;
        boolean addedCurrent = false;
        for (int index = 0; index < periods.size(); index++) {
            Period period = periods.get(index);
            // Current goes before the first period whose end lies after the current date, and at
            // most once. Example: current after the ends of P0 and P1 gives P0, Ad, P1, Current,
            // P2, ..., SunMoon, with currentIndex 3.
            if (!addedCurrent &&
                    current != null &&
                    current.getDate() != null &&
                    period.getDate() != null &&
                    period.getLifespan() != null &&
                    current.getDate() < dayTimeUtils.getPeriodEnd(period.getDate(), period.getLifespan())) {

                // Shares the position of the following period, so it gets the same background.
                items.add(new DetailEntry<Current>(current, ItemType.Current, position));
                // This is the list row of the current entry, counting the ad row if present.
                currentIndex = items.size() - 1;
                addedCurrent = true;
            }
            items.add(new DetailEntry<Period>(period, ItemType.Period, position));
            // position counts periods only and feeds applyBackground.
            position++;

            // The ad row follows the first period and takes position 1 without advancing the
            // counter.
            if (index == 0 && adView != null) {
                items.add(new DetailEntry<Void>(null, ItemType.AdBanner, position));
            }
        }

        // The SunMoon row is always last, even while sunMoon is null.
        items.add(new DetailEntry<SunMoon>(sunMoon, ItemType.SunMoon, 0));
    }

}
