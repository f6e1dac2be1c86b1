/*
 * Binds the act_temp_dev_adp_1783 layout, whose binding holds only its LinearLayout root; inflate
 * builds the tree and passes it to bind, which null-checks and casts it.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;

@SuppressWarnings("unused")
public final class ActTempDevAdp1783Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public static ActTempDevAdp1783Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so parent only supplies layout params; the explicit addView below
        // then needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.act_temp_dev_adp_1783, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActTempDevAdp1783Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view type throws ClassCastException here.
        return new ActTempDevAdp1783Binding((LinearLayout) rootView);
    }

    @NonNull
    public static ActTempDevAdp1783Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout params declared on the root in XML are dropped.
        return inflate(inflater, null, false);
    }

    private ActTempDevAdp1783Binding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
