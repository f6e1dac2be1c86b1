/*
 * Builds a tabbed ViewPager inside the main activity's content container and fills it with one
 * fragment per Pageable item. Callers call init with the activity, request parameter and items
 * before onCreate. onCreate inflates or reuses the pager, attaches a MultiPageAdapter and a
 * TabLayout, registers a tracking listener and then picks the starting tab. That tab comes from
 * the deeplink region code, the saved state or a one-time initiated index, and getLayoutState
 * produces the Bundle that onCreate later reads back.
 */
package com.sysato.androidclient.content;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sysato.analytics.tracking.TrackingManager;
import com.sysato.androidclient.MainActivity;
import com.sysato.androidclient.R;
import com.sysato.androidclient.content.locationoverview.forecast.ForecastFragment;
import com.sysato.androidclient.content.report.ReportCategory;
import com.sysato.androidclient.content.report.ReportFragment;
import com.sysato.androidclient.content.warning.WarningReport;
import com.sysato.androidclient.content.warning.WarningReportFragment;
import com.sysato.androidclient.deeplink.RequestParam;
import com.sysato.androidclient.utils.TrackableOnPageChangeListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.Lazy;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.java.KoinJavaComponent;
import org.koin.mp.KoinPlatformTools;

import timber.log.Timber;

/**
 * Controller class for a view with pages shown in tabs
 */
public abstract class MultiPageContentController implements KoinComponent {
    private static final String EXTRA_CURRENT_TAB = MultiPageContentController.class.getCanonicalName() + ".current_tab";

    protected MainActivity activity;
    protected ViewPager pager;
    protected TabLayout tabLayout;

    protected MultiPageAdapter adapter;
    protected List<Pageable> items;
    protected RequestParam requestParam;
    /**
     * Updated only by the page change listener, on a swipe or a tab selection.
     */
    protected int tabPosition;
    /**
     * Requested start tab, -1 when none; setInitiatedTab consumes it once.
     */
    protected int initiatedIndex = -1;
    protected Lazy<TrackingManager> trackingManager = KoinJavaComponent.inject(TrackingManager.class);

    public int getCurrentItem() {
        return pager.getCurrentItem();
    }

    public List<Pageable> getItems() {
        // Returns a new empty list when init has not supplied items, so callers need not check for
        // null.
        return items == null ? new ArrayList<>() : items;
    }

    public Bundle getLayoutState() {
        final Bundle outState = new Bundle();

        outState.putInt(EXTRA_CURRENT_TAB, pager.getCurrentItem());

        // FIXME: SRP / OCP violation: This class should not know about the content of the child pages!
        if (pager.getCurrentItem() == 0) {
            final ListView listView = pager.findViewWithTag(activity.getString(R.string.tag_forecast_listview));
            if (listView != null) {
                final int firstVisible = listView.getFirstVisiblePosition();
                final View vi = listView.getChildAt(0);
                // Pixel offset of the first visible row's top, or 0 when the list has no child
                // views, so scrolling can be restored inside a partly hidden row.
                final int listItemTop = (vi != null) ? vi.getTop() : 0;
                outState.putInt(ForecastFragment.EXTRA_FIRST_VISIBLE_ITEM, firstVisible);
                outState.putInt(ForecastFragment.EXTRA_LIST_ITEM_TOP, listItemTop);
            }
        }
        return outState;
    }

    public void init(MainActivity activity, RequestParam requestParam, List<Pageable> pageable) {
        this.activity = activity;
        this.requestParam = requestParam;
        items = pageable;
    }

    public void onCreate(final Bundle savedInstanceState) {
        final ViewGroup view = activity.findViewById(R.id.contentContainer);

        // check if view is already present
        if ((pager = view.findViewById(R.id.pager)) == null) {
            view.addView(LayoutInflater.from(activity).inflate(R.layout.view_multi_page_content, view, false));
            pager = view.findViewById(R.id.pager);
        }

        // With null or empty items the adapter gets its own empty list, so getCount returns 0
        // instead of failing.
        if (this.items != null && !this.items.isEmpty()) {
            this.adapter = new MultiPageAdapter(activity.getSupportFragmentManager(),
                this.items);
        } else {
            this.adapter = new MultiPageAdapter(activity.getSupportFragmentManager());
        }
        pager.setAdapter(adapter);

        // Give the TabLayout the ViewPager
        tabLayout = activity.findViewById(R.id.tab_layout);
        // Runs after setAdapter so the tabs are built from the adapter's page titles.
        tabLayout.setupWithViewPager(pager);


        // The listener is registered before initializeViewPager so that a tab selected there
        // reaches the tracking hooks.
        setTrackableListener();
        initializeViewPager(savedInstanceState);
    }

