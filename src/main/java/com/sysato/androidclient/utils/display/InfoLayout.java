/*
 * A vertical layout that turns debug fields into views and replaces all its children on each bind.
 * Each field is checked against the table, header, info and button types, built or inflated to
 * match, and followed by a spacer. Buttons receive the refresh action held here.
 */
package com.sysato.androidclient.utils.display;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.R;

public class InfoLayout extends LinearLayout {
    private final LayoutInflater layoutInflator;
    @Nullable
    private Runnable refreshRunnable;

    public InfoLayout(final Context context) {
        super(context);
        layoutInflator = LayoutInflater.from(context);

        setOrientation(LinearLayout.VERTICAL);
    }

    @SuppressWarnings("unused")
    public InfoLayout(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        layoutInflator = LayoutInflater.from(context);

        setOrientation(LinearLayout.VERTICAL);
    }

    @SuppressWarnings("unused")
    public InfoLayout(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        layoutInflator = LayoutInflater.from(context);

        setOrientation(LinearLayout.VERTICAL);
    }


    public void bind(final DebugFields data) {
        // A null list leaves the current views in place rather than clearing them.
        if (data == null) {
            return;
        }

        // Clearing first makes each bind a full rebuild, so repeated binds do not stack duplicate
        // rows.
        removeAllViews();


        for (Field field : data) {
            createField(field);
        }
    }

    public void setRefreshRunnable(@NonNull final Runnable refreshRunnable) {
        this.refreshRunnable = refreshRunnable;
    }

    /**
     * The checks are separate ifs, not else-if, so a field that implements two of the interfaces
     * gets a view for each, then a single spacer. A field that matches none adds only a spacer.
     */
    private void createField(final Field field) {
        // as fields may include other information - handle "separately"
        if (field instanceof InfoTable) {
            // create fully dynamic programmatically - no xml
            final InfoTableUi tableView = new InfoTableUi(getContext());
            tableView.fill((InfoTable)field);
            addView(tableView);
        }

        if (field instanceof InfoHeader) {
            final HeaderView header = (HeaderView)layoutInflator.inflate(R.layout.item_header, this, false);
            header.bind((InfoHeader)field);
            addView(header);
        }

        if (field instanceof InfoField) {
            final InfoView infoView = (InfoView)layoutInflator.inflate(R.layout.item_info, this, false);
            infoView.bind((InfoField)field);
            addView(infoView);
        }

        if (field instanceof ButtonField) {
            final ButtonView buttonView = new ButtonView(getContext());
            buttonView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            buttonView.bind((ButtonField)field);
            // Passes the refresh action set at this moment; setting one later does not reach
            // buttons already created.
            buttonView.setRefreshRunnable(refreshRunnable);
            addView(buttonView);
        }

        addView(layoutInflator.inflate(R.layout.item_spacer, this, false));

    }
}
