package com.sysato.androidclient.widgets;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;

import com.sysato.androidclient.R;
import com.sysato.widget.general.settings.ColorPickerView;

/**
 * Picks a colour with opacity for {@link BackgroundChangeActivity}: starts from a colour given as
 * "alpha,red,green,blue" and hands the chosen one to the listener on save, with the number of the
 * button that opened it.
 */
public class ColorPickerDialog extends AlertDialog {

    public interface OnColorChangedListener {
        void colorChanged(int alpha, int red, int green, int blue, int button);
    }

    public ColorPickerDialog(Context context, final OnColorChangedListener listener, String argb, final int button) {
        super(context);
        final ColorPickerView colorPicker = new ColorPickerView(context);
        colorPicker.setAlphaSliderVisible(true);
        String[] parts = argb.split(",");
        colorPicker.setColor(Color.argb(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()),
                Integer.parseInt(parts[2].trim()), Integer.parseInt(parts[3].trim())), false);
        setView(colorPicker);
        setButton(BUTTON_POSITIVE, context.getString(R.string.save), (dialog, which) -> {
            int color = colorPicker.getColor();
            listener.colorChanged(Color.alpha(color), Color.red(color), Color.green(color), Color.blue(color), button);
        });
        setButton(BUTTON_NEGATIVE, context.getString(R.string.cancel), (dialog, which) -> dismiss());
    }
}
