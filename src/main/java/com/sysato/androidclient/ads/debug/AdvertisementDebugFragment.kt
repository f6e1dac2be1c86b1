/*
 * Shows a debug page with the session's A/B test number and a button that changes it. getData
 * reads the number from AppSessionPreferences into an info field and adds a button that opens a
 * 1–100 number picker dialog. Pressing OK writes the picked number back and calls updateUi, while
 * Cancel leaves it unchanged. The page has no banner ad and no refresh runnable.
 */
package com.sysato.androidclient.ads.debug

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.widget.NumberPicker

import com.sysato.androidclient.R
import com.sysato.androidclient.session.AppSessionPreferences
import com.sysato.androidclient.utils.display.DebugFields
import com.sysato.androidclient.utils.display.DisplayFragment
import com.sysato.androidclient.utils.display.SimpleButtonField
import com.sysato.androidclient.utils.display.SimpleInfoField

import javax.inject.Inject

class AdvertisementDebugFragment : DisplayFragment() {

    /**
     * This must be injected before getData runs, because reading a lateinit property first throws.
     */
    @Inject
    lateinit var appSessionPreferences: AppSessionPreferences

    override fun hasBannerAd(): Boolean {
        return false
    }

    override fun onCreateCustom(savedInstanceState: Bundle?) {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getData(): DebugFields {
        val debugFields = DebugFields()

        // The value is read once for each getData call, so the info field shows what was stored
        // when the list was built.
        val abTestValue = appSessionPreferences.abTestSessionRandomNumber
        debugFields.add(
            SimpleInfoField(
                "AB test value:",
                abTestValue
            )
        )
        val runnable = Runnable {
            showPicker()
        }
        debugFields.add(SimpleButtonField("Select new value", runnable))

        return debugFields
    }

    private fun showPicker() {
        val builder = AlertDialog.Builder(context)
        val inflater = layoutInflater
        // A null root is passed because the dialog, not a view group here, becomes the parent.
        val pickerView = inflater.inflate(R.layout.dialog_number_picker, null)

        builder.setTitle("Pick new AB Value")
        builder.setView(pickerView)
        // The !! throws if the inflated layout lacks this id.
        val picker = pickerView.findViewById<NumberPicker>(R.id.dialog_number_picker)!!
        // The range is 1 to 100 with wrapping, so scrolling past 100 returns to 1.
        picker.maxValue = 100
        picker.minValue = 1
        picker.wrapSelectorWheel = true
        builder.setPositiveButton("OK") { dialog, _ ->
            appSessionPreferences.abTestSessionRandomNumber = picker.value
            updateUi(builder)
            dialog.dismiss()
        }
        builder.setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
        builder.create().show()
    }

    override fun getRefreshRunnable(context: Context): Runnable? {
        return null
    }
}
