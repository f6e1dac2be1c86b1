package com.sysato.androidclient.widgets.general.settings;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.sysato.androidclient.R;
import com.sysato.widget.general.settings.ColorPanelView;
import com.sysato.widget.general.settings.ColorPickerView;

/**
 * <p/>
 * A dialog which is used to view, set or edit a color. Is is customizable with a bundle. The customizable
 * parts are:
 * <ul>
 * <li>title of the dialog (key for title of type String)</li>
 * <li>the initial color (key for the initial color of type int)</li>
 * </ul>
 * </p>
 * <p/>
 * The activity using this dialog has to implement the interface ColorPickerDialogFragment.ColorPickerCallback to get
 * notified about a new color.
 *
 */
public class ColorPickerDialogFragment extends DialogFragment implements ColorPickerView.OnColorChangedListener {

    /**
     * These keys are written in newInstance and read back in onCreate, so both sides must use the
     * same constants.
     */
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_COLOR = "color";
    private static final String EXTRA_REQUEST_CODE = "requestCode";

    // default tag for use without a specified custom tag
    public static final String DEFAULT_TAG = ColorPickerDialogFragment.class.getCanonicalName();

    private String dialogTitle;
    private View btnCancel;
    private View btnOk;
    private ColorPickerView colorPicker;
    private ColorPanelView oldColorView;
    private ColorPanelView newColorView;
    private int oldColor;
    /**
     * Holds only the last colour reported through onColorChanged. OK delivers this value; it does
     * not read the picker.
     */
    private int newColor;
    private int requestCode;
    private ColorPickerCallback colorPickerCallback;
    private Handler handler;


