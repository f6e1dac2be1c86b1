/*
 * Shows a dialog where the user picks a color, starting from a color passed in the arguments, and
 * reports the confirmed color to the hosting context. newInstance packs the title, initial color
 * and request code into a bundle, and onCreate reads them back. onCreateView inflates the layout,
 * looks up the views, sets up the picker and wires the buttons. Each change in the picker updates
 * the new-color panel and newColor. Pressing OK posts a FireCallBack with that color and the
 * request code to a Handler, then dismisses the dialog. The host context must implement
 * ColorPickerCallback, or onAttach throws.
 */
package com.sysato.androidclient.widgets.general;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.sysato.androidclient.R;
import com.sysato.widget.colorpicker.view.ColorPanelView;
import com.sysato.widget.colorpicker.view.ColorPickerView;

/**
 * Fragment-DialogFragment wrapper for {@link ColorPickerView}.
 */
public class ColorPickerDialogFragment extends DialogFragment implements ColorPickerView.OnColorChangedListener {

    /**
     * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them.
     */
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_COLOR = "color";
    private static final String EXTRA_REQUEST_CODE = "requestCode";

    /**
     * default tag for adding to a FragmentManager.
     */
    public static final String DEFAULT_TAG = ColorPickerDialogFragment.class.getCanonicalName();

    private ColorPanelView newColorView;
    private ColorPanelView oldColorView;

    private View btnOk;
    private View btnCancel;

    private ColorPickerView colorPicker;
    private Handler handler;
    private ColorPickerCallback colorPickerCallback;


    private String dialogTitle;
    /**
     * Last color reported through onColorChanged, and the value that OK sends back.
     */
    private int newColor;
    /**
     * Starting color from the arguments, or Color.TRANSPARENT when the key is absent; it stays
     * fixed in the old panel.
     */
    private int oldColor;
    /**
     * Returned unchanged with the chosen color so the host can tell which caller opened the
     * dialog; 0 when absent.
     */
    private int requestCode;

    /**
     * The ColorPickerDialogListener-callback for this fragment, to return the result.
     */
    public interface ColorPickerCallback {
        /**
         * will be called when user will have choosen a color and confirms it.
         *
         * @param color color the user wants to return.
         * @param requestCode requestCode to identify who called this Dialog.
         */
        void onColorChosen(int color, int requestCode);
    }

    /**
     * Factory-method to create a new instance of ColorPickerDialogFragment.
     *
     * @param dialogTitle Title of the ColorPickerDialog
     * @param initialColor color to initialize with.
     * @param requestCode A code of the object, who is calling this fragment.
     * @return instance of ColorPickerDialogFragment.
     */

    public static ColorPickerDialogFragment newInstance(String dialogTitle, int initialColor, int requestCode) {

        final Bundle args = new Bundle();
        args.putString(EXTRA_TITLE, dialogTitle);
        args.putInt(EXTRA_COLOR, initialColor);
        args.putInt(EXTRA_REQUEST_CODE, requestCode);

        final ColorPickerDialogFragment fragment = new ColorPickerDialogFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * @return currently selected color.
     */
    public int getColor() {
        // colorPicker is only assigned in onCreateView, so calling this before the view exists
        // throws NullPointerException.
        return colorPicker.getColor();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Only the Context is checked. A parent fragment that implements the interface is not
        // accepted.
        if (context instanceof ColorPickerCallback) {
            this.colorPickerCallback = (ColorPickerCallback) context;
        } else {
            throw new IllegalArgumentException("Activity has to implement ColorPickerCallback-class.");
        }
    }

    @Override
    public void onColorChanged(int newColor) {
        // Keeps the preview panel and the stored newColor in step, so OK returns the color the
        // panel shows.
        newColorView.setColor(newColor);
        this.newColor = newColor;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the style is in place before DialogFragment builds its
        // dialog.
        setStyle(STYLE_NORMAL, R.style.WetterModern_ColorPicker_Dialog);
        super.onCreate(savedInstanceState);
        handler = new Handler();
        // Assumes arguments exist, as newInstance sets them. A fragment created without arguments
        // throws NullPointerException here.
        dialogTitle = getArguments().getString(EXTRA_TITLE);
        oldColor = getArguments().getInt(EXTRA_COLOR, Color.TRANSPARENT);
        requestCode = getArguments().getInt(EXTRA_REQUEST_CODE, 0);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_color_picker, container, false);

        findUIElements(view);
        initializeColorPicker(view);
        initializeButtons();

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference on detach. A FireCallBack posted earlier keeps its own copy and
        // still fires.
        colorPickerCallback = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is only non-null when the fragment is shown as a dialog, so the title is
        // skipped when it is embedded as a plain fragment.
        if (getShowsDialog()) {
            getDialog().setTitle(dialogTitle);
        }
    }


