package com.sysato.androidclient.snow.ui;

import android.app.Activity;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sysato.androidclient.R;
import com.sysato.androidclient.dataservices.DataFetchingError;
import com.sysato.androidclient.dataservices.RemoteDataCallbackInterface;
import com.sysato.data.database.appdatabase.myfavorite.model.MyFavorite;
import com.sysato.androidclient.session.AppSessionPreferences;
import com.sysato.androidclient.snow.data.SkiData;
import com.sysato.androidclient.snow.data.SkiDataProvider;
import com.sysato.androidclient.snow.hint.SkiAreaHintEvaluator;
import com.sysato.androidclient.tracking.TrackingInterface;
import com.sysato.log.Timber;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the ski items for one location and serves them to a RecyclerView. startQuery asks
 * SkiDataProvider for data with this adapter as the callback. success replaces the list and runs
 * the hint evaluator, and failure empties it. Both then call notifyUi, which first lets the bound
 * SkiModuleView show or hide itself and then refreshes the rows. View holders are built from a
 * static table keyed by the view type each SkiData reports.
 */
public class SkiModuleItemAdapter extends RecyclerView.Adapter<SkiView> implements RemoteDataCallbackInterface<List<SkiData>> {

    /**
     * Maps each SkiView type constant to a factory whose signature matches the createHolder
     * methods. Every type that getItemViewType can return for a real item must have an entry here,
     * or onCreateViewHolder gets null.
     */
    private static final SparseArray<ViewHolderCreator> creatorHashMap = new SparseArray<>();
    static {
        creatorHashMap.put(SkiView.TYPE_SkiArea, SkiAreaViewHolder::createHolder);
        creatorHashMap.put(SkiView.TYPE_SkiOverview, SkiOverviewViewHolder::createHolder);
    }

    private final Activity activity;
    private final SkiDataProvider dataProvider;
    private final TrackingInterface trackingInterface;
    private final AppSessionPreferences appSessionPreferences;

    private List<SkiData> data = new ArrayList<>();
    /**
     * Starts empty, so notifyUi before onBind only refreshes the rows. The weak reference means
     * the adapter does not keep the module view alive.
     */
    private WeakReference<SkiModuleView> weakUiRef = new WeakReference<>(null);

    public SkiModuleItemAdapter(Activity activity, @NonNull SkiDataProvider dataProvider
            , TrackingInterface trackingInterface
            , AppSessionPreferences appSessionPreferences) {
        this.activity = activity;
        this.dataProvider = dataProvider;
        this.trackingInterface = trackingInterface;
        this.appSessionPreferences = appSessionPreferences;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions past the end report type 0, which has no factory; this only matters if a
        // position outside the list is asked for.
        if (position >= data.size()) {
            return 0;
        } else {
            return data.get(position).getItemViewType();
        }
    }

    @Override
    public void failure(@NonNull DataFetchingError error) {
        Timber.w("failure() | %s", error);
        data.clear();
        notifyUi();
    }

    @Override
    public void success(List<SkiData> skiData) {
        Timber.d(false, "success() | data.size() == %d", skiData.size());
        // The caller's list is kept as is, not copied, and later calls to failure clear that same
        // list.
        this.data = skiData;

        // A new evaluator is built on every success, and it gets the full new list before the UI
        // is told about it.
        SkiAreaHintEvaluator skiAreaHintEvaluator = new SkiAreaHintEvaluator(activity);
        skiAreaHintEvaluator.evaluateAndNotify(activity, skiData, appSessionPreferences);

        notifyUi();
    }

    private void notifyUi() {
        SkiModuleView ui = weakUiRef.get();
        if (ui != null) {
            // updateUi runs before notifyDataSetChanged so the module view can show or hide itself
            // and attach this adapter first.
            ui.updateUi();
        }
        notifyDataSetChanged();
    }

    @Override @NonNull
    public SkiView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return creatorHashMap.get(viewType).createViewHolder(parent, trackingInterface);
    }

    @Override
    public void onBindViewHolder(@NonNull SkiView holder, int position) {
        holder.bind(data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void startQuery(MyFavorite location) {
        Timber.v(false, "startQuery() | %s", location);
        dataProvider.getData(location, this);
    }

    /**
     * Zero or one item gives the single-result title; only two or more give the plural one.
     */
    int getHeaderText() {
        if (data.size() > 1) {
            return R.string.ski_module_mainTitle_multipleResults;
        } else {
            return R.string.ski_module_mainTitle_oneResult;
        }
    }

    boolean isShowUi() {
        return data.size() > 0;
    }

    /**
     * Replaces any earlier view, so only the most recently bound SkiModuleView gets updateUi
     * calls.
     */
    void onBind(SkiModuleView ui) {
        weakUiRef = new WeakReference<>(ui);
    }

    private interface ViewHolderCreator {
        SkiView createViewHolder(ViewGroup parent, TrackingInterface trackingInterface);
    }

}
