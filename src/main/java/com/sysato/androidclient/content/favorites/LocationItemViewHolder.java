/*
 * Fills one row of a favourite-locations list from a MyFavorite and the current location
 * permission flags. bind sets the title, subtitle, pin and location icons. Title and subtitle each
 * go through a decide step, which picks an enum case from the favourite's data and the flags, then
 * a switch that applies the text. The weather icon and warning are set separately through
 * setWeatherIcon and updateWarning. Inconsistent data ends in a DATA_ERROR case, which is reported
 * instead of shown.
 */
package com.sysato.androidclient.content.favorites;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sysato.logging.AppLog;
import com.sysato.androidclient.R;
import com.sysato.androidclient.hockey.CrashReporter;
import com.sysato.data.database.appdatabase.myfavorite.model.MyFavorite;
import com.sysato.androidclient.webservices.model.Current;

class LocationItemViewHolder {

    /**
     * Package-visible, like popupButton, unlike the other views, so code in the same package can
     * reach it directly.
     */
    final TextView temperature;
    private final TextView title;
    private final TextView subtitle;
    private final ImageView weather;
    private final View warning;
    private final View pin;
    final View popupButton;
    private final ImageView dragIndicator;
    private final ImageView userLocationIcon;

    private enum TitleType {
        NAME, LOOKING_FOR_LOCATION, NO_LOCATION_FOUND, TAP_TO_ACTIVATE_TITLE, DATA_ERROR
    }

    private enum SubtitleType {
        REGION, COUNTRY, AUTO_LOCATION_NO_DATA_AND_DISABLED, AUTO_LOCATION, DATA_ERROR
    }

    LocationItemViewHolder(View inflatedView) {
        title = inflatedView.findViewById(R.id.txt_title);
        subtitle = inflatedView.findViewById(R.id.txt_subtitle);
        temperature = inflatedView.findViewById(R.id.txt_temperature);
        weather = inflatedView.findViewById(R.id.img_weather);
        warning = inflatedView.findViewById(R.id.img_warning);
        pin = inflatedView.findViewById(R.id.img_pin);
        popupButton = inflatedView.findViewById(R.id.btn_popup);
        dragIndicator = inflatedView.findViewById(R.id.drag_indicator);
        userLocationIcon = inflatedView.findViewById(R.id.img_user_location);
    }

    void bind(MyFavorite myFavorite, boolean isLocationPermissionGiven, boolean isUserLocationAllowedForApi) {
        bindTitle(myFavorite, isLocationPermissionGiven, isUserLocationAllowedForApi);
        bindSubtitle(myFavorite, isLocationPermissionGiven);
        updatePinVisibility(myFavorite);
        updateLocationIcons(myFavorite);
    }

    /**
     * INVISIBLE keeps the icons' space in the layout, unlike hideTemperatureDetails, which uses
     * GONE.
     */
    void hideWeatherAndWarning() {
        weather.setVisibility(View.INVISIBLE);
        warning.setVisibility(View.INVISIBLE);
    }

