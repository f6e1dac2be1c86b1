/*
 * A debug table of column headers and rows; each row lists its cell strings and may be marked as a
 * sub-header.
 */
package com.sysato.androidclient.utils.display;

import androidx.annotation.NonNull;

import java.util.List;

public interface InfoTable extends Field {

    interface InfoRow {
        @NonNull
        List<String> getColumns();

        boolean isSubHeader();
    }

    @NonNull
    List<String> getHeaders();

    @NonNull
    List<InfoRow> getRows();
}
