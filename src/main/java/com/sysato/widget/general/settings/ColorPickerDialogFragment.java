/*
 * Shows a color-picker dialog that starts from a given color and reports the user's choice to the
 * hosting activity. newInstance stores the title, starting color and request code as arguments,
 * and onCreate reads them back. onCreateView inflates the layout and wires the picker, the old and
 * new color panels and the buttons. Each picker change updates the new-color panel and the pending
 * color. OK posts that color and the request code to the activity's ColorPickerCallback through a
 * Handler and then dismisses; the host must implement that interface or attaching throws.
 */
package com.sysato.widget.general.settings;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.sysato.widget.R;

public class ColorPickerDialogFragment extends DialogFragment implements ColorPickerView.OnColorChangedListener {
    /**
     * Tag that callers can pass when showing the dialog, so it can be found again by tag.
     */
    public static final String DEFAULT_TAG = "com.sysato.widget.general.settings.ColorPickerDialogFragment";
    /**
     * Holds the same key as the literal "color" that newInstance and onCreate use for the starting
     * color.
     */
    private static final String EXTRA_COLOR = "color";
    private static final String EXTRA_REQUEST_CODE = "requestCode";
    private static final String EXTRA_TITLE = "title";
    private View btnCancel;
    private View btnOk;
    private ColorPickerView colorPicker;
    private ColorPickerCallback colorPickerCallback;
    private String dialogTitle;
    private Handler handler;
    /**
     * Color that OK reports; it is written only by onColorChanged.
     */
    private int newColor;
    private ColorPanelView newColorView;
    private int oldColor;
    private ColorPanelView oldColorView;
    private int requestCode;

    public interface ColorPickerCallback {
        void onColorChosen(int color, int requestCode);
    }

    /**
     * Captures the callback, color and request code at click time, so the posted run uses those
     * values even after onDetach clears the fragment's callback field.
     */
    private static class FireCallBack implements Runnable {
        private final ColorPickerCallback callback;
        private final int newColor;
        private final int requestCode;

        FireCallBack(ColorPickerCallback callback, int newColor, int requestCode) {
            this.callback = callback;
            this.newColor = newColor;
            this.requestCode = requestCode;
        }

        @Override // java.lang.Runnable
        public void run() {
            ColorPickerCallback colorPickerCallback = this.callback;
            // The captured callback can be null if OK was pressed after the fragment was detached;
            // the event is then dropped.
            if (colorPickerCallback != null) {
                colorPickerCallback.onColorChosen(this.newColor, this.requestCode);
            }
        }
    }

    /**
     * Builds the dialog with its settings in arguments, so they are restored when the fragment is
     * recreated; e.g. ("Text color", 0xFF000000, 3) later calls back onColorChosen(chosen, 3).
     */
    public static ColorPickerDialogFragment newInstance(String title, int selectedColor, int requestCode) {
        Bundle extras = new Bundle();
        extras.putString(EXTRA_TITLE, title);
        extras.putInt("color", selectedColor);
        extras.putInt(EXTRA_REQUEST_CODE, requestCode);
        ColorPickerDialogFragment fragment = new ColorPickerDialogFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    /**
     * Reads the picker directly, so this works only after onCreateView has set colorPicker.
     */
    public int getColor() {
        return this.colorPicker.getColor();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is the host activity, which must implement ColorPickerCallback; anything
        // else raises IllegalArgumentException at attach time.
        if (context instanceof ColorPickerCallback) {
            this.colorPickerCallback = (ColorPickerCallback) context;
        } else {
            throw new IllegalArgumentException("Activity has to implement ColorPickerCallback-class.");
        }
    }

    @Override
    public void onColorChanged(int newColor) {
        // Keeps the preview panel and the color that OK will send in step with the picker.
        this.newColorView.setColor(newColor);
        this.newColor = newColor;
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        // setStyle must run before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.WetterModern_ColorPicker_Dialog);
        super.onCreate(savedInstanceState);
        // Bound to the looper of the thread running onCreate, the main thread, so callbacks run
        // there.
        this.handler = new Handler();
        // Assumes arguments are set, as newInstance does; missing int values fall back to 0.
        this.dialogTitle = getArguments().getString(EXTRA_TITLE);
        this.oldColor = getArguments().getInt("color", 0);
        this.requestCode = getArguments().getInt(EXTRA_REQUEST_CODE, 0);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_color_picker, container, false);
        // findUIElements must run first because both initializers use the view fields it fills.
        findUIElements(layout);
        initializeColorPicker(layout);
        initializeButtons();
        return layout;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDetach() {
        super.onDetach();
        // Dropping the activity reference avoids calling into a detached host.
        this.colorPickerCallback = null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        super.onStart();
        // When the fragment is embedded instead of shown as a dialog, there is no dialog to title.
        if (getShowsDialog()) {
            getDialog().setTitle(this.dialogTitle);
        }
    }

    private void findUIElements(final View layout) {
        this.btnCancel = layout.findViewById(R.id.button_cancel);
        this.btnOk = layout.findViewById(R.id.button_ok);
        this.colorPicker = layout.findViewById(R.id.color_picker_view);
        this.oldColorView = layout.findViewById(R.id.color_panel_old);
        this.newColorView = layout.findViewById(R.id.color_panel_new);
    }

    private void initializeButtons() {
        this.btnCancel.setOnClickListener(view -> dismiss());
        this.btnOk.setOnClickListener(view -> {
            // The callback is posted rather than called, so dismiss runs first and the host hears
            // the choice in a later message on the handler's thread.
            this.handler.post(new FireCallBack(this.colorPickerCallback, this.newColor, this.requestCode));
            dismiss();
        });
    }

    private void initializeColorPicker(View layout) {
        LinearLayout landscapeExtraLayout = layout.findViewById(R.id.dialog_color_picker_extra_layout_landscape);
        // The extra layout only exists in the landscape variant of the dialog
        boolean isTabletLayout = landscapeExtraLayout != null;
        setAlphaSliderVisible(true);
        // In the non-landscape layout the panel row is padded on both sides by the picker's
        // drawing offset so the panels line up with the picker's drawn area; in landscape only the
        // extra column's right edge is padded.
        if (!isTabletLayout) {
            ((LinearLayout) this.oldColorView.getParent()).setPadding(Math.round(this.colorPicker.getDrawingOffset()), 0, Math.round(this.colorPicker.getDrawingOffset()), 0);
        } else {
            landscapeExtraLayout.setPadding(0, 0, Math.round(this.colorPicker.getDrawingOffset()), 0);
        }
        // The old panel keeps the starting color for comparison while the picker starts at that
        // same color.
        this.colorPicker.setOnColorChangedListener(this);
        this.oldColorView.setColor(this.oldColor);
        this.colorPicker.setColor(this.oldColor, true);
    }

    private void setAlphaSliderVisible(boolean visible) {
        this.colorPicker.setAlphaSliderVisible(visible);
    }
}
