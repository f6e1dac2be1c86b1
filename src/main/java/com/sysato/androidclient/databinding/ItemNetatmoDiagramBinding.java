/*
 * Binds the item_netatmo_diagram layout to typed references for a line chart and its title area: a
 * container plus title and subtitle text views. inflate never attaches during inflation and may
 * add the root to the parent afterwards, then calls bind. bind requires all four views under a
 * RelativeLayout root.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.sysato.androidclient.R;

public final class ItemNetatmoDiagramBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final LinearLayout containerTitle;

  @NonNull
  public final TextView diagramSubtitle;

  @NonNull
  public final TextView diagramTitle;

  private ItemNetatmoDiagramBinding(@NonNull RelativeLayout rootView, @NonNull LineChart chart,
      @NonNull LinearLayout containerTitle, @NonNull TextView diagramSubtitle,
      @NonNull TextView diagramTitle) {
    this.rootView = rootView;
    this.chart = chart;
    this.containerTitle = containerTitle;
    this.diagramSubtitle = diagramSubtitle;
    this.diagramTitle = diagramTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNetatmoDiagramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNetatmoDiagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, a null parent
    // throws on the addView below.
    View root = inflater.inflate(R.layout.item_netatmo_diagram, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNetatmoDiagramBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The chart is checked first, so a layout missing both the chart and the titles reports
      // chart.
      id = R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.container_title;
      LinearLayout containerTitle = ViewBindings.findChildViewById(rootView, id);
      if (containerTitle == null) {
        break missingId;
      }

      id = R.id.diagram_subtitle;
      TextView diagramSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (diagramSubtitle == null) {
        break missingId;
      }

      id = R.id.diagram_title;
      TextView diagramTitle = ViewBindings.findChildViewById(rootView, id);
      if (diagramTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all four lookups succeed, and a root of another
      // type then throws ClassCastException.
      return new ItemNetatmoDiagramBinding((RelativeLayout) rootView, chart, containerTitle,
          diagramSubtitle, diagramTitle);
    }
    // id is the last one assigned, for example R.id.diagram_title when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
