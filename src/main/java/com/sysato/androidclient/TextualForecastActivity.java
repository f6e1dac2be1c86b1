/*
 * Shows a text weather forecast for one of three regions (DE, AT, CH), chosen from a sliding bar,
 * as a list of headline and body paragraphs. refreshData clears the list, shows a progress dialog,
 * gives a RequestTextForecast to the background TextForecastThread and interrupts that thread.
 * Results come back as Messages to UIThreadHandler, which either fills ForecastAdapter (what 10)
 * or shows an alert (what 11). ListDataHolder is Parcelable so result lists can travel in the
 * message Bundle. onDestroy sets isBeingDestroyed so that late messages are ignored, then stops
 * the thread and releases the views.
 */
package com.sysato.androidclient;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.smartadserver.android.library.ui.SASAdView;
import com.sysato.androidclient.ads.smartAds.SmartAdHelper;
import com.sysato.androidclient.context.AppContext;
import com.sysato.androidclient.context.UiComponentContext;
import com.sysato.androidclient.rwds.RequestTextForecast;
import com.sysato.androidclient.rwds.TextForecastThread;
import com.sysato.androidclient.slidingbar.ScrolledAreaView;
import com.sysato.androidclient.slidingbar.SlidingbarListView;
import com.sysato.androidclient.slidingbar.SlidingbarView;
import com.sysato.androidclient.util.Cfg;
import android.util.Pair;
import com.sysato.blackberryclient.Resources;

import java.util.ArrayList;
import java.util.Map;

public class TextualForecastActivity extends WetterComActivity {

    /**
     * A null data list counts as empty: getCount returns 0 and getItem returns null.
     */
    private class ForecastAdapter extends BaseAdapter {

        private ArrayList<ListDataHolder> data;

        public ForecastAdapter() {
        }

        /**
         * Stores the given list reference as the adapter's data and redraws the list.
         */
        public void setData(ArrayList<ListDataHolder> data) {
            this.data = data;
            notifyDataSetChanged();
        }

