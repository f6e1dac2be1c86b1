/*
 * Lets the user browse countries and their regions as the first step of picking livecams for a
 * widget. It fetches the live categories, with the cache allowed, and flattens them into one row
 * list in which each country row is followed by that country's widget regions. The rows go to
 * RegionListAdapter together with the widget ID. A text link opens the chosen-livecams screen for
 * the same widget. Each time the activity stops, it broadcasts an update for the widget.
 */
package com.sysato.androidclient.widgets.livecam;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sysato.androidclient.R;
import com.sysato.androidclient.WeatherApplication;
import com.sysato.androidclient.dataservices.DataCallback;
import com.sysato.androidclient.dataservices.DataFetchingError;
import com.sysato.androidclient.dataservices.DataMetadata;
import com.sysato.androidclient.dataservices.DataService;
import com.sysato.androidclient.dataservices.Request;
import com.sysato.androidclient.utils.IntentUtil;
import com.sysato.androidclient.webservices.model.LiveCategory;
import com.sysato.androidclient.webservices.model.LiveRegion;
import com.sysato.androidclient.widgets.livecam.region.RegionItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Here we get all the countries and the regions for each country in order to present them to the user.
 */
public class WidgetSettingsChooseRegionActivity extends AppCompatActivity {

    @Inject
    DataService dataService;

    /**
     * Read from the intent extras, with a default of 0. It is used by the link, the adapter and
     * the broadcast.
     */
    private int widgetId;

    private RecyclerView regionList;
    private TextView emptyText;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        WeatherApplication.getInstance().getComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_widget_settings_choose_region);
        initFromIntent(getIntent());
    }

    @Override
    protected void onStop() {
        super.onStop();
        broadcastWidgetUpdate();
    }

    /**
     * Example: categories [A with regions r1, r2; B with none] become [A, r1(A), r2(A), B]. A
     * country without regions still gets its header row.
     */
    private List<RegionItem> toRegionItems(LiveCategory[] categories) {
        final List<RegionItem> result = new ArrayList<>(categories.length);
        for (LiveCategory category : categories) {
            final String country = category.getCountry();
            // country rows use type 0, the regions below them type 1
            result.add(new RegionItem(country, 0));

            for (LiveRegion region : category.getRegionsForWidget()) {
                // Each region row also carries its country, so a row alone identifies both.
                result.add(new RegionItem(region.getRegion(), 1, country));
            }
        }
        return result;
    }

    private void loadCategories() {
        final Request request = Request.create()
                .setRequestType(Request.RequestType.LIVE_CATEGORIES)
                .setUseCache(true);
        final DataCallback<LiveCategory[]> callback = new DataCallback<LiveCategory[]>() {
            @Override
            public void success(final Object model, final DataMetadata dataMetadata) {
                final LiveCategory[] categories = (LiveCategory[]) model;
                handleCategories(categories, dataMetadata);
            }

            @Override
            public void failure(final DataFetchingError dataFetchingError) {
                // A failure and an empty categories array both hide the progress bar and show the
                // same error text.
                progressBar.setVisibility(View.GONE);
                showError();
            }

            public void handleCategories(LiveCategory[] categories, DataMetadata metaData) {
                progressBar.setVisibility(View.GONE);
                if (categories != null && categories.length > 0) {
                    showRegions(toRegionItems(categories));
                } else {
                    showError();
                }
            }
        };
        dataService.fetchData(request, LiveCategory[].class, callback);
    }

    private void initFromIntent(Intent intent) {
        // Unlike the other screens, a missing extra gives 0 here. This value is later broadcast
        // without any check.
        widgetId = intent.getIntExtra("widget_id", 0);

        TextView chosenLivecams = (TextView) findViewById(R.id.txt_chosen_livecams);
        chosenLivecams.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Opens the chosen-livecams screen for the same widget ID.
                startActivity(IntentUtil.createChosenLivecamsIntent(WidgetSettingsChooseRegionActivity.this, widgetId));
            }
        });

        regionList = (RecyclerView) findViewById(R.id.list_livecams);
        emptyText = (TextView) findViewById(R.id.txt_empty_list);
        progressBar = (ProgressBar) findViewById(R.id.livecam_progress_bar);
        // Only the progress bar is changed here; the list and the empty text keep their layout
        // visibility until a callback decides.
        progressBar.setVisibility(View.VISIBLE);

        loadCategories();
    }

    private void showRegions(List<RegionItem> regions) {
        emptyText.setVisibility(View.GONE);
        regionList.setVisibility(View.VISIBLE);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        regionList.setLayoutManager(llm);
        regionList.setHasFixedSize(false);
        // The adapter receives this activity, the flattened rows and the widget ID.
        regionList.setAdapter(new RegionListAdapter(this, regions, widgetId));
    }

    private void showError() {
        regionList.setVisibility(View.GONE);
        emptyText.setText(R.string.widget_error_loading_livecams);
        emptyText.setVisibility(View.VISIBLE);
    }

    /**
     * Always broadcasts, even when widgetId is only the default 0.
     */
    private void broadcastWidgetUpdate() {
        final Intent updateIntent = LivecamWidgetProvider.createUpdateIntent(widgetId);
        sendBroadcast(updateIntent);
    }

}
