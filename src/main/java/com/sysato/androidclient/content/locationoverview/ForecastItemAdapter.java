/*
 * Turns the data of a LoadingAdapter into the rows of the forecast RecyclerView. Each row is a
 * ListItem that pairs an ItemType with its payload. buildItems rebuilds the whole list whenever
 * the loading adapter reports a change through the registered DataSetObserver. A row's view type
 * is its ItemType ordinal, which onCreateViewHolder and onBindViewHolder map back to choose the
 * holder and the payload cast. Current-weather holders are on the app event bus only while
 * attached, and Module holders animate only the first time their identifier appears.
 */
package com.sysato.androidclient.content.locationoverview;

import android.app.Activity;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sysato.logging.Logger;
import com.sysato.androidclient.R;
import com.sysato.androidclient.ads.RectangleAdAdapter;
import com.sysato.androidclient.events.AppEventBus;
import com.sysato.androidclient.content.locationoverview.model.ForecastData;
import com.sysato.androidclient.content.locationoverview.model.ForecastItem;
import com.sysato.androidclient.content.locationoverview.outlook.OutlookHelper;
import com.sysato.androidclient.content.locationoverview.outlook.OutlookViewHolder;
import com.sysato.androidclient.content.pollen.impl.PollenResult;
import com.sysato.androidclient.content.pollen.interfaces.api.PollenInterface;
import com.sysato.androidclient.content.settings.DebugPreferences;
import com.sysato.androidclient.content.warning.WarningUtils;
import com.sysato.androidclient.hockey.ErrorReporter;
import com.sysato.androidclient.AppInjector;
import com.sysato.androidclient.session.SessionManager;
import com.sysato.androidclient.snow.card.SnowCardHelper;
import com.sysato.androidclient.snow.card.SnowViewHolder;
import com.sysato.androidclient.snow.data.SnowData;
import com.sysato.androidclient.tracking.TrackingInterface;
import com.sysato.androidclient.utils.Device;
import com.sysato.androidclient.utils.Helper;
import com.sysato.androidclient.utils.WeatherDataUtils;
import com.sysato.androidclient.webservices.AlphaStep;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class ForecastItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row kinds in display order; each id equals the constant's ordinal (Current 0 through Snow
     * 6), which lets getItemViewType return ordinal() while fromInt searches by id. A new constant
     * must keep that match, or fromInt throws.
     */
    public enum ItemType {
        Current(0),
        Forecast(1),
        ForecastLoading(2),
        ForecastTitle(3),
        Outlook(4),
        Pollen(5),
        Snow(6);

        private final int id;

        ItemType(final int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        /**
         * Searches the seven values linearly; an unknown id such as 7 throws a RuntimeException.
         */
        public static ItemType fromInt(final int id) {
            for (ItemType item : ItemType.values()) {
                if (item.getId() == id) {
                    return item;
                }
            }

            throw new RuntimeException("viewTypeID not found: " + id);
        }
    }

    /**
     * Payload by type: AlphaStep for ForecastLoading, ForecastItem for Forecast, PollenResult for
     * Pollen, and null for the rest; onBindViewHolder casts on this pairing.
     */
    public static class ListItem<T> {
        ListItem(final T item, final ItemType type) {
            this.item = item;
            this.type = type;
        }

        private final T item;
        private final ItemType type;

        public T getItem() {
            return item;
        }

        ItemType getType() {
            return type;
        }
    }

    @Inject
    Device device;

    @Inject
    SessionManager session;

    @Inject
    Helper helper;

    @Inject
    DebugPreferences debugPreferences;

    @Inject
    SnowData snowData;

    @Inject
    PollenInterface pollenInterface;

    @Inject
    TrackingInterface trackingInterface;

    @Inject
    WeatherDataUtils weatherDataUtils;
    /**
     * Ad adapter shared with the fragment; forecast rows are attached to it when bound.
     */
    private RectangleAdAdapter rectangleAdAdapter;
    private final OutlookHelper outlookHelper;
    private final SnowCardHelper snowHelper;

    /**
     * Both change and invalidation rebuild the full row list, so callers only need to notify the
     * loading adapter.
     */
    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            buildItems();
        }

        @Override
        public void onInvalidated() {
            buildItems();
        }
    };

    private final Activity activity;
    private final LayoutInflater inflater;

    /**
     * Rebuilt in place by buildItems; adapter positions index into it directly.
     */
    private final List<ListItem> items = new LinkedList<>();
    /**
     * Identifiers of modules already shown once; the set is never cleared, so rebuilding rows does
     * not replay their animation.
     */
    private final HashSet<Module.Identifier> seenModules = new HashSet<>();
    private final ForecastListener listener;
    private final LoadingAdapter loadingAdapter;

    ForecastItemAdapter(final LoadingAdapter loadingAdapter,
                        final ForecastListener listener,
                        final RectangleAdAdapter rectangleAdAdapter) {

        // The activity comes from the loading adapter first, because injection needs it.
        this.activity = loadingAdapter.getActivity();
        // Injection must come before SnowCardHelper is created, since that helper uses the
        // injected preferences, tracking and session.
        AppInjector.from(activity).inject(this);

        this.loadingAdapter = loadingAdapter;
        this.loadingAdapter.registerDataSetObserver(dataObserver);
        this.listener = listener;
        this.rectangleAdAdapter = rectangleAdAdapter;

        this.inflater = LayoutInflater.from(activity);
        outlookHelper = new OutlookHelper(activity, listener);
        snowHelper = new SnowCardHelper(activity, debugPreferences, trackingInterface, session);

        // Builds the first rows at once, so the list shows loading placeholders before any data
        // arrives.
        buildItems();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final ItemType itemType = ItemType.fromInt(viewType);

        switch (itemType) {
            case Current:
                return CurrentViewHolder.create(inflater, parent, loadingAdapter, listener);
            case ForecastTitle:
                return TitleViewHolder.create(inflater, parent);
            case ForecastLoading:
                return LoadingViewHolder.create(inflater, parent);
            case Forecast:
                return ForecastViewHolder.create(inflater, parent);
            case Outlook:
                return OutlookViewHolder.create(inflater, parent);
            case Pollen:
                return pollenInterface.createViewHolder(inflater, parent, activity);
            case Snow:
                return SnowViewHolder.create(inflater, parent);
            // fromInt has already thrown for unknown ids, so this branch runs only for a constant
            // without a case; it falls back to a title row.
            default:
                ErrorReporter.report("Missed case");
                return TitleViewHolder.create(inflater, parent);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ItemType itemType = ItemType.fromInt(holder.getItemViewType());

        switch (itemType) {
            case Current:
                // nothing to do
                break;
            case ForecastTitle:
                final TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
                titleViewHolder.setTitle(R.string.forecast_next_seven_days);
                break;
            case ForecastLoading:
                final LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
                // The payload is the AlphaStep that buildItems stored for this placeholder row.
                AlphaStep alphaStep = (AlphaStep) items.get(position).getItem();
                loadingViewHolder.bind(alphaStep);
                break;
            case Forecast:
                final ForecastViewHolder forecastViewHolder = (ForecastViewHolder) holder;
                forecastViewHolder.bind(loadingAdapter.getActivity(), (ForecastItem) items.get(position).getItem(), position, weatherDataUtils, listener);
                // Lets the rectangle ad adapter place itself relative to this forecast row by
                // position.
                rectangleAdAdapter.attachTo(forecastViewHolder, position);
                break;
            case Outlook:
                final OutlookViewHolder outlookViewHolder = (OutlookViewHolder) holder;
                outlookViewHolder.bind(outlookHelper);
                break;
            case Pollen:
                // Passes the PollenResult stored by buildItems.
                pollenInterface.bind(holder, items.get(position).getItem());
                break;
            case Snow:
                final SnowViewHolder snowViewHolder = (SnowViewHolder) holder;
                snowViewHolder.bind(snowHelper);
                break;
            default:
                ErrorReporter.report("Missed case");
                break;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(final int position) {
        // Returns the ordinal, e.g. 4 for Outlook, which equals its id.
        return items.get(position).getType().ordinal();
    }

    @Override
    public void onViewAttachedToWindow(final RecyclerView.ViewHolder holder) {
        // Current-weather holders receive bus events only while on screen;
        // onViewDetachedFromWindow unregisters them.
        if (holder instanceof CurrentViewHolder) {
            AppEventBus.register(holder);
        }

        // Animation is turned on only for an unseen identifier; a card scrolled away and back
        // shows without animation.
        if (holder instanceof Module) {
            ((Module) holder).setAnimationEnabled(!seenModules.contains(((Module) holder).getIdentifier()));
            seenModules.add(((Module) holder).getIdentifier());
        }
    }

    @Override
    public void onViewDetachedFromWindow(final RecyclerView.ViewHolder holder) {
        if (holder instanceof CurrentViewHolder) {
            AppEventBus.unregister(holder);
        }
    }

    /**
     * Each build starts with the current and title rows. While getForecastData is null, one
     * placeholder row follows for each AlphaStep. Otherwise come the forecast days, the outlook
     * card, a snow card if ski information exists and a pollen card if one loads. For example, 7
     * days with ski and pollen data give 2 + 7 + 1 + 1 + 1 = 12 rows.
     */
    private void buildItems() {
        Logger.debug(false, "buildItems()");

        items.clear();

        items.add(new ListItem(null, ItemType.Current));
        items.add(new ListItem(null, ItemType.ForecastTitle));

        final ForecastData forecastData = loadingAdapter.getForecastData();
        if (forecastData == null) {
            Logger.info(false, "loadingAdapter.getForecastItem() == null, still loading");
            final List<AlphaStep> alphaSteps = loadingAdapter.createAlphaSteps();
            for (AlphaStep alphaStep : alphaSteps) {
                items.add(new ListItem(alphaStep, ItemType.ForecastLoading));
            }

            notifyDataSetChanged();
        } else {
            Logger.info(false, "loadingAdapter.getForecastItem() != null, loading finished");

            final String cityName = forecastData.getCityName();

            // Pollen data is prepared only when no warning is shown for this city.
            if (!WarningUtils.showsWarning(activity,cityName, loadingAdapter.getCurrentWeather())) {
                pollenInterface.prepare(forecastData, loadingAdapter.getActivity());
            }

            for (final ForecastItem forecastItem : forecastData.getForecastItems()) {
                items.add(new ListItem(forecastItem, ItemType.Forecast));
            }

            // The outlook row carries no payload; its content lives in outlookHelper, which is
            // updated before the row is added.
            outlookHelper.update(forecastData.getOutlookItems(), forecastData.getVideoOutlook());
            items.add(new ListItem(null, ItemType.Outlook));

            if (forecastData.hasSkiInformation()) {
                snowHelper.update(loadingAdapter.getFavorite());
                Logger.info(false, "hasSkiInformation == true");
                items.add(new ListItem(null, ItemType.Snow));
            } else {
                Logger.info(false, "hasSkiInformation == false");
            }

            // A null result leaves out the pollen row instead of binding an empty card.
            final PollenResult health = pollenInterface.load(loadingAdapter.getActivity(), forecastData.getHealth(), cityName, loadingAdapter.getFavorite());
            if (health != null) {
                items.add(new ListItem(health, ItemType.Pollen));
            } else {
                Logger.warn(false, "health == null, will skip adding to list");
            }

            // The whole list is redrawn because every position may have shifted.
            notifyDataSetChanged();

            Logger.debug(false, "updateItems() - items size == " + items.size());
        }
    }

    /**
     * Unregisters the observer when the adapter is garbage collected; any throwable is reported
     * instead of being propagated.
     */
    @Override
    public void finalize() {
        try {
            Logger.verbose("finalize()");
            loadingAdapter.unregisterDataSetObserver(dataObserver);
            super.finalize();
        } catch (final Throwable e) {
            ErrorReporter.reportThrowable(e);
        }
    }


}
