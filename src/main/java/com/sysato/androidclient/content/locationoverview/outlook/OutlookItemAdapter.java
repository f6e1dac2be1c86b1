/*
 * Grid adapter for outlook forecast items that shows at most eight entries. Its helpers are
 * resolved lazily through Koin on the first getView. Each getView builds a new view holder without
 * reusing convertView, binds the item and returns the holder's view. setData only swaps the list
 * reference.
 */
package com.sysato.androidclient.content.locationoverview.outlook;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.content.CustomBaseAdapter;
import com.sysato.androidclient.content.locationoverview.forecast.OnItemClickListener;
import com.sysato.androidclient.content.locationoverview.model.OutlookForecastItem;
import com.sysato.androidclient.utils.WeatherDataUtils;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.shared.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.java.KoinJavaComponent;
import org.koin.mp.KoinPlatformTools;

public class OutlookItemAdapter extends CustomBaseAdapter implements KoinComponent {

    public final static int ONE_ROW_COUNT = 4;
    /**
     * Caps the grid at two rows of ONE_ROW_COUNT items.
     */
    private static final int TWO_ROWS_COUNT = 8;

    private final Lazy<WeatherDataUtils> weatherDataUtils = KoinJavaComponent.inject(WeatherDataUtils.class);
    Lazy<ImageLoader> imageLoader  = KoinJavaComponent.inject(ImageLoader.class);

    private List<OutlookForecastItem> data = new ArrayList<>();
    @NonNull
    private final OnItemClickListener itemClickListener;

    public OutlookItemAdapter(@NonNull final OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getCount() {
        // Clamps the count, e.g. 11 items give 8 and 3 items give 3; a null list counts as 0.
        return data != null ? Math.min(data.size(), TWO_ROWS_COUNT) : 0;
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    @Nullable
    @Override
    public OutlookForecastItem getItem(final int position) {
        // Positions past the end yield null instead of throwing; negative positions are not
        // guarded.
        if (position >= data.size()) {
            return null;
        }
        return data.get(position);
    }

    @Override
    public View getView(final int position, final View convertView, @NonNull final ViewGroup parent) {
        final OutlookForecastItem item = getItem(position);
        if (item == null) {
            // A missing item is only reported; the holder is still built and bound with null.
            WeatherExceptionHandler.trackException("no forecast (outlook) at position: " + position);
        }
        // convertView is ignored, so every call inflates a fresh holder and passes the position
        // for its click handling.
        final OutlookItemViewHolder viewHolder = new OutlookItemViewHolder(parent, weatherDataUtils.getValue(), itemClickListener, position, imageLoader.getValue());
        viewHolder.bindItem(item);

        return viewHolder.itemView;
    }

    public void setData(@NonNull final List<OutlookForecastItem> forecastWeather) {
        this.data = forecastWeather;
    }

    @NonNull
    @Override
    public Koin getKoin() {
        // Uses the global default Koin context, which has to be started before this adapter's
        // helpers are first resolved.
        return KoinPlatformTools.INSTANCE.defaultContext().get();
    }
}
