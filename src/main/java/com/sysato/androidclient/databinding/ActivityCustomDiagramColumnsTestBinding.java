/*
 * Binds the activity_custom_diagram_columns_test layout, a LinearLayout root with two nested
 * LinearLayout containers, to typed fields. inflate creates the view tree and passes it to bind,
 * which finds both containers and throws naming the first one not found.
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
public final class ActivityCustomDiagramColumnsTestBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout diagramTestBarContainer;

    @NonNull
    public final LinearLayout diagramTestGraphContainer;

    @NonNull
    public static ActivityCustomDiagramColumnsTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and joined to parent only below, when attachToParent is
        // true and parent is non-null.
        View root = inflater.inflate(R.layout.activity_custom_diagram_columns_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCustomDiagramColumnsTestBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // findViewById searches the whole subtree, so the containers need not be direct children
        // of the root.
        missingId: {
            // Each lookup writes its ID to id first; e.g. if the bar container is found and the
            // graph container is not, id ends as R.id.diagram_test_graph_container.
            id = R.id.diagram_test_bar_container;
            LinearLayout diagramTestBarContainer = rootView.findViewById(id);
            if (diagramTestBarContainer == null) {
                break missingId;
            }

            id = R.id.diagram_test_graph_container;
            LinearLayout diagramTestGraphContainer = rootView.findViewById(id);
            if (diagramTestGraphContainer == null) {
                break missingId;
            }

            // The root cast fails with ClassCastException for a non-LinearLayout root.
            return new ActivityCustomDiagramColumnsTestBinding((LinearLayout) rootView, diagramTestBarContainer, diagramTestGraphContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resolved resource name rather than the raw int ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityCustomDiagramColumnsTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    private ActivityCustomDiagramColumnsTestBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout diagramTestBarContainer,
            @NonNull LinearLayout diagramTestGraphContainer) {
        this.rootView = rootView;
        this.diagramTestBarContainer = diagramTestBarContainer;
        this.diagramTestGraphContainer = diagramTestGraphContainer;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
