/*
 * Binds the activity_basic_webview layout, a ConstraintLayout root holding a WebView and an error
 * TextView, to typed final fields. inflate produces the tree and bind resolves both children,
 * throwing with the name of the first missing one; the private constructor then keeps all three
 * references.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;

@SuppressWarnings("unused")
public final class ActivityBasicWebviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final WebView basicWebview;

    @NonNull
    public final TextView basicWebviewErrorText;

    @NonNull
    public static ActivityBasicWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent false keeps inflation from adding the view; addView below does it only on
        // request, and then parent cannot be null.
        View root = inflater.inflate(R.layout.activity_basic_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBasicWebviewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The WebView is looked up before the error text, so when both are absent the message
        // names basic_webview.
        missingId: {
            id = R.id.basic_webview;
            WebView basicWebview = rootView.findViewById(id);
            if (basicWebview == null) {
                break missingId;
            }

            id = R.id.basic_webview_error_text;
            TextView basicWebviewErrorText = rootView.findViewById(id);
            if (basicWebviewErrorText == null) {
                break missingId;
            }

            // Returns a binding only after both lookups succeeded; the cast assumes the layout
            // root is a ConstraintLayout.
            return new ActivityBasicWebviewBinding((ConstraintLayout) rootView, basicWebview, basicWebviewErrorText);
        }
        // id still holds whichever lookup returned null, e.g. R.id.basic_webview_error_text when
        // only the text view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityBasicWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    private ActivityBasicWebviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull WebView basicWebview, @NonNull TextView basicWebviewErrorText) {
        this.rootView = rootView;
        this.basicWebview = basicWebview;
        this.basicWebviewErrorText = basicWebviewErrorText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
