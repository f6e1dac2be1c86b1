/*
 * Shows the weather warnings passed in the launching intent one at a time, in a list that always
 * has two rows: a headline block and a text block. A sliding bar holds one numbered tab per
 * warning. Selecting a tab loads that warning into the adapter and reloads the top ad banner.
 * Swipes on the list are handed to the sliding bar. The active tab index is written to the
 * instance state bundle and read back on recreation, and onDestroy detaches listeners, the adapter
 * and helpers.
 */
package com.sysato.androidclient;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.smartadserver.android.library.ui.SASAdView;
import com.sysato.androidclient.ads.smartAds.SmartAdHelper;
import com.sysato.androidclient.context.AppContext;
import com.sysato.androidclient.context.UiComponentContext;
import com.sysato.androidclient.model.WeatherWarning;
import com.sysato.androidclient.slidingbar.ScrolledAreaView;
import com.sysato.androidclient.slidingbar.SlidingbarListView;
import com.sysato.androidclient.slidingbar.SlidingbarView;
import com.sysato.androidclient.util.Cfg;

import java.util.ArrayList;
import java.util.Map;

/**
 * Shows warning details. The detailed list of warnings is shown by means of a
 * slidingbar.
 */
public class WarningActivity extends WetterComActivity {
    private static final String LOG_TAG = "WarningActivity";

    /**
     * Read from the intent extra "data". It must hold an entry for every index the sliding bar can
     * report, since warnings are fetched by tab index.
     */
    private ArrayList<WeatherWarning> warnings;

    private WarningsAdapter listAdapter;
    private SlidingbarListView listView;
    private SlidingbarView slidingbar;
    private SmartAdHelper smartAdHelper;
    private UiComponentContext uiComponentContext;


    @Override
    public void onCreateInternal(Bundle savedInstanceState) {
        uiComponentContext = new UiComponentContext(this);
        setContentView(R.layout.warning_details);
        warnings = getIntent().getParcelableArrayListExtra("data");
        String locationName = getIntent().getStringExtra("locationName");

        setTitle(getText(R.string.warnings_for).toString() + " "
                + locationName);

        // Defaults to the first warning on a fresh launch. After recreation it comes from the
        // "activeIndex" key written in onSaveInstanceState.
        int activeIndex = 0;
        if (savedInstanceState != null) {
            activeIndex = savedInstanceState.getInt("activeIndex", 0);
        }

        listView = findViewById(R.id.forecastsListView);
        listAdapter = new WarningsAdapter();
        listAdapter.setData(warnings.get(activeIndex));

        listView.setAdapter(listAdapter);

        slidingbar = findViewById(R.id.slidingbar);
        // Tab labels are numbered from 1 while indices start at 0. For three warnings the tabs
        // read "<warning_headline> 1" to "<warning_headline> 3", and tab i shows warnings.get(i).
        String[] warningHeadlines = new String[warnings.size()];
        for (int index = 0; index < warnings.size(); index++) {
            warningHeadlines[index] = getText(R.string.warning_headline)
                    .toString() + " " + (index + 1);
        }
        slidingbar.setDataForWarnings(warningHeadlines, activeIndex);

        // The listener is registered after setDataForWarnings. The bar delivers the selected tab
        // index as a boxed Integer.
        slidingbar.setOnItemSelectedListener(new ScrolledAreaView.OnItemSelected() {

            @Override
            public void itemSelected(Object activeTabIndex) {
                switchWarning(((Integer) activeTabIndex).intValue());
                // The banner is reloaded on every tab change, not only when the screen starts.
                SASAdView banner = findViewById(R.id.ad_banner_top);
                smartAdHelper.loadAd(banner, Cfg.SmartAdType.WARNINGS,
                        "formatIdBannerTop", true);
            }
        });
        listView.setOnSwipeListener(slidingbar.getOnSwipeListener());

        // The selection listener reads this field only when it fires, not when it is registered,
        // so creating the helper here still precedes its use in onStart.
        smartAdHelper = new SmartAdHelper(this);

    }

    /**
     * Nothing is kept in this map. The active tab survives through the Bundle in
     * onSaveInstanceState.
     */
    @Override
    protected void prepareSavedState(Map<String, Object> map) {

    }

    @Override
    protected void onRestoreSavedState(Map<String, Object> map) {

    }

    @Override
    protected void onStart() {
        uiComponentContext.onStart();
        AppContext.tracking().onActivityStart("WarningActivity",
                getResources().getConfiguration().orientation,
                "wettercom_andphone_weatherwarnings_viewappeared");

        SASAdView banner = findViewById(R.id.ad_banner_top);
        smartAdHelper.loadAd(banner, Cfg.SmartAdType.WARNINGS,
                "formatIdBannerTop", true);

        super.onStart();
    }


    @Override
    protected void onStop() {
        uiComponentContext.onStop();
        AppContext.tracking().onActivityStop(
                "WarningActivity",
                getResources().getConfiguration().orientation,
                "wettercom_andphone_weatherwarnings_orientation");
        super.onStop();
    }

    /**
     * setData replaces the adapter's fields and calls notifyDataSetChanged, so both rows are
     * rebound to the chosen warning.
     */
    private void switchWarning(int warningIndex) {
        listAdapter.setData(warnings.get(warningIndex));

    }

