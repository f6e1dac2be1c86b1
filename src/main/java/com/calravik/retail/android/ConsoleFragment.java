/*
 * Shows a console page in a WebView with pull-to-refresh, shared by an androidx fragment and a
 * nested platform fragment whose static helpers do the work. Each load asks the located
 * ConsoleDataSource for a snapshot on its executor. The listener turns the snapshot into HTML,
 * formatting the dates and showing location as latitude,longitude with rounded accuracy, then
 * posts the page and the end of the spinner to the UI thread. When the source is disabled, no load
 * runs and the spinner just stops.
 */
package com.calravik.retail.android;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calravik.retail.android.internal.html.ConsoleHtmlBuilder;
import com.calravik.retail.android.internal.model.ConsoleSnapshot;
import com.calravik.retail.android.internal.service.ConsoleDataSource;
import com.calravik.retail.android.internal.service.ConsoleDataSource.ConsoleDataListener;
import com.calravik.retail.android.internal.service.ConsoleDataSourceTask;
import com.calravik.retail.android.internal.util.Optional;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ConsoleFragment extends Fragment {

    /**
     * The fixed US locale keeps month abbreviations in English whatever the device language. The
     * instance is shared by every formatDate call.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("HH:mm:ss MMM d yyyy", Locale.US);

    /**
     * Console fragment based on android.app.Fragment, for embedding in activities.
     */
    public static final class NativeFragment extends android.app.Fragment {
        /**
         * A public no-argument constructor lets the system recreate the fragment.
         */
        public NativeFragment() {}

        public static NativeFragment newInstance() {
            return new NativeFragment();
        }

        @Override
        public final void onResume() {
            super.onResume();
        }

        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return createView(inflater, container, getActivity());
        }

        /**
         * Each pull on the layout starts a new load through loadContent with the same web view and
         * activity.
         */
        public static void registerRefreshListener(final WebView webView, final Activity activity, final SwipeRefreshLayout refreshLayout) {
            refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    loadContent(webView, activity, refreshLayout);
                }
            });
        }

        /**
         * Used by both fragment types. The view is inflated without attaching it to the container,
         * as fragments require, and the first load starts immediately.
         */
        private static View createView(LayoutInflater inflater, ViewGroup container, Activity activity) {
            View view = inflater.inflate(R.layout.plot_console_fragment, container, false);

            WebView webView = (WebView) view.findViewById(R.id.plot_console_web_view);
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh);

            registerRefreshListener(webView, activity, refreshLayout);

            // The spinner is shown before loading and cleared in onDataLoaded, or at once when the
            // source is disabled.
            refreshLayout.setRefreshing(true);
            loadContent(webView, activity, refreshLayout);

            webView.setWebChromeClient(new WebChromeClient());
            webView.setWebViewClient(new WebViewClient());

            return view;
        }

        private static void loadContent(final WebView webView, final Activity activity,
                                        final SwipeRefreshLayout refreshLayout) {
            // Trigger refresh.
            PlotLocator locator = PlotLocator.getInstance(activity);
            // The data source comes from PlotLocator for this activity. Its enabled flag and
            // executor decide whether a load runs and where.
            final ConsoleDataSource ds = locator.getConsoleDataSource();

            ConsoleDataListener listener = new ConsoleDataListener() {
                @Override
                public final void onDataLoaded(final ConsoleSnapshot snapshot) {
                    final String html;
                    // With no summary, the page is just the snapshot's unavailable message, so
                    // that message must be present in this case.
                    if (snapshot.summary.isEmpty()) {
                        html = snapshot.unavailableMessage.get();
                    } else {
                        String pushTokenLabel = formatDate(snapshot.pushTokenDate);
                        String gcmTokenLabel = formatDate(snapshot.gcmTokenDate);
                        String lastLocationUpdateLabel = formatDate(snapshot.lastLocationUpdate);
                        // Location fields stay empty strings when no location is known. Accuracy
                        // is rounded to whole meters, so 12.6 becomes "13m".
                        String locationLabel = snapshot.location.isEmpty() ? "" : snapshot.location
                                .get().getLatitude() + "," + snapshot.location.get().getLongitude();
                        String accuracyLabel = snapshot.location.isEmpty() ? "" : Math.round(snapshot.location
                                .get().accuracy) + "m";

                        html = ConsoleHtmlBuilder.build(snapshot.summary.get(), pushTokenLabel, gcmTokenLabel, lastLocationUpdateLabel, locationLabel, accuracyLabel, formatDate(snapshot.lastSyncDate), formatDate(snapshot.lastEventDate));
                    }
                    // The listener may be called off the UI thread, so view updates are posted
                    // back to it.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Uses no base URL and no history URL. The HTML string is loaded as
                            // UTF-8 text/html.
                            webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
                            refreshLayout.setRefreshing(false);
                        }
                    });
                }
            };

            if (ds.enabled) {
                // Each call queues a new task, so repeated pulls queue repeated loads on the
                // executor.
                ds.executor.execute(new ConsoleDataSourceTask(ds, listener));
            } else {
                refreshLayout.setRefreshing(false);
            }
        }

        private static String formatDate(Optional<Date> maybeDate) {
            // A missing date renders as an empty string rather than failing.
            if (maybeDate.isEmpty()) {
                return "";
            } else {
                return DATE_FORMAT.format(maybeDate.get());
            }
        }
    }

    /**
     * Creates a new instance of the fragment.
     * @return A new instance of the fragment.
     */
    public static ConsoleFragment newInstance() {
        return new ConsoleFragment();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Delegates to the same view-building helper as the platform fragment, passing the hosting
        // activity.
        return NativeFragment.createView(inflater, container, getActivity());
    }
}
