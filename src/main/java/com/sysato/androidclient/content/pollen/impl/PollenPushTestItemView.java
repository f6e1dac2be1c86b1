/*
 * A FrameLayout row for one test push entry. It looks up four TextViews when inflation finishes
 * and fills them from a PollenPushTestItemData in bind. bind therefore only works after the view
 * has been inflated from a layout that contains those ids.
 */
package com.sysato.androidclient.content.pollen.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.R;

public class PollenPushTestItemView extends FrameLayout {
    private TextView variantId;
    private TextView rawContent;
    private TextView headerText;
    private TextView contentText;

    public PollenPushTestItemView(@NonNull final Context context) {
        super(context);
    }

    public PollenPushTestItemView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
    }

    public PollenPushTestItemView(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Runs only when the view is inflated from XML; a view built with a constructor alone keeps
     * null fields, and bind would then throw.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // findViewById returns null if the layout lacks an id, so each of the four ids must be
        // present in the row layout.
        variantId = findViewById(R.id.item_pollen_push_test_evaluation_variantId);
        rawContent = findViewById(R.id.item_pollen_push_test_evaluation_rawChanges);
        headerText = findViewById(R.id.item_pollen_push_test_evaluation_headerText);
        contentText = findViewById(R.id.item_pollen_push_test_evaluation_messageText);
    }

    /**
     * Raw payload goes to the raw changes view, title to the header, message to the message text
     * and variant to the variant view; null values show as empty text.
     */
    public void bind(final PollenPushTestItemData data) {
        rawContent.setText(data.getRaw());
        headerText.setText(data.getTitle());
        contentText.setText(data.getMessage());
        variantId.setText(data.getVariantId());
    }
}