    /**
     * Factory method to create a new instance of ColorPickerDialogFragment.
     */
    public static ColorPickerDialogFragment newInstance(final String title,
                                                        final int initialColor,
                                                        final int requestCode) {
        final Bundle bundle = new Bundle();
        bundle.putString(EXTRA_TITLE, title);
        bundle.putInt(EXTRA_COLOR, initialColor);
        bundle.putInt(EXTRA_REQUEST_CODE, requestCode);
        final ColorPickerDialogFragment fragment = new ColorPickerDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * colorPicker is set in onCreateView, so calling this earlier throws a NullPointerException.
     */
    public int getColor() {
        return colorPicker.getColor();
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Fails fast on attach. The host context itself must implement ColorPickerCallback; a
        // parent fragment implementing it is not enough.
        if (!(context instanceof ColorPickerCallback)) {
            throw new IllegalArgumentException("Activity has to implement ColorPickerCallback-class.");
        }
        this.colorPickerCallback = (ColorPickerCallback) context;
    }

    /**
     * Listener method - set the new color as background color of the new color panel.
     */
    @Override
    public void onColorChanged(final int color) {
        newColorView.setColor(color);
        this.newColor = color;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // The style has to be set before the dialog is created, and that happens after onCreate.
        setStyle(STYLE_NORMAL, R.style.WetterModern_ColorPicker_Dialog);
        super.onCreate(savedInstanceState);

        // initialize a handler
        handler = new Handler();

        // get the relevant information from arguments
        dialogTitle = getArguments().getString(EXTRA_TITLE);
        // Missing arguments fall back to 0 for both the colour and the request code.
        oldColor = getArguments().getInt(EXTRA_COLOR, 0);
        requestCode = getArguments().getInt(EXTRA_REQUEST_CODE, 0);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View layout = inflater.inflate(R.layout.fragment_color_picker, container, false);

        // findUIElements must run first because the two initializers read the fields it fills.
        findUIElements(layout);
        initializeColorPicker(layout);
        initializeButtons();

        return layout;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that a click after detach posts a FireCallBack holding null, which run() then
        // skips.
        this.colorPickerCallback = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // When shown as a plain embedded fragment there is no dialog, and getDialog() would be
        // null.
        if (getShowsDialog()) {
            getDialog().setTitle(dialogTitle);
        }
    }

    // ______________________________________________________________________
    // --------------------------- private methods --------------------------

    /**
     * Find and store all UI elements from layout.
     */
    private void findUIElements(final View layout) {
        // button elements
        btnCancel = layout.findViewById(R.id.button_cancel);
        btnOk = layout.findViewById(R.id.button_ok);

        // the color picker
        colorPicker = layout.findViewById(R.id.color_picker_view);

        // old color and new color panel
        oldColorView = layout.findViewById(R.id.color_panel_old);
        newColorView = layout.findViewById(R.id.color_panel_new);
    }

    private void initializeButtons() {
        // the two buttons
        btnCancel.setOnClickListener(view -> dismiss());
        // The colour and request code are copied into FireCallBack at click time. dismiss() runs
        // first, and the callback follows on a later pass of the looper of the thread that ran
        // onCreate.
        btnOk.setOnClickListener(view -> {
            // execute the callback's method in a handler because otherwise the
            // Activity which implements ColorPickerCallback can't access the ColorPickerDialog anymore when
            // it wants to dismiss the dialog itself
            handler.post(new FireCallBack(colorPickerCallback, newColor, requestCode));
            dismiss();
        });
    }

    private void initializeColorPicker(final View layout) {
        // is the landscape version active?
        final LinearLayout linearLayout = layout.findViewById(R.id.dialog_color_picker_extra_layout_landscape);
        // Orientation is detected from the inflated layout, since only the landscape variant
        // contains this container.
        final boolean landscapeVersion = linearLayout != null;

        setAlphaSliderVisible(true);

        // set padding for old color panel
        if (!landscapeVersion) {
            // Portrait pads the old-colour row on both sides by the picker's drawing offset,
            // rounded to whole pixels (10.6 becomes 11). Landscape pads only the right edge of the
            // extra container.
            final LinearLayout parent = (LinearLayout) oldColorView.getParent();
            parent.setPadding(Math.round(colorPicker.getDrawingOffset()), 0, Math.round(colorPicker.getDrawingOffset()), 0);
        } else {
            linearLayout.setPadding(0, 0, Math.round(colorPicker.getDrawingOffset()), 0);
        }

        // Registered before setColor, so any change the picker reports for the initial colour
        // reaches the new-colour panel.
        colorPicker.setOnColorChangedListener(this);
        oldColorView.setColor(oldColor);

        colorPicker.setColor(oldColor, true);
    }

    /**
     * Delegate method which calls the corresponding method from ColorPickerView
     *
     * @param visible Should the alpha slider be visible or not?
     */
    private void setAlphaSliderVisible(final boolean visible) {
        colorPicker.setAlphaSliderVisible(visible);
    }

    // ______________________________________________________________________
    // --------------------------- nested classes ---------------------------

    /**
     * The class implements Runnable so it can be transferred to a handler.
     */
    private static class FireCallBack implements Runnable {
        private final ColorPickerCallback callback;
        private final int newColor;
        private final int requestCode;

        FireCallBack(final ColorPickerCallback callback, final int newColor, final int requestCode) {
            this.callback = callback;
            this.newColor = newColor;
            this.requestCode = requestCode;
        }

        @Override
        public void run() {
            // Covers the case where the fragment was already detached when OK was clicked.
            if (callback != null) {
                callback.onColorChosen(newColor, requestCode);
            }
        }

    }

    // ______________________________________________________________________
    // ------------------------ public interface ----------------------------

    /**
     * <p/>
     * A callback interface which the hosting activity has to implement to get the new color.
     * The method {@link #onColorChosen(int, int)} is automatically called as soon as the user presses the OK button.
     */
    public interface ColorPickerCallback {

        /**
         * Callback method which has to be implemented by the activity hosting the ColorPickerDialog.<br>
         * This method is automatically called as soon as the user presses the OK button.
         *
         * @param color       the new color.
         * @param requestCode the request code for identifying the caller.
         */
        void onColorChosen(int color, int requestCode);
    }

}
