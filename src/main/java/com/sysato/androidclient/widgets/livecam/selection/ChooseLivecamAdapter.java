/*
 * Shows one row per SelectableLivecam, with the livecam's name and a checkbox that reflects its
 * selected flag, and lets a tap toggle that choice. Each tap changes three things together: the
 * checkbox, the livecam object's own selected state, and the LivecamWidgetInstance's selected set.
 * This keeps the visible list and the widget instance in step. The adapter keeps the list
 * reference it was given and changes its elements in place.
 */
package com.sysato.androidclient.widgets.livecam.selection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sysato.androidclient.R;
import com.sysato.androidclient.widgets.livecam.LivecamWidgetInstance;
import com.sysato.data.database.appdatabase.livecamwidgetselection.model.SelectableLivecam;

import java.util.List;

/**
 * Chose a livecam from the complete list and add it to the selected livecams
 */
class ChooseLivecamAdapter extends RecyclerView.Adapter<ChooseLivecamAdapter.ViewHolder> {

    /**
     * Rows are read from this list by position, and its size is the item count.
     */
    private final List<SelectableLivecam> livecams;
    /**
     * Receives addToSelected or removeFromSelected whenever a row is toggled.
     */
    private final LivecamWidgetInstance   livecamWidgetInstance;

    ChooseLivecamAdapter(final LivecamWidgetInstance livecamWidgetInstance, final List<SelectableLivecam> livecams) {
        this.livecams = livecams;
        this.livecamWidgetInstance = livecamWidgetInstance;
    }


    @Override
    public int getItemCount() {
        return livecams.size();
    }


    @Override
    public void onBindViewHolder(@NonNull final ChooseLivecamAdapter.ViewHolder viewHolder, int position) {
        final SelectableLivecam livecam = livecams.get(position);

        viewHolder.livecamName.setText(livecam.getName());
        // Binding always sets the checkbox from the model, because a recycled holder can still
        // show the previous row's state.
        viewHolder.livecamChosen.setChecked(livecam.isSelected());

        // The selected flag is read when the tap happens, not when the row is bound, so taps
        // alternate: the first tap on an unselected livecam selects and adds it, and the second
        // deselects and removes it.
        final View.OnClickListener checkedListener = view -> {
            if (livecam.isSelected()) {
                viewHolder.livecamChosen.setChecked(false);
                livecam.deselect();
                livecamWidgetInstance.removeFromSelected(livecam);
            } else {
                viewHolder.livecamChosen.setChecked(true);
                livecam.select();
                livecamWidgetInstance.addToSelected(livecam);
            }
        };

        // The same listener is attached to both the checkbox and the whole row, so a tap on either
        // toggles once, and the listener sets the checkbox state explicitly from the model.
        viewHolder.livecamChosen.setOnClickListener(checkedListener);
        viewHolder.itemView.setOnClickListener(checkedListener);
    }


    @NonNull
    @Override
    public ChooseLivecamAdapter.ViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, int viewType) {
        // The parent is passed so layout params resolve, while attachToRoot is false because
        // RecyclerView attaches the row itself.
        final View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_widget_setting_checkbox, viewGroup, false);
        return new ViewHolder(view);
    }

    // ====================================================================================================
    // VIEW HOLDER
    // ====================================================================================================
    static class ViewHolder extends RecyclerView.ViewHolder {

        final TextView livecamName;
        final CheckBox livecamChosen;


        /**
         * Looks up both views once per holder, so repeated binds avoid findViewById.
         */
        public ViewHolder(final View view) {
            super(view);
            this.livecamName = view.findViewById(R.id.txt_livecam_name);
            this.livecamChosen = view.findViewById(R.id.checkbox_livecam);
        }
    }
}
