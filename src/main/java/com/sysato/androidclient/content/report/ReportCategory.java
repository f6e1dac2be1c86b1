/*
 * Report tabs, one per supported country, each holding a country code and a localized caption.
 * buildItems turns the country enum into the page list and moves the device's country to the
 * front. The country code doubles as the tracking label. The class is Parcelable so pages can
 * travel in bundles, and the Parcel constructor reads fields in the order writeToParcel writes
 * them.
 */
package com.sysato.androidclient.content.report;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.StringRes;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.ContentConstants;
import com.sysato.androidclient.content.Pageable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ReportCategory implements Pageable {

    private final String countryCode;
    private final String caption;

    private ReportCategory(String countryCode, String caption) {
        this.countryCode = countryCode;
        this.caption = caption;
    }

    private ReportCategory(Parcel in) {
        this.countryCode = in.readString();
        this.caption = in.readString();
    }

    static List<Pageable> buildItems(Context context) {
        List<Pageable> items = new ArrayList<>();
        // Country of the default locale; it is compared with equals, so it must match an enum code
        // exactly.
        String locale = Locale.getDefault().getCountry();

        for (ReportCategoryCountries category : ReportCategoryCountries.values()) {
            // A match is inserted at index 0 and others are appended. With country "AT" the list
            // becomes Austria, Germany, Swiss, and with an unlisted country it keeps the enum
            // order Germany, Austria, Swiss.
            if(category.getCountryCode().equals(locale)) {
                items.add(0, new ReportCategory(category.getCountryCode(), context.getString(category.getNameRes())));
            } else {
                items.add(new ReportCategory(category.getCountryCode(), context.getString(category.getNameRes())));
            }
        }

        return items;
    }

    @Override
    public ContentConstants.Type getType() {
        return ContentConstants.Type.REPORT;
    }

    @Override
    public String getTrackingLabel() {
        return countryCode;
    }

    @Override
    public String getCaption() {
        return caption;
    }

    public String getCountryCode() {
        return countryCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // This order must match the Parcel constructor; swapping one side would swap code and
        // caption on restore.
        dest.writeString(this.countryCode);
        dest.writeString(this.caption);
    }

    /**
     * Enum order sets the default tab order.
     */
    protected enum ReportCategoryCountries {
        GERMANY("DE", R.string.region_name_germany),
        AUSTRIA("AT", R.string.region_name_austria),
        SWISS("CH", R.string.region_name_swiss);

        private final String countryCode;
        @StringRes
        private final int nameRes;

        ReportCategoryCountries(final String countryCode, final int nameRes) {
            this.countryCode = countryCode;
            this.nameRes = nameRes;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public int getNameRes() {
            return nameRes;
        }
    }

    public static final Parcelable.Creator<ReportCategory> CREATOR = new Parcelable.Creator<ReportCategory>() {
        @Override
        public ReportCategory createFromParcel(final Parcel source) {
            return new ReportCategory(source);
        }

        @Override
        public ReportCategory[] newArray(final int size) {
            return new ReportCategory[size];
        }
    };
}
