/*
 * Displays one evaluated scenario as a row: its variant id, raw change JSON, title and message.
 * These are copied from an EvaluationItem into four text views that are found once inflation
 * finishes.
 */
package com.sysato.androidclient.content.pollen.push;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sysato.androidclient.R;

public class PollenPushTestItemView extends FrameLayout {

    private TextView rawChangesText;

    private TextView headerText;

    private TextView messageText;

    private TextView variantIdText;

    public PollenPushTestItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PollenPushTestItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The text views are looked up here, so bind works only on a view inflated from a layout that
     * contains all four ids.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        variantIdText = findViewById(R.id.item_pollen_push_test_evaluation_variantId);
        rawChangesText = findViewById(R.id.item_pollen_push_test_evaluation_rawChanges);
        headerText = findViewById(R.id.item_pollen_push_test_evaluation_headerText);
        messageText = findViewById(R.id.item_pollen_push_test_evaluation_messageText);
    }

    /**
     * Overwrites all four texts on each call, so one view can be bound again with another item.
     */
    public void bind(EvaluationItem item) {

        rawChangesText.setText(item.getRawChanges());
        headerText.setText(item.getTitle());
        messageText.setText(item.getMessage());

        variantIdText.setText(item.getVariantId());


    }
}
