/*
 * Builds and fills the list row that shows the current weather in the detail list. A recycled row
 * is reused only when it carries a CurrentViewHolder under the R.id.detail_current tag. bindView
 * sets the time-of-day background for the entry position, then bindText writes the formatted air
 * temperature and the weather description into the row's single text view.
 */
package com.sysato.androidclient.content.locationdetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sysato.androidclient.R;
import com.sysato.androidclient.utils.WeatherDataUtils;
import com.sysato.androidclient.webservices.model.Current;

/**
 * Helper class to manage the current item view
 */
public class CurrentItemController extends DetailItemController<Current> {

    /**
     * Shared with the adapter that creates this controller, and used only to format the
     * temperature.
     */
    private WeatherDataUtils weatherDataUtils;

    public CurrentItemController(Context context, WeatherDataUtils weatherDataUtils) {
        super(context);
        this.weatherDataUtils = weatherDataUtils;
    }

    public View bindView(View convertView, ViewGroup parentView, Current item, int position) {

        // Rows recycled from other item types lack this tag, so a fresh row is inflated instead of
        // reusing a layout that has no current text view.
        if (convertView == null || convertView.getTag(R.id.detail_current) == null) {
            convertView =
                    LayoutInflater.from(context).inflate(R.layout.item_current_detail, parentView, false);
            convertView.setTag(R.id.detail_current, new CurrentViewHolder(convertView));
        }

        CurrentViewHolder viewHolder = (CurrentViewHolder) convertView.getTag(R.id.detail_current);

        // bind data
        if (item != null) {
            // No valid-time view is passed, so only the text view gets the base background picked
            // from the entry position.
            applyBackground(viewHolder.currentText, null, position);
            bindText(viewHolder.currentText, item);
        }

        return convertView;
    }

    /**
     * Generate string and apply to given text view.
     *
     * @param currentTextView target text view
     * @param current model
     */
    private void bindText(TextView currentTextView, Current current) {
        String formattedTemp = weatherDataUtils.formatTemperature(current.getTemperatureAir(), 1);

        // The string resource takes two format arguments, in this order: the formatted temperature
        // and the weather description.
        currentTextView.setText(context.getString(R.string.detail_current, formattedTemp,
                current.getWeatherDescription()));
    }

    /**
     * Container holding views that will be reused.
     */
    protected static class CurrentViewHolder {
        /**
         * Looked up once per inflated row, so later binds of a recycled row skip findViewById.
         */
        final TextView currentText;

        public CurrentViewHolder(View root) {
            currentText = root.findViewById(R.id.txt_current_detail);
        }
    }
}
