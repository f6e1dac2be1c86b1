/*
 * Holds counts of open and total slopes, scaled once at construction by a Type that also picks the
 * label resource shown beside the counts. Kilometers values are integer-divided by 1000, Slopes
 * values are kept as given, and NoData sets both to zero and marks the data incomplete. Every
 * getter, the debug fields and toString read the same final fields.
 */
package com.sysato.androidclient.snow.data.area;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.sysato.androidclient.R;
import com.sysato.androidclient.utils.display.DebugFields;
import com.sysato.androidclient.utils.display.SimpleInfoField;

public class SlopeData {

    private final int open;
    private final int total;
    @NonNull
    private final Type type;

    public SlopeData(int open, int total, @NonNull Type type) {
        switch (type) {
            case Kilometers:
                // Integer division truncates, so open 12500 and total 30000 become 12 and 30, and
                // getOpenVsTotal returns "12/30".
                int divisor = 1000;
                this.open = open / divisor;
                this.total = total / divisor;
                break;
            case Slopes:
                this.open = open;
                this.total = total;
                break;
            // Only NoData reaches this branch, since the other two constants are handled above,
            // and it drops both counts to zero whatever was passed.
            default:
                this.open = 0;
                this.total = 0;
        }
        this.type = type;
    }

    public DebugFields getDebugFields(Context context) {
        DebugFields result = new DebugFields();
        result.add(new SimpleInfoField("slopeData.getOpenVsTotal()", getOpenVsTotal()));
        result.add(new SimpleInfoField("slopeData.getSecondaryText()", context.getString(getSecondaryText())));
        result.add(new SimpleInfoField("slopeData.type", type.name()));
        return result;
    }

    public int getMax() {
        return total;
    }

    public int getOpen() {
        return open;
    }

    @NonNull
    public String getOpenVsTotal(){
        return open + "/" + total;
    }

    @StringRes
    public int getSecondaryText() {
        return type.secondaryStringResId;
    }

    /**
     * Only the type decides this, so a Slopes value with zero open slopes still counts as
     * complete.
     */
    public boolean isIncomplete() {
        return type == Type.NoData;
    }

    @NonNull
    @Override
    public String toString() {
        return "SlopeData{" +
                "open=" + open +
                ", total=" + total +
                ", type=" + type +
                '}';
    }

    public enum Type {
        Slopes(R.string.ski_slopeInfo_slopesOpen),
        Kilometers(R.string.ski_slopeInfo_kmOpen),
        NoData(R.string.ski_slopeInfo_noData);

        @StringRes
        final int secondaryStringResId;

        Type(@StringRes int secondaryStringResId) {
            this.secondaryStringResId = secondaryStringResId;
        }
    }
}