    /**
     * The user's own location shows its location icon instead of the drag indicator; every other
     * favourite shows the drag indicator.
     */
    private void updateLocationIcons(MyFavorite myFavorite) {
        if (myFavorite.getIsUserLocation()) {
            dragIndicator.setVisibility(View.GONE);
            userLocationIcon.setVisibility(View.VISIBLE);
        } else {
            dragIndicator.setVisibility(View.VISIBLE);
            userLocationIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Besides hiding the views, this sets the LEFT_OF rule on the title's parent to anchor id 0.
     * RelativeLayout treats 0 as no anchor, so that container is no longer kept to the left of
     * another view.
     */
    private void hideTemperatureDetails() {
        temperature.setVisibility(View.GONE);
        warning.setVisibility(View.GONE);
        weather.setVisibility(View.GONE);
        RelativeLayout parent = (RelativeLayout) title.getParent();
        ((RelativeLayout.LayoutParams) parent.getLayoutParams()).addRule(RelativeLayout.LEFT_OF, 0);
        parent.invalidate();
    }

    private void updatePinVisibility(MyFavorite myFavorite) {
        if (myFavorite.getIsPinned()) {
            pin.setVisibility(View.VISIBLE);
        } else {
            pin.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the warning only for a non-null weight above 0. Null, 0 or a negative weight makes it
     * INVISIBLE, which keeps its space.
     */
    void updateWarning(Current current) {
        Integer maxWarnWeight = current.getMaxWarnWeight();
        if (maxWarnWeight != null && 0 < maxWarnWeight) {
            warning.setVisibility(View.VISIBLE);
        } else {
            warning.setVisibility(View.INVISIBLE);
        }
    }

    private void bindTitle(MyFavorite myFavorite, boolean isLocationPermissionGiven, boolean isUserLocationAllowedForApi) {
        TitleType resultType = decideTitleType(myFavorite, isLocationPermissionGiven, isUserLocationAllowedForApi);

        switch (resultType) {
            case NAME:
                title.setText(myFavorite.getName());
                break;
            case LOOKING_FOR_LOCATION:
                title.setText(R.string.automatic_location_fetching);
                break;
            case NO_LOCATION_FOUND:
                title.setText(R.string.automatic_location_no_data);
                break;
            case TAP_TO_ACTIVATE_TITLE:
                title.setText(R.string.automatic_location);
                break;
            // Reports the favourite and both flags; the title text is not set in this case.
            case DATA_ERROR:
                CrashReporter.reportException(new Exception(myFavorite + " | " + isLocationPermissionGiven + " | " + isUserLocationAllowedForApi));
                break;
        }
    }

    /**
     * For the user-location row, missing permission wins and gives the tap-to-activate title. With
     * permission, a non-empty name is shown; otherwise the API flag picks the fetching or the
     * no-data message. Other favourites need a name, or they get DATA_ERROR. Example: user
     * location, permission given, empty name and API not allowed gives NO_LOCATION_FOUND.
     */
    private static TitleType decideTitleType(MyFavorite myFavorite, boolean isLocationPermissionGiven, boolean isUserLocationAllowedForApi) {
        if (myFavorite.getIsUserLocation()) { // meaning, we have automatic location

            if (isLocationPermissionGiven) {
                if (!TextUtils.isEmpty(myFavorite.getName())) {
                    return TitleType.NAME;
                } else if (isUserLocationAllowedForApi) {
                    return TitleType.LOOKING_FOR_LOCATION;
                } else {
                    return TitleType.NO_LOCATION_FOUND;
                }
            } else {
                return TitleType.TAP_TO_ACTIVATE_TITLE;
            }
        } else {
            if (!TextUtils.isEmpty(myFavorite.getName())) {
                return TitleType.NAME;
            } else {
                AppLog.w("decideOnTitleType() | will return TitleType.DATA_ERROR");
                return TitleType.DATA_ERROR;
            }
        }
    }

    private void bindSubtitle(MyFavorite myFavorite, boolean isLocationPermissionGiven) {
        SubtitleType resultType = decideSubtitleType(myFavorite, isLocationPermissionGiven);

        switch (resultType) {
            case REGION:
                subtitle.setText(myFavorite.getRegion());
                break;
            case COUNTRY:
                subtitle.setText(myFavorite.getCountry());
                break;
            case AUTO_LOCATION:
                subtitle.setText(R.string.automatic_location);
                break;
            // Also hides the temperature, weather and warning views and releases the title's
            // LEFT_OF constraint.
            case AUTO_LOCATION_NO_DATA_AND_DISABLED:
                subtitle.setText(R.string.automatic_location_tap_to_activate);
                hideTemperatureDetails();
                break;
            case DATA_ERROR:
                CrashReporter.reportException(new Exception(myFavorite + " | " + isLocationPermissionGiven));
                break;
        }
    }

    /**
     * Checks isFakeUserLocationFavorite rather than the getIsUserLocation used for the title, so
     * the two decisions can take different branches for the same favourite. Region is preferred
     * over country: an empty region with a non-empty country gives COUNTRY, and both empty gives
     * DATA_ERROR, which leaves the subtitle text unchanged.
     */
    private static SubtitleType decideSubtitleType(MyFavorite myFavorite, boolean isLocationPermissionGiven) {
        if (myFavorite.isFakeUserLocationFavorite()) { // just automatic location - here absence of data means absence of permissions
            if (isLocationPermissionGiven) {
                return SubtitleType.AUTO_LOCATION;
            } else {
                return SubtitleType.AUTO_LOCATION_NO_DATA_AND_DISABLED;
            }

        } else {
            if (!TextUtils.isEmpty(myFavorite.getRegion())) {
                return SubtitleType.REGION;
            } else if (!TextUtils.isEmpty(myFavorite.getCountry())) {
                return SubtitleType.COUNTRY;
            } else {
                AppLog.w("decideOnSubtitle() | will return SubtitleType.DATA_ERROR");
                return SubtitleType.DATA_ERROR;
            }
        }
    }

    /**
     * A resource id of 0 or below hides the icon with INVISIBLE. When tinting, the theme's
     * itemDetailTextColor is read with blue_dark as the fallback, and the TypedArray is recycled
     * right after the read. With tinting off, this method sets no color filter.
     */
    void setWeatherIcon(Context context, int weatherIconResource, boolean tintedIcons) {
        if (weatherIconResource > 0) {
            if (tintedIcons) {
                TypedArray a = context.obtainStyledAttributes(new int[] {R.attr.itemDetailTextColor});
                int tintColor = a.getColor(0, ContextCompat.getColor(context, R.color.blue_dark));
                a.recycle();

                weather.setColorFilter(tintColor);
            }
            weather.setImageResource(weatherIconResource);
            weather.setVisibility(View.VISIBLE);
        } else {
            weather.setVisibility(View.INVISIBLE);
        }
    }
}
