/*
 * Builds a TableLayout from an InfoTable: first a row of header cells on a dark background, then
 * one TableRow per InfoRow in the order getRows returns them. Sub header rows get extra top margin
 * and a single gray cell that spans as many columns as the row before it.
 */
package com.sysato.androidclient.utils.display;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.sysato.androidclient.R;

import java.util.List;

public class InfoTableUi extends TableLayout {

    public InfoTableUi(final Context context) {
        super(context);
    }

    public InfoTableUi(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public void fill(final InfoTable infoTable) {
        final TableRow tableHeader = new TableRow(getContext());
        addView(tableHeader);
        for (final String columnHeader : infoTable.getHeaders()) {
            final TextView header = new TextView(getContext());
            header.setBackgroundResource(R.color.black_dark);
            header.setText(columnHeader);
            tableHeader.addView(header);
        }
        // Starts as the header count, so a sub header directly under the header row spans the full
        // width, e.g. headers "", "A", "B" give a span of 3.
        int lastColumnCount = tableHeader.getChildCount();
        final List<InfoTable.InfoRow> rows = infoTable.getRows();
        for (InfoTable.InfoRow row : rows) {
            final TableRow tableRow = new TableRow(getContext());
            final TableLayout.LayoutParams params = new TableLayout.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
            params.bottomMargin = 2;

            if (row.isSubHeader()) {
                params.topMargin = 5;
            }

            tableRow.setLayoutParams(params);
            addView(tableRow);
            final List<String> columns = row.getColumns();
            for (final String column : columns) {
                final TextView field = new TextView(getContext());
                field.setPadding(0, 0, 10, 0);

                if (row.isSubHeader()) {
                    // sub header spans the column count of the previous row
                    final TableRow.LayoutParams layoutParams = new TableRow.LayoutParams();
                    layoutParams.span = lastColumnCount;
                    field.setLayoutParams(layoutParams);
                    field.setBackgroundResource(R.color.gray);

                } else if (!TextUtils.isEmpty(column)) {
                    field.setBackgroundResource(R.color.blue_light);
                }

                field.setTextColor(getResources().getColor(R.color.red));
                field.setText(column);
                tableRow.addView(field);
            }

            // Taken from the row just added; after a sub header this becomes 1, since its column
            // list holds only the title.
            lastColumnCount = columns.size();
        }
    }
}
