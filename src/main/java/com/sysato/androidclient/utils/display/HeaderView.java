package com.sysato.androidclient.utils.display;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Header row of the debug field lists (layout item_header): the header's text on its background colour.
 */
public class HeaderView extends AppCompatTextView {

    public HeaderView(final Context context) {
        super(context);
    }

    public HeaderView(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
    }

    public void bind(final InfoHeader infoHeader) {
        setText(infoHeader.getValue());
        // A colour of 0 means none was set, so the layout's own background stays.
        if (infoHeader.getBackgroundColor() != 0) {
            setBackgroundResource(infoHeader.getBackgroundColor());
        }
    }
}
