package com.ralderio.sdk;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.ralderio.sdk.adview.CloseButtonPosition;

/**
 * The close button shown over an ad, placed at one of the close positions of its RelativeLayout.
 */
class CvCloseButton extends ImageButton {

    /** Side in dp (MRAID's close area is 50 dp square). */
    static final int size = 50;

    interface Listener {
        void onClick();
    }

    CvCloseButton(Context context) {
        super(context);
        setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        setBackgroundColor(0);
    }

    CvCloseButton(Context context, CloseButtonPosition position) {
        this(context);
        setPosition(position);
    }

    void setPosition(CloseButtonPosition position) {
        final int side = CvViewHelper.dpToPx(size);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(side, side);
        switch (position) {
            case TOP_LEFT:
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                break;
            case TOP_CENTER:
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                break;
            case CENTER:
                params.addRule(RelativeLayout.CENTER_IN_PARENT);
                break;
            case BOTTOM_LEFT:
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                break;
            case BOTTOM_CENTER:
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                break;
            case BOTTOM_RIGHT:
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                break;
            default:
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                break;
        }
        setLayoutParams(params);
    }

    /** A null listener removes the click handling. */
    void setListener(final Listener listener) {
        if (listener == null) {
            setOnClickListener(null);
            return;
        }
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick();
            }
        });
    }
}