    private void findUIElements(final View view) {

        btnCancel = view.findViewById(R.id.button_cancel);
        btnOk = view.findViewById(R.id.button_ok);

        colorPicker = view.findViewById(R.id.color_picker_view);

        oldColorView = view.findViewById(R.id.color_panel_old);
        newColorView = view.findViewById(R.id.color_panel_new);
    }

    private void initializeButtons() {

        // Cancel dismisses without any callback, so the host receives nothing.
        btnCancel.setOnClickListener(view -> dismiss());

        btnOk.setOnClickListener((view) -> {
            // Color, code and callback are copied into the runnable at click time. The callback
            // runs later on the handler's looper, after this click handler returns.
            handler.post(new FireCallBack(colorPickerCallback, newColor, requestCode));

            dismiss();
        });
    }

    private void initializeColorPicker(View rootLayout) {

        // isPortrat is true when the inflated layout contains the extra landscape container. Then
        // only that container's right edge is padded. Otherwise the old panel's parent
        // LinearLayout is padded on both sides. The padding is the picker's drawing offset rounded
        // to whole pixels, so 12.6 becomes 13.
        boolean isPortrat = rootLayout.findViewById(R.id.dialog_color_picker_extra_layout_landscape) != null;
        // The alpha slider is always shown.
        boolean showAlphaSlider = true;

        setAlphaSliderVisible(showAlphaSlider);
        if(isPortrat) {
            LinearLayout ll = rootLayout.findViewById(R.id.dialog_color_picker_extra_layout_landscape);
            ll.setPadding(0, 0, Math.round(colorPicker.getDrawingOffset()), 0);
        } else
            ((LinearLayout) oldColorView.getParent()).setPadding(
                    Math.round(colorPicker.getDrawingOffset()),
                    0,
                    Math.round(colorPicker.getDrawingOffset()),
                    0
            );
        // Routes picker changes to onColorChanged, which keeps newColor current.
        colorPicker.setOnColorChangedListener(this);

        // Old panel and picker both start at the initial color.
        oldColorView.setColor(oldColor);
        colorPicker.setColor(oldColor, true);

    }


    private void setAlphaSliderVisible(boolean visible) {

        colorPicker.setAlphaSliderVisible(visible);

    }



    /**
     * If the Callback is not null, call the method onColorChosen(newColor, requestCode) on it.
     * Static so the posted Runnable holds no reference to the fragment.
     */
    private static class FireCallBack implements Runnable {
        /**
         * Snapshot taken when OK is pressed, so later changes to the fragment do not affect the
         * delivered result.
         */
        private final ColorPickerCallback callback;
        private final int newColor;
        private final int requestCode;

        FireCallBack(final ColorPickerCallback callback, final int newColor, final int requestCode) {
            this.callback = callback;
            this.newColor = newColor;
            this.requestCode = requestCode;
        }

        @Override
        public void run () {

            // callback is null when OK was pressed after onDetach cleared the field, and then
            // nothing is reported.
            if (callback != null) {
                callback.onColorChosen(newColor, requestCode);
            }

        }
    }

}
