/*
 * Renders a DebugFields list as a vertical stack inside a scroll view. bind clears the container,
 * then createField turns each field into a view (table, header, info row or button) and appends a
 * spacer after it. Buttons without embedded output share horizontal rows of up to MAX_BUTTON_ROW,
 * tracked through lastButtonLayout, which tables, headers and info rows close. When both a
 * lifecycle owner and an Updateable are given, live-data fields are observed so their values reach
 * updateUi. setRefreshRunnable must be called before bind, because each ButtonView receives the
 * runnable when it is created.
 */
package com.sysato.androidclient.utils.display;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.sysato.androidclient.R;

public class InfoUi extends ScrollView {

	/**
	 * Buttons per shared row; it is also the row's weight sum, and a row is closed once it holds
	 * this many children.
	 */
	private static final int MAX_BUTTON_ROW = 2;

	private final LinearLayout container;
	private final LayoutInflater layoutInflator;
	@Nullable
    private Runnable refreshRunnable;

    @SuppressWarnings("HardCodedStringLiteral")
	public InfoUi(final Context context) {
		super(context);
		this.layoutInflator = LayoutInflater.from(context);

		this.container = new LinearLayout(context);
        this.container.setOrientation(LinearLayout.VERTICAL);
        addView(this.container);
	}

    public InfoUi(final Context context, @Nullable final AttributeSet attrs) {
		super(context, attrs);
		this.layoutInflator = LayoutInflater.from(context);

		this.container = new LinearLayout(context);
        this.container.setOrientation(LinearLayout.VERTICAL);
        addView(this.container);
	}

	public InfoUi(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.layoutInflator = LayoutInflater.from(context);

        this.container = new LinearLayout(context);
        this.container.setOrientation(LinearLayout.VERTICAL);
        addView(this.container);
	}

	public void bind(final DebugFields data) {
		bind(data, null, null);
	}

	public void bind(final DebugFields data, @Nullable final LifecycleOwner displayFragment, @Nullable final Updateable updateable) {
	    this.container.removeAllViews();

	    // Reset so buttons from a new bind never join a row that was removed together with the old
	    // views.
	    lastButtonLayout = null;
	    sideBySideLayout = null;

        for (final Field debugField : data) {
	        createField(debugField, displayFragment, updateable);
        }
    }

    public void setRefreshRunnable(@NonNull final Runnable refreshRunnable) {
        this.refreshRunnable = refreshRunnable;
    }

    /**
     * Open row that the next grouped button joins; null means the next button either starts a new
     * row or stands alone.
     */
    LinearLayout lastButtonLayout = null;
	LinearLayout sideBySideLayout = null;

	private void createField(final Field debugField, @Nullable final LifecycleOwner displayFragment, @Nullable final Updateable updateable) {
        // The one-argument bind passes nulls, so live fields are then shown without being
        // observed.
        if (displayFragment != null && updateable != null && debugField instanceof LiveDataConnectionField) {
            final LiveDataConnectionField liveField = (LiveDataConnectionField) debugField;
            liveField.subscribe(
                    stringResponse -> updateable.updateUi(stringResponse),
                    displayFragment
            );
        }

		if (debugField instanceof InfoTable) {

            final InfoTableUi infoTableView = new InfoTableUi(getContext());
            infoTableView.fill((InfoTable) debugField);
            container.addView(infoTableView);
            // Any non-button view closes the open row, so a button after a table starts a new row.
            lastButtonLayout = null;
        }

		if (debugField instanceof InfoHeader) {
			final HeaderView header = (HeaderView) layoutInflator.inflate(R.layout.item_header, this, false);
			header.bind((InfoHeader) debugField);
			container.addView(header);
			lastButtonLayout = null;
		}

		if (debugField instanceof InfoField) {
			final InfoView infoView = (InfoView) layoutInflator.inflate(R.layout.item_info, this, false);
            infoView.bind((InfoField) debugField);
            lastButtonLayout = null;
			container.addView(infoView);
		}


		if (debugField instanceof ButtonField) {
			// buttons without embedded output are grouped side by side, up to MAX_BUTTON_ROW per row

			final ButtonField buttonField = (ButtonField) debugField;

			final ButtonView buttonView = new ButtonView(getContext());

			buttonView.bind((ButtonField) debugField);
            buttonView.setRefreshRunnable(refreshRunnable);

            // An open row takes the button regardless of hasEmbeddedOutput; embedded output only
            // decides whether a button starts a row or stands alone.
            if (lastButtonLayout != null) {
				lastButtonLayout.addView(buttonView);

			} else {
			    if (buttonField.hasEmbeddedOutput()) {
                    lastButtonLayout = null;
                    container.addView(buttonView);

                } else {
                    lastButtonLayout = new LinearLayout(getContext());
                    lastButtonLayout.setWeightSum(MAX_BUTTON_ROW);
                    lastButtonLayout.setOrientation(LinearLayout.HORIZONTAL);

                    lastButtonLayout.addView(buttonView);
                    container.addView(lastButtonLayout);
                }
			}
		}


		// Trace for buttons A, B, C without output: A opens a row (1 child), B joins (2 children)
		// and the row is closed here, so C opens a new row.
		if (lastButtonLayout != null && lastButtonLayout.getChildCount() == MAX_BUTTON_ROW) {
			lastButtonLayout = null;
		}
		// Added for every field, including each button in a row, and always to the vertical
		// container rather than to the row.
		container.addView(layoutInflator.inflate(R.layout.item_spacer, this, false));
	}
}
