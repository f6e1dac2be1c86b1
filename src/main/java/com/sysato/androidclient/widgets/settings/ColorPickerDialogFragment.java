/*
 * Dialog fragment that lets the user pick a color, starting from a given initial color, and
 * reports the chosen color with a request code to the host that implements ColorPickerCallback.
 * newInstance stores the title, color and request code in the arguments bundle, and onCreate reads
 * them back. onCreateView binds the views, pads the layout to match the picker, and registers the
 * fragment as the picker's listener. Each color change updates the new-color panel and
 * selectedColor. OK posts a CallbackRunnable through the Handler and dismisses the dialog, while
 * cancel only dismisses it.
 */
package com.sysato.androidclient.widgets.settings;

import afzkl.development.colorpickerview.view.ColorPanelView;
import afzkl.development.colorpickerview.view.ColorPickerView;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sysato.androidclient.R;

public class ColorPickerDialogFragment extends DialogFragment implements ColorPickerView.OnColorChangedListener {

    /**
     * Fragment tag built from the class's canonical name.
     */
    public static final String TAG = ColorPickerDialogFragment.class.getCanonicalName();

    private static final String KEY_TITLE = "title";

    private static final String KEY_COLOR = "color";

    private static final String KEY_REQUEST_CODE = "requestCode";

    private String title;

    private Handler handler;

    private View cancelButton;

    private View okButton;

    private int initialColor;

    private int requestCode;

    private int selectedColor;

    private ColorPanelView newColorPanel;

    private ColorPanelView oldColorPanel;

    private ColorPickerView colorPicker;

    private ColorPickerCallback callback;

    /**
     * The request code given to newInstance is passed back unchanged, so one host can tell several
     * pickers apart.
     */
    public interface ColorPickerCallback {

        void onColorSelected(int color, int requestCode);
    }

    public static ColorPickerDialogFragment newInstance(String title, int color, int requestCode) {
        // The values are kept in the arguments bundle rather than in fields, so they are still
        // available when Android recreates the fragment.
        final Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putInt(KEY_COLOR, color);
        args.putInt(KEY_REQUEST_CODE, requestCode);
        final ColorPickerDialogFragment fragment = new ColorPickerDialogFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The hosting context must implement the callback; otherwise attaching fails at once with
        // an exception.
        if (context instanceof ColorPickerCallback) {
            callback = (ColorPickerCallback) context;
        }
        else {
            throw new IllegalArgumentException("Activity has to implement ColorPickerCallback-class.");
        }
    }

    @Override
    public void onColorChanged(final int color) {
        newColorPanel.setColor(color);
        selectedColor = color;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // setStyle is called before super.onCreate so that the style is in place before the dialog
        // is built.
        setStyle(STYLE_NORMAL, R.style.WetterClassic_ColorPicker_Dialog);
        super.onCreate(savedInstanceState);

        // The Handler is created on the thread that runs onCreate, so callbacks posted from the OK
        // button run on that thread's queue.
        handler = new Handler();
        title = getArguments().getString(KEY_TITLE);
        // A missing key falls back to 0 for both the color and the request code.
        initialColor = getArguments().getInt(KEY_COLOR, 0);
        requestCode = getArguments().getInt(KEY_REQUEST_CODE, 0);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_color_picker, container, false);
        bindViews(view);
        setupColorPicker(view);
        setupListeners();

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the callback means a CallbackRunnable created after detach holds null and does
        // nothing when it runs.
        callback = null;
    }

    @Override
    public void onStart() {
        super.onStart();

        // safety check
        if (getShowsDialog()) {
            getDialog().setTitle(title);
        }
    }

    private void bindViews(final View view) {
        cancelButton = view.findViewById(R.id.button_cancel);
        okButton = view.findViewById(R.id.button_ok);
        colorPicker = (ColorPickerView) view.findViewById(R.id.color_picker_view);
        oldColorPanel = (ColorPanelView) view.findViewById(R.id.color_panel_old);
        newColorPanel = (ColorPanelView) view.findViewById(R.id.color_panel_new);
    }

    private void setupListeners() {
        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                dismiss();
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                // The runnable captures the callback, color and request code at click time and
                // runs after dismiss() has been queued, so the host is told after the dialog
                // starts closing.
                handler.post(new CallbackRunnable(callback, selectedColor, requestCode));
                dismiss();
            }
        });
    }

    private void setupColorPicker(final View v) {
        final LinearLayout extraLayoutLandscape = (LinearLayout) v.findViewById(R.id.dialog_color_picker_extra_layout_landscape);
        // Landscape is detected by whether the inflated layout contains the extra landscape
        // container, not by reading the device configuration.
        final boolean isLandscapeDialog = extraLayoutLandscape != null;

        setAlphaSliderVisible(true);

        if (!isLandscapeDialog) {
            final LinearLayout oldColorPanelParent = (LinearLayout) oldColorPanel.getParent();
            // The picker's drawing offset is a float and is rounded to whole pixels. It pads the
            // old panel's row on both sides in portrait, but only the right side of the extra
            // layout in landscape.
            oldColorPanelParent.setPadding(
                Math.round(colorPicker.getDrawingOffset()),
                0,
                Math.round(colorPicker.getDrawingOffset()),
                0
            );
        }
        else {
            extraLayoutLandscape.setPadding(
                0,
                0,
                Math.round(colorPicker.getDrawingOffset()),
                0
            );
        }

        // The listener is registered before the initial color is applied. Apart from that,
        // selectedColor changes only through onColorChanged.
        colorPicker.setOnColorChangedListener(this);
        oldColorPanel.setColor(initialColor);
        colorPicker.setColor(initialColor, true);
    }

    private void setAlphaSliderVisible(final boolean visible) {
        colorPicker.setAlphaSliderVisible(visible);
    }

    /**
     * an instance of this runnable won't hold a reference to the {@link ColorPickerDialogFragment}
     * and as such can't leak memory like a non static anonymous runnable.
     */
    private static class CallbackRunnable implements Runnable {

        private final ColorPickerCallback callback;

        private final int selectedColor;

        private final int requestCode;

        CallbackRunnable(final ColorPickerCallback callback, final int selectedColor, final int requestCode) {
            this.callback = callback;
            this.selectedColor = selectedColor;
            this.requestCode = requestCode;
        }

        @Override
        public void run() {
            // The callback is null when the runnable was created after onDetach.
            if (callback != null) {
                callback.onColorSelected(selectedColor, requestCode);
            }
        }
    }
}
