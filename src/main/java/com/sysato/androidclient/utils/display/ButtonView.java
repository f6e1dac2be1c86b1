/*
 * A button that renders a ButtonField, runs its action on click and then runs an optional refresh
 * action set from outside. It is rebound whenever the field reports a result change.
 */
package com.sysato.androidclient.utils.display;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.sysato.log.Timber;

public class ButtonView extends AppCompatButton {

    private Runnable refreshRunnable;

    public ButtonView(final Context context) {
        super(context);
    }

    @SuppressWarnings("unused")
    public ButtonView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unused")
    public ButtonView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void bind(final ButtonField buttonField) {
        setText(buttonField.getLabel());
        setAllCaps(false);

        // When the field's result changes, the same field is bound again, so the label and click
        // action are rebuilt.
        buttonField.onResultChange(() -> bind(buttonField));

        final Runnable click = buttonField.getRunnable(getContext());
        // With no action, a click only runs the refresh. refreshRunnable is read at click time, so
        // setting it after bind still takes effect.
        if (click == null) {
            Timber.v("clicked %s - no action, just refresh", buttonField.getLabel());
            setOnClickListener(v -> {
                if (refreshRunnable != null) {
                    refreshRunnable.run();
                }
            });
        }
        else {
            setOnClickListener(v -> {
                Timber.v("clicked %s", buttonField.getLabel());
                click.run();
                if (refreshRunnable != null) {
                    refreshRunnable.run();
                }
            });
        }
    }

    public void setRefreshRunnable(final Runnable refreshRunnable) {
        this.refreshRunnable = refreshRunnable;
    }
}
