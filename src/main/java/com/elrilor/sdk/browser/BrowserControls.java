package com.elrilor.sdk.browser;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * A bar of back, forward, reload, open-externally and close buttons for the ad browser.
 */
public class BrowserControls extends LinearLayout {

    private BrowserActions actions;
    private final Button back;
    private final Button forward;

    public BrowserControls(Context context, BrowserActions actions) {
        super(context);
        this.actions = actions;
        setOrientation(HORIZONTAL);
        setVisibility(View.GONE);
        back = addButton("<", v -> this.actions.goBack());
        forward = addButton(">", v -> this.actions.goForward());
        addButton("\u21bb", v -> this.actions.reload());
        addButton("\u2197", v -> handleUrl(this.actions.getUrl()));
        addButton("\u2715", v -> this.actions.close());
        back.setEnabled(false);
        forward.setEnabled(false);
    }

    private Button addButton(String label, View.OnClickListener listener) {
        Button button = new Button(getContext());
        button.setText(label);
        button.setOnClickListener(v -> {
            if (actions != null) {
                listener.onClick(v);
            }
        });
        addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return button;
    }

    /**
     * Updates back and forward to the page's history.
     */
    public void onPageLoaded() {
        if (actions != null) {
            back.setEnabled(actions.canGoBack());
            forward.setEnabled(actions.canGoForward());
        }
    }

    /**
     * Opens a URL in the app that handles it, e.g. tel: or market: links.
     */
    public void handleUrl(String url) {
        if (url == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            getContext().startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // no app handles this URL
        }
    }

    public void showControls() {
        setVisibility(View.VISIBLE);
    }

    public void dispose() {
        actions = null;
        removeAllViews();
    }
}