        public void clearData() {
            this.data = null;
            notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            final ListDataHolder item = getItem(position);

            ListViewHolder holder;
            // Standard view recycling. A new row caches its TextView in a ListViewHolder tag, and
            // recycled rows take it back from the tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(TextualForecastActivity.this).inflate(R.layout.text_forecast_list_item,
                        null);
                holder = new ListViewHolder();
                if (convertView != null) {
                    holder.text = convertView.findViewById(R.id.text);
                    convertView.setTag(holder);
                }
            } else {
                holder = (ListViewHolder) convertView.getTag();
            }
            if (item != null) {
                // A text equal to "null" in any letter case is shown as an empty line.
                holder.text.setText(item.data.equalsIgnoreCase("null") ? "" : item.data);

                // Padding, background and typeface are reset on every bind because a recycled row
                // may still carry headline styling from an earlier item.
                holder.text.setPadding(AppContext.dp2px(10.0F), AppContext.dp2px(8.0F), AppContext.dp2px(10.0F),
                        AppContext.dp2px(10.0F));
                holder.text.setBackgroundColor(Color.TRANSPARENT);
                holder.text.setTypeface(Typeface.DEFAULT);
                if (item != null && item.isHeadline) {
                    holder.text.setPadding(AppContext.dp2px(10.0F), AppContext.dp2px(15.0F), AppContext.dp2px(10.0F),
                            AppContext.dp2px(0.0F));
                    holder.text.setTypeface(Typeface.DEFAULT_BOLD);
                }
                // This check runs after the headline one, so its padding wins. An item flagged as
                // both gets bold text from the headline step, then 70dp top padding and the
                // background from this step.
                if (item != null && item.isMainHeadline) {
                    holder.text.setPadding(AppContext.dp2px(10.0F), AppContext.dp2px(70.0F), AppContext.dp2px(10.0F),
                            AppContext.dp2px(8.0F));
                    holder.text.setBackgroundResource(R.drawable.text_forecast_item_bg_workaround);
                }
            }
            return convertView;
        }

        @Override
        public long getItemId(int position) {
            final ListDataHolder item = getItem(position);
            // ListDataHolder does not override hashCode, so the id is identity-based and changes
            // when the same text is loaded again.
            return item != null ? item.hashCode() : 0;
        }

        @Override
        public ListDataHolder getItem(int position) {
            return data != null && position < data.size() ? data.get(position) : null;
        }

        @Override
        public int getCount() {
            return data == null ? 0 : data.size();
        }
    }

    /**
     * Created with the no-arg Handler constructor in onCreateInternal, so it binds to the main
     * thread's looper and its updates run on the UI thread.
     */
    public class UIThreadHandler extends Handler {

        public UIThreadHandler() {
            super();
        }

        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            // Drops messages that arrive after onDestroy has started, when the adapter and views
            // are already released.
            if (!isBeingDestroyed) {
                Bundle messageBundle = msg.getData();
                assert messageBundle != null;
                ArrayList<ListDataHolder> model;
                switch (msg.what) {
                    // results loaded
                    case 10:
                        // The "results" key carries a parcelled list of ListDataHolder.
                        model = messageBundle.getParcelableArrayList("results");

                        commonProgressDialog.hide();
                        tabsbarView.toggleIcon(1);
                        forecastListAdapter.setData(model);
                        forecastListAdapter.notifyDataSetChanged();
                        break;
                    // loading failed
                    case 11:
                        commonProgressDialog.hide();
                        alert(messageBundle.getString("message"));
                        break;
                }
            }
        }
    }

    /**
     * The first constructor argument sets isMainHeadline and the second sets isHeadline.
     */
    public static class ListDataHolder implements Parcelable {
        public final boolean isMainHeadline;
        public final boolean isHeadline;
        public final String data;

        public ListDataHolder(boolean headline, boolean isHeadline, String data) {
            this.isMainHeadline = headline;
            this.isHeadline = isHeadline;
            this.data = data;
        }

        /**
         * Must read in the same order and with the same array lengths as writeToParcel: a
         * one-element string array, then a two-element boolean array [main, headline]. A length
         * mismatch makes the Parcel read throw.
         */
        public ListDataHolder(Parcel in) {
            String[] s = new String[1];
            in.readStringArray(s);
            data = s[0];

            boolean[] b = new boolean[2];
            in.readBooleanArray(b);
            isMainHeadline = b[0];
            isHeadline = b[1];
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel dest, int flags) {
            dest.writeStringArray(new String[] { data });
            dest.writeBooleanArray(new boolean[] { isMainHeadline, isHeadline });
        }

        /**
         * Android looks up this static CREATOR field by name to rebuild items from a Parcel.
         */
        public static final Parcelable.Creator<ListDataHolder> CREATOR = new Parcelable.Creator<ListDataHolder>() {
            public ListDataHolder createFromParcel(Parcel in) {
                return new ListDataHolder(in);
            }

            public ListDataHolder[] newArray(int size) {
                return new ListDataHolder[size];
            }
        };
    }

    private static class ListViewHolder {
        public TextView text;
    }

    private static final String LOG_TAG = "TextualForecastActivity";
    private SlidingbarListView slidingListView;
    private boolean isBeingDestroyed = false;
    private ForecastAdapter forecastListAdapter;
    /**
     * Region code sent with the request and shown as selected in the sliding bar.
     */
    String locationCode;

    private TextForecastThread textForecastThread;

    private SlidingbarView slidingbar;
    private UiComponentContext uiComponentContext;
    private SmartAdHelper smartAdHelper;

    @Override
    public void onCreateInternal(Bundle savedInstanceState) {
        uiComponentContext = new UiComponentContext(this);

        setContentView(R.layout.text_forecast);
        slidingListView = findViewById(R.id.forecastsListView);

        forecastListAdapter = new ForecastAdapter();
        slidingListView.setAdapter(forecastListAdapter);
        // The saved state takes precedence over the intent extra, so a region picked on the
        // sliding bar survives recreation.
        if (savedInstanceState != null) {
            locationCode = savedInstanceState.getString("locationCode");
        }
        if (locationCode == null) {
            locationCode = getIntent().getStringExtra("locationCode");
        }

        setTitle(Resources.getResourceString(R.string.the_weather_in));

        // The thread must be started before refreshData, which takes its handler to build the
        // request.
        textForecastThread = new TextForecastThread(new UIThreadHandler());
        textForecastThread.start();
        refreshData();

        slidingbar = findViewById(R.id.slidingbar);
        ArrayList<Pair<String, String>> slidingBarData = new ArrayList<Pair<String, String>>();
        slidingBarData.add(Pair.create("DE", Resources.getResourceString(R.string.Germany)));
        slidingBarData.add(Pair.create("AT", Resources.getResourceString(R.string.Austria)));
        slidingBarData.add(Pair.create("CH", Resources.getResourceString(R.string.Switzerland)));
        slidingbar.setData(slidingBarData, locationCode);
        slidingbar.setOnItemSelectedListener(new ScrolledAreaView.OnItemSelected() {
            
            @Override
            public void itemSelected(Object locationCode) {
                TextualForecastActivity.this.locationCode = (String) locationCode;
                refreshData();
                // smartAdHelper is only assigned at the end of this method, so this listener
                // relies on no selection being delivered before then.
                smartAdHelper.loadAd((SASAdView) findViewById(R.id.ad_banner_top), Cfg.SmartAdType.TEXT, "formatIdBannerTop", false);
            }

        });
        // Swipes on the forecast list go to the sliding bar's listener.
        slidingListView.setOnSwipeListener(slidingbar.getOnSwipeListener());
        
        smartAdHelper = new SmartAdHelper(this);
    }

    @Override
    protected void onResume() {
        tabsbarView.toggleIcon(1);
        super.onResume();
    }

    @Override
    protected void onStart() {
        uiComponentContext.onStart();
        smartAdHelper.loadAd((SASAdView) findViewById(R.id.ad_interstitial), Cfg.SmartAdType.TEXT, "formatIdInterstitial", false);
        smartAdHelper.loadAd((SASAdView) findViewById(R.id.ad_banner_top), Cfg.SmartAdType.TEXT, "formatIdBannerTop", true);
        AppContext.tracking().onActivityStart(
                LOG_TAG,
                getResources().getConfiguration().orientation,
                "wettercom_andphone_textforecast_viewappeared");
        super.onStart();
    }

    @Override
    protected void onStop() {
        AppContext.tracking().onActivityStop(
                LOG_TAG,
                getResources().getConfiguration().orientation,
                "wettercom_andphone_textforecast_orientation");
        uiComponentContext.onStop();
        super.onStop();
    }

    /**
     * Clears the old rows first, so the list stays empty while the progress dialog is up until a
     * result or error message arrives.
     */
    private void refreshData() {
        forecastListAdapter.clearData();
        commonProgressDialog.show();
        final RequestTextForecast request = new RequestTextForecast(locationCode, textForecastThread
                .getHandler(), textForecastThread);
        textForecastThread.setRequest(request);
        // The request is set before the interrupt, so it is already in place when the thread
        // reacts.
        textForecastThread.interrupt();
    }

    @Override
    protected void prepareSavedState(Map<String, Object> savedState) {
    }

    @Override
    protected void onRestoreSavedState(Map<String, Object> savedState) {
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saved here and read back in onCreateInternal, which gives it priority over the intent
        // extra.
        outState.putString("locationCode", locationCode);
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The key event goes to the ad helper first, then through normal handling; the ad helper
        // does not consume it.
        smartAdHelper.onKeyUp(keyCode, event);
        return super.onKeyUp(keyCode, event);
    }
    
    @Override
    protected void onDestroy() {
        // Set first, so any message handled during the rest of teardown is ignored by
        // UIThreadHandler.
        this.isBeingDestroyed = true;

        if (smartAdHelper != null) {
            smartAdHelper.destroy();
        }

        
        if (textForecastThread != null) {
            // Clearing the run flag and then interrupting lets the thread leave its loop; the
            // reference is dropped so no later call reaches it.
            textForecastThread.run = false;
            textForecastThread.interrupt();
            textForecastThread = null;
        }

        forecastListAdapter = null;
        locationCode = null;

        // The swipe listener and adapter are detached so the list no longer holds references to
        // the sliding bar or to this activity's adapter.
        if (slidingListView != null) {
            slidingListView.setOnSwipeListener(null);
            slidingListView.setAdapter(null);
            slidingListView = null;
        }

        if (slidingbar != null) {
            slidingbar.unbind();
            slidingbar = null;
        }

        uiComponentContext.unbind();

        super.onDestroy();
    }
}
