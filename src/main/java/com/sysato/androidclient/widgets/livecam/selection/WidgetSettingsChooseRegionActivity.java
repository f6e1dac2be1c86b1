/*
 * Lists livecam countries and their regions for one widget and opens the next screen when a region
 * is picked. onCreate reads the widget identifier from the intent, wires a link to the
 * chosen-livecams screen, shows progress and starts loading locations asynchronously. On success
 * the locations are mapped to LiveCategory objects and flattened by buildRegionListModel into
 * country headers, each followed by its regions. Tapping a region starts the livecam chooser with
 * the identifier, the region's country name and the region name.
 */
package com.sysato.androidclient.widgets.livecam.selection;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sysato.androidclient.R;
import com.sysato.androidclient.webservices.model.mappers.LiveCategoryKt;
import com.sysato.androidclient.widgets.general.settings.WidgetSettingsExtras;
import com.sysato.androidclient.widgets.livecam.LivecamWidgetNavigator;
import com.sysato.androidclient.widgets.utils.WidgetUtils;
import com.sysato.base.activity.BaseActivity;
import com.sysato.data.database.appdatabase.common.WidgetIdentifier;
import com.sysato.data.legacy.LiveCategory;
import com.sysato.data.legacy.LiveRegion;
import com.sysato.data.service.livecam.LivecamService;
import com.sysato.data.uimodel.LivecamCountryRegion;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Show list of livecam countries and regions and navigate to livecams
 */
public class WidgetSettingsChooseRegionActivity extends BaseActivity implements WidgetSettingsExtras {

    @Inject
    LivecamService         livecamService;
    @Inject
    LivecamWidgetNavigator widgetNavigator;

    private TextView         emptyView;
    private ProgressBar      progressBar;
    private RecyclerView     recyclerView;
    /**
     * Kept as a field because the click lambdas run later and pass it to the navigator.
     */
    private WidgetIdentifier identifier;

    /**
     * disposable is cleared on onDestroy()
     */
    private Disposable disposable;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_widget_settings_choose_region);

        getWidgetIdFromIntentAndBuildUI(getIntent());
    }

    // ====================================================================================================
    // INIT
    // ====================================================================================================
    private List<CountryRegionListModel> buildRegionListModel(final LiveCategory[] allLivecamRegions) {
        // The capacity counts only countries, and each region adds another entry. For example, two
        // countries with three regions each give 8 entries: country A, its 3 regions, then country
        // B and its 3 regions.
        final List<CountryRegionListModel> regionList = new ArrayList<>(allLivecamRegions.length);
        for (final LiveCategory category : allLivecamRegions) {
            // country
            final String countryName = category.getCountry();
            // Country rows keep a null countryName and, in the adapter, get no tap handler.
            regionList.add(new CountryRegionListModel(countryName, CountryRegionListModel.TYPE_COUNTRY));

            // regions
            for (final LiveRegion region : category.getRegionsForWidget()) {
                // Each region row carries its country's name, so the tap handler can pass both
                // names.
                regionList.add(new CountryRegionListModel(region.getRegion(), CountryRegionListModel.TYPE_REGION, countryName));
            }
        }

        return regionList;
    }


    private void fetchLivecams() {
        // The io scheduler runs the request and the main thread receives the callbacks, so views
        // can be updated there.
        disposable = livecamService.getLivecamLocationsRxSingle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<List<LivecamCountryRegion>>() {
                    @Override
                    public void onSuccess(@NonNull List<LivecamCountryRegion> livecamCategories) {
                        progressBar.setVisibility(View.GONE);

                        final List<LiveCategory> liveCategoryModels = LiveCategoryKt.toLiveCategoryModels(livecamCategories);
                        // An empty location list produces an empty adapter with the list visible,
                        // while the empty text stays hidden.
                        initRecyclerView(buildRegionListModel(liveCategoryModels.toArray(new LiveCategory[liveCategoryModels.size()])));
                    }


                    @Override
                    public void onError(@NonNull Throwable e) {
                        progressBar.setVisibility(View.GONE);
                        // Shows the loading error text in place of the list.
                        showEmptyView();
                    }
                });
    }


    private void getWidgetIdFromIntentAndBuildUI(Intent intent) {
        identifier = WidgetUtils.fromIntent(intent);

        // This link needs only the identifier, so it works before the load finishes.
        findViewById(R.id.txt_chosen_livecams)
                .setOnClickListener(view -> startActivity(widgetNavigator.buildWidgetSettingsChosenLivecamsIntent(identifier)));
        recyclerView = findViewById(R.id.list_livecams);
        emptyView = findViewById(R.id.txt_empty_list);
        progressBar = findViewById(R.id.livecam_progress_bar);

        // Only the progress bar's visibility changes here; the list and the empty text keep their
        // layout state until a callback runs.
        progressBar.setVisibility(View.VISIBLE);

        fetchLivecams();
    }


    private void initRecyclerView(final List<CountryRegionListModel> newLivecams) {
        emptyView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);

        // live list
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(false);

        // adapter
        final ChooseLivecamRegionAdapter adapter = new ChooseLivecamRegionAdapter(newLivecams);
        // Only region rows are clickable, so countryRegion carries the country name set in
        // buildRegionListModel.
        adapter.setOnItemClickListener(countryRegion ->
                startActivity(widgetNavigator.buildWidgetSettingsChooseLivecamIntent(identifier,
                        countryRegion.getCountryName(),
                        countryRegion.getName())));
        recyclerView.setAdapter(adapter);
    }


    private void showEmptyView() {
        recyclerView.setVisibility(View.GONE);
        emptyView.setText(R.string.widget_error_loading_livecams);
        emptyView.setVisibility(View.VISIBLE);
    }

    // ====================================================================================================
    // LIFECYCLE
    // ====================================================================================================
    @Override
    protected void onDestroy() {
        // The null check covers a destroy before fetchLivecams assigned the field, and an already
        // disposed subscription is skipped.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }
}