    /**
     * Holds the fields of the warning currently shown. Row 0 draws time, headline, icon and
     * colours, and row 1 draws the body text.
     */
    private class WarningsAdapter extends BaseAdapter {
        private String time;
        private String headline;
        private String text;
        /**
         * Colour, icon and text colour start at 0. setData overwrites them only for non-null
         * values, so a warning lacking one keeps the previous warning's value.
         */
        private int warningColor = 0;
        private int warningIcon = 0;
        private int warningTextColor = 0;

        @Override
        public int getCount() {
            // headline block + text block
            return 2;
        }

        /**
         * With no item objects, getItemId always yields 0.
         */
        @Override
        public Void getItem(int index) {
            return null;
        }

        @Override
        public long getItemId(int index) {
            Void projectInfo = getItem(index);
            return (projectInfo == null) ? 0 : projectInfo.hashCode();
        }

        public void setData(WeatherWarning warning) {
            this.time = warning.getValidityPeriod();
            this.headline = warning.getHeadline();
            this.text = warning.getContent();

            if (warning.getWarningColor() != null)
                this.warningColor = warning.getWarningColor();

            if (warning.getWarningIcon() != null)
                this.warningIcon = warning.getWarningIcon();

            if (warning.getWarningTextColor() != null)
                this.warningTextColor = warning.getWarningTextColor();

            notifyDataSetChanged();
        }

        @Override
        public View getView(int postion, View convertView, ViewGroup parent) {

            if (postion == 0) {

                ListViewHolderHeadline viewHolder;

                // Both row layouts pass through the same convertView. The holder stored in the tag
                // tells them apart, and a view tagged for the text row is re-inflated rather than
                // cast.
                if (convertView == null
                        || (convertView.getTag() instanceof ListViewHolderText)) {

                    LayoutInflater inflater = LayoutInflater
                            .from(WarningActivity.this);
                    convertView = inflater.inflate(
                            R.layout.warning_details_headline, null);
                    viewHolder = new ListViewHolderHeadline();
                    viewHolder.time = (TextView) convertView
                            .findViewById(R.id.time);
                    viewHolder.headline = (TextView) convertView
                            .findViewById(R.id.headline);
                    viewHolder.warningIcon = (ImageView) convertView
                            .findViewById(R.id.warning_icon);
                    viewHolder.warningColor = (LinearLayout) convertView
                            .findViewById(R.id.warning_color);
                    convertView.setTag(viewHolder);
                } else {
                    viewHolder = (ListViewHolderHeadline) convertView.getTag();
                }
                viewHolder.headline.setText(headline);
                viewHolder.time.setText(time);
                // A warningIcon of 0 is passed as is when no warning has supplied an icon.
                viewHolder.warningIcon.setImageResource(warningIcon);
                viewHolder.warningColor.setBackgroundColor(warningColor);
                viewHolder.headline.setTextColor(warningTextColor);
                viewHolder.time.setTextColor(warningTextColor);
            } else if (postion == 1) {

                ListViewHolderText viewHolder;

                // Mirror of the headline check: a recycled headline view is discarded and the text
                // layout is inflated.
                if (convertView == null
                        || (convertView.getTag() instanceof ListViewHolderHeadline)) {

                    LayoutInflater inflater = LayoutInflater
                            .from(WarningActivity.this);
                    convertView = inflater.inflate(
                            R.layout.warning_details_text, null);
                    viewHolder = new ListViewHolderText();
                    viewHolder.text = (TextView) convertView
                            .findViewById(R.id.text);
                    convertView.setTag(viewHolder);
                } else {
                    viewHolder = (ListViewHolderText) convertView.getTag();
                }
                // Appending "" yields a String for setText. If content is null, the concatenation
                // produces the text "null".
                viewHolder.text.setText(text + "");

            }

            return convertView;
        }

    }

    private static class ListViewHolderHeadline {
        public TextView time;
        public TextView headline;
        public ImageView warningIcon;
        public LinearLayout warningColor;
    }

    private static class ListViewHolderText {
        public TextView text;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The tab index saved here is the one onCreateInternal reads back to pick the initial
        // warning and tab.
        outState.putInt("activeIndex", slidingbar.getActiveTabIndex());
        super.onSaveInstanceState(outState);
    }

    /**
     * Key releases reach the ad helper first. Its result is ignored, and the default handling
     * still runs.
     */
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        smartAdHelper.onKeyUp(keyCode, event);
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onDestroy() {

        // The null check covers a destroy that happens before onCreateInternal created the helper.
        if (smartAdHelper != null) {
            smartAdHelper.destroy();
        }

        warnings = null;
        listAdapter = null;
        // The swipe listener and adapter are cleared from the list before the reference is
        // dropped, so the view no longer points at the sliding bar or the adapter.
        if (listView != null) {
            listView.setOnSwipeListener(null);
            listView.setAdapter(null);
            listView = null;
        }
        if (slidingbar != null) {
            slidingbar.unbind();
            slidingbar = null;
        }
        // The UI component context is unbound before the superclass finishes destruction.
        uiComponentContext.unbind();
        super.onDestroy();
    }

}
