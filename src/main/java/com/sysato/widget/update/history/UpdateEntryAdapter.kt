/*
 * Binds UpdateEntryUiInfo items to rows of the item_widget_update_entry layout. The
 * extended-diagnostics flag is read from the update info data when the adapter is built, and every
 * view holder gets that value and passes it to getTitle. onBind fills in the title, its color and
 * the summary, then writes each environment state as a string resource. The device row is hidden
 * for two device states, and all other rows are always shown.
 */
package com.sysato.widget.update.history

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.sysato.widget.R
import com.sysato.base.adapter.BaseViewHolder
import com.sysato.base.adapter.RecyclerViewAdapter
import com.sysato.data.uimodel.updateentry.UpdateEntryUiInfo
import com.sysato.shared.system.AndroidEnvironment
import com.sysato.shared.system.DeviceState

class UpdateEntryAdapter(context: Context, widgetUpdateInfoData: WidgetUpdateInfoData) : RecyclerViewAdapter<UpdateEntryUiInfo, UpdateEntryAdapter.ViewHolder>(context, widgetUpdateInfoData) {

    /**
     * The flag is read once here and passed unchanged to every holder.
     */
    private val extendedDiagnostics = widgetUpdateInfoData.isExtendedDiagnostics

    /**
     * attachToRoot is false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.item_widget_update_entry, parent, false), extendedDiagnostics)

    class ViewHolder(itemView: View, private val extendedDiagnostics: Boolean) : BaseViewHolder<UpdateEntryUiInfo>(itemView) {
        // The !! makes holder creation fail at once if the layout lacks one of these views.
        private val title = itemView.findViewById<TextView>(R.id.item_widget_update_entry_titleText)!!
        private val summary = itemView.findViewById<TextView>(R.id.item_widget_update_entry_summaryText)!!

        private val device = itemView.findViewById<TextView>(R.id.item_widget_update_entry_device)!!
        private val network = itemView.findViewById<TextView>(R.id.item_widget_update_entry_network)!!
        private val battery = itemView.findViewById<TextView>(R.id.item_widget_update_entry_battery)!!
        private val powerSaving = itemView.findViewById<TextView>(R.id.item_widget_update_entry_power_saving)!!
        private val locationMode = itemView.findViewById<TextView>(R.id.item_widget_update_entry_location_mode)!!
        private val geo = itemView.findViewById<TextView>(R.id.item_widget_update_entry_geo)!!

        override fun onBind(item: UpdateEntryUiInfo) {
            title.text = item.getTitle(itemView.context, extendedDiagnostics)
            title.setTextColor(item.getTitleColor(itemView.context))
            summary.text = item.getSummary(itemView.context)

            // env
            val env = item.environment as AndroidEnvironment
            // Exception and No_Power_Manager hide the row. VISIBLE is set explicitly because
            // holders are reused, and a row hidden for one item would otherwise stay hidden for
            // the next.
            if (env.deviceState != DeviceState.Exception && env.deviceState != DeviceState.No_Power_Manager) {
                device.visibility = View.VISIBLE
                device.setText(env.deviceState.stringResId)
            } else {
                device.visibility = View.GONE
            }

            // These rows have no visibility check and always show their state text.
            network.setText(env.networkState.stringResId)
            battery.setText(env.batteryState.stringResId)
            powerSaving.setText(env.powerSavingState.stringResId)
            locationMode.setText(env.locationMode.stringResId)
            geo.setText(env.geoState.stringResId)
        }
    }
}
