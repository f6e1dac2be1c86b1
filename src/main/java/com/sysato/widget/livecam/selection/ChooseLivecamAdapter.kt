/*
 * Binds a list of selectable livecams to checkbox rows and toggles a livecam's selection when its
 * row or checkbox is tapped. Each toggle first flips the checkbox and the SelectableLivecam in
 * memory. It then launches a coroutine in the lifecycle scope of the view's context, which must be
 * a LifecycleOwner. The coroutine calls LivecamWidgetInstance to add or remove the livecam and
 * passes updateCamList as the callback.
 */
package com.sysato.widget.livecam.selection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.sysato.data.database.livecamwidgetselection.model.SelectableLivecam
import com.sysato.widget.R
import com.sysato.widget.livecam.LivecamWidgetInstance
import kotlinx.coroutines.launch

class ChooseLivecamAdapter(
    internal val livecamWidgetInstance: LivecamWidgetInstance,
    private val livecams: List<SelectableLivecam>,
    internal val updateCamList: () -> Unit,
) : RecyclerView.Adapter<ChooseLivecamAdapter.ViewHolder>() {

    override fun getItemCount() = livecams.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The listener captures this livecam object, so a click changes the same instance the list
        // holds.
        val livecam = livecams[position]
        holder.livecamName.text = livecam.name
        holder.livecamChosen.isChecked = livecam.isSelected
        // Whether to select or deselect depends on livecam.isSelected at click time, not on the
        // checkbox state.
        val listener = View.OnClickListener { view ->
            if (livecam.isSelected) {
                // The UI and model are updated before the suspend call runs, so the row reacts
                // without waiting for it.
                holder.livecamChosen.isChecked = false
                livecam.deselect()
                (view.context as LifecycleOwner).lifecycleScope.launch {
                    // updateCamList is given as the callback, and removeFromSelected decides when
                    // it runs.
                    livecamWidgetInstance.removeFromSelected(livecam) {
                        updateCamList()
                    }
                }
            } else {
                holder.livecamChosen.isChecked = true
                livecam.select()
                (view.context as LifecycleOwner).lifecycleScope.launch {
                    livecamWidgetInstance.addToSelected(livecam) {
                        updateCamList()
                    }
                }
            }
        }
        // The checkbox and the whole row share one listener, so a tap on either toggles the
        // selection the same way.
        holder.livecamChosen.setOnClickListener(listener)
        holder.itemView.setOnClickListener(listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return ViewHolder(
            inflater.inflate(
                R.layout.item_widget_setting_checkbox,
                parent,
                false,
            ),
        )
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val livecamChosen: CheckBox = itemView.findViewById(R.id.checkbox_livecam)!!
        val livecamName: TextView = itemView.findViewById(R.id.txt_livecam_name)!!
    }
}
