/*
 * Merges several DebugFields lists into one table, one column per list, with rows keyed by field
 * name. Each add(DebugFields, columnHeader) call appends a header, then files each info field's
 * value under its name at that column's index. A header field is held as pending and becomes the
 * sub header of the next info field's name. getRows then emits every name in first-seen order,
 * each value row preceded by its sub header row if it has one.
 */
package com.sysato.androidclient.utils.display;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SimpleInfoTable implements InfoTable {

    /**
     * The leading empty header is the name column, so data column i sits at header index i + 1.
     */
    private final ArrayList<String> headers = new ArrayList<>(Collections.singletonList(""));

    /**
     * Survives from one column to the next: a header with no info field after it in one list
     * attaches to the first field of the next list.
     */
    private String pendingSubHeader;
    private final HashMap<String, String> subHeader = new HashMap<>();
    /**
     * LinkedHashMap keeps the order in which each name first appears; a name seen again in a later
     * column adds to the same row.
     */
    private final LinkedHashMap<String, SparseArray<String>> tableData = new LinkedHashMap<>();

    public void add(final DebugFields debugFields, @NonNull final String columnHeader) {
        headers.add(columnHeader);

        for (final Field field : debugFields) {
            if (field instanceof InfoField) {
                add((InfoField)field);

            } else if (field instanceof InfoHeader) {
                add((InfoHeader)field);
            }
        }
    }

    private void add(final InfoHeader field) {
        pendingSubHeader = field.getValue();
    }

    public void add(final InfoField field) {
        if (pendingSubHeader != null) {
            subHeader.put(field.getName(), pendingSubHeader);
            pendingSubHeader = null;
        }

        if (!tableData.containsKey(field.getName())) {
            tableData.put(field.getName(), new SparseArray<>());
        }

        // index of the current data column (headers start with an empty name column)
        tableData.get(field.getName()).put(headers.size() -2, field.getValue());
    }

    @NonNull
    @Override
    public List<String> getHeaders() {
        // Returns the live list, so later add calls also change what a caller already holds.
        return headers;
    }

    @NonNull
    @Override
    public List<InfoRow> getRows() {
        final ArrayList<InfoRow> list = new ArrayList<>();

        for (final Map.Entry<String, SparseArray<String>> entry : tableData.entrySet()) {
            final ArrayList<String> keyPlusValues = new ArrayList<>();
            keyPlusValues.add(entry.getKey());

            // Every row gets one cell per data column, with "" for columns where that name had no
            // value, so all value rows have the same length as the header.
            for (int i = 0; i < headers.size() - 1; i++) {
                final String value = entry.getValue().get(i);
                if (value != null) {
                    keyPlusValues.add(value);

                } else {
                    keyPlusValues.add("");
                }
            }

            // Keyed by field name, so a later sub header for the same name replaces an earlier
            // one, and it is always placed right before that name's row.
            if (subHeader.containsKey(entry.getKey())) {
                final ArrayList<String> singleString = new ArrayList<>();
                singleString.add(subHeader.get(entry.getKey()));

                list.add(new InfoRow() {
                    @NonNull
                    @Override
                    public List<String> getColumns() {
                        return singleString;
                    }

                    @Override
                    public boolean isSubHeader() {
                        return true;
                    }
                });
            }

            list.add(new InfoRow() {
                @NonNull
                @Override
                public List<String> getColumns() {
                    return keyPlusValues;
                }

                @Override
                public boolean isSubHeader() {
                    return false;
                }
            });
        }

        return list;
    }
}