    protected void initializeViewPager(final Bundle savedInstanceState) {
        if (items != null && !items.isEmpty()) {

            int index = -1;
            if (savedInstanceState != null && savedInstanceState.containsKey(EXTRA_CURRENT_TAB)) {
                index = savedInstanceState.getInt(EXTRA_CURRENT_TAB, -1);
            }

            // A request parameter overrides any saved tab, even when it yields -1.
            if (requestParam != null) {
                index = getItemIndexForRequestParams();
            }

            // The one-time initiated tab applies only when neither earlier source gave a usable
            // index.
            if (index < 0) {
                index = setInitiatedTab();
            }

            // Index 0 is not selected, and an index past the last item is ignored; in both cases
            // page 0 is tracked directly. Example: with 3 items, saved tab 2 selects the third
            // tab, while index 5 only tracks page 0.
            if (index > 0 && index < items.size()) {
                final TabLayout.Tab tabToSelect = tabLayout.getTabAt(index);

                if (tabToSelect != null) {
                    tabToSelect.select();
                }
            } else {
                trackSelectedPage(0);
            }
        }
    }

    protected void trackPageSwiped(final int position) {
        Timber.d("trackPageSwiped | pos: " + position);
    }

    @Override
    @NonNull
    public Koin getKoin() {
        return KoinPlatformTools.INSTANCE.defaultContext().get();
    }

    protected void trackTabSelected(final int position) {
        Timber.d("trackTabSelected | pos: " + position);
    }

    protected abstract void trackSelectedPage(int position);

    private int getItemIndexForRequestParams() {
        final String[] countryCodes = activity.getResources().getStringArray(R.array.country_codes);

        if (requestParam != null && requestParam.type == RequestParam.Type.REGION_CODE) {
            final String regionCode = requestParam.getValue();
            // The tab index is the region code's position in the country_codes resource array, or
            // -1 when the code is not in it.
            return Arrays.asList(countryCodes).indexOf(regionCode);
        }

        Timber.w("RequestParam.REGION_CODE not set");
        return -1;
    }

    private int setInitiatedTab() {
        Timber.d("in setInitiatedTab, initiatedIndex: " + initiatedIndex);
        if (initiatedIndex < 0) {
            return -1;
        }

        int index = initiatedIndex;
        // Reset so that a later initializeViewPager call does not jump to the same tab again.
        initiatedIndex = -1;
        return index;
    }

    private void setTrackableListener() {
        // onPagerSwiped and onTabSelected both record tabPosition, while onInit only tracks.
        pager.addOnPageChangeListener(new TrackableOnPageChangeListener(new TrackableOnPageChangeListener.OnPageSelectedListener() {
            @Override
            public void onInit(final int position) {
                trackTabSelected(position);
            }

            @Override
            public void onPagerSwiped(final int position) {
                tabPosition = position;
                trackPageSwiped(position);
            }

            @Override
            public void onTabSelected(final int position) {
                tabPosition = position;
                trackTabSelected(position);
            }
        }));
    }

    public static class MultiPageAdapter extends FragmentStatePagerAdapter {



        private List<Pageable> items;

        // FIXME This is a pretty hard coupling between the Adapter and too many Pageable
        //  MultiPageAdapter should be generic and not work only for report and warningReport
        private MultiPageAdapter(final FragmentManager fm, final List<Pageable> items) {
            // Only the visible page's fragment is resumed; the others stay in the started state.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.items = items;
        }

        private MultiPageAdapter(final FragmentManager fm) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.items = new ArrayList<>();
        }

        @Override
        public int getCount() {
            return this.items.size();
        }

        @Override
        public Fragment getItem(final int position) {
            final Pageable item = items.get(position);
            // WARNING_REPORT and REPORT items must be WarningReport and ReportCategory objects, or
            // the cast throws ClassCastException. Other types get the placeholder fragment.
            switch (item.getType()) {
                case WARNING_REPORT:
                    return WarningReportFragment.newInstance((WarningReport) item);
                case REPORT:
                    return ReportFragment.newInstance((ReportCategory) item, position);

                default:
                    return new NotImplementedPageFragment();
            }
        }

        @Override
        public CharSequence getPageTitle(final int position) {
            final String caption = items.get(position).getCaption();

            // Null or empty captions become an empty title; others are upper-cased in the device's
            // default locale.
            return TextUtils.isEmpty(caption) ? "" : caption.toUpperCase(Locale.getDefault());
        }

        public void setItems(List<Pageable> pageableList) {
            items = pageableList;
            // Notifies the pager, and the TabLayout linked to it, so they pick up the new count
            // and titles.
            notifyDataSetChanged();
        }
    }

}
