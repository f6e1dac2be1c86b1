/*
 * Shows stored log entries in a vertical RecyclerView with buttons to clear the log, reload it and
 * jump to the last entry. Reloading installs a new LogAdapter instead of notifying the existing
 * one.
 */
package com.sysato.androidclient.utils.log;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.sysato.androidclient.R;

public class LogFragment extends Fragment {

    private RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View result = inflater.inflate(R.layout.fragment_log, container, false);

        // Throws while the view is being created, so callers must check isDbLoggingEnabled before
        // showing this fragment.
        if (!LogController.isDbLoggingEnabled()) {
            throw new RuntimeException("To use this fragment you have to enable DB logging");
        }

        recyclerView = (RecyclerView) result.findViewById(R.id.fragment_log_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(new LogAdapter());

        Button clearButton = (Button) result.findViewById(R.id.fragment_log_clearButton);
        // Clears first, then refreshes so the list shows the emptied log.
        clearButton.setOnClickListener(view -> {
            LogController.clearLog();
            refresh();
        });

        Button refreshButton = (Button) result.findViewById(R.id.fragment_log_refreshButton);
        refreshButton.setOnClickListener(view -> refresh());

        FloatingActionButton fab = (FloatingActionButton) result.findViewById(R.id.scroll_down_button);
        fab.setOnClickListener(view -> {
            // The last item's index is the count minus one, e.g. 49 for 50 entries.
            recyclerView.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
        });

        return result;
    }

    private void refresh() {
        // A fresh adapter replaces the old one, rebuilding the whole list.
        recyclerView.setAdapter(new LogAdapter());
    }

}
