/*
 * Gives typed access to the views of the pollen_detail_legend layout, rooted at a
 * ConstraintLayout. bind looks up every child by id in a fixed order. The outer container and the
 * count text are required, and five views (four numbered containers and a Flow) are optional. Four
 * numbered rows each pair a required PollenLevelView with a required TextView. The first required
 * view found missing stops the lookup and is reported by resource name, while missing optional
 * views become null fields.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.pollen.impl.PollenLevelView;

public final class PollenDetailLegendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A required child container, distinct from the root view returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * This and the three numbered containers after it are null whenever the layout lacks them, so
   * each needs a null check before use.
   */
  @Nullable
  public final ConstraintLayout container0;

  @Nullable
  public final ConstraintLayout container1;

  @Nullable
  public final ConstraintLayout container2;

  @Nullable
  public final ConstraintLayout container3;

  /**
   * Also optional. A Flow helper positions the views it references inside a ConstraintLayout, and
   * here it may be null.
   */
  @Nullable
  public final Flow flow1;

  @NonNull
  public final TextView pollenCountView;

  /**
   * Each numbered row, 0 through 3, pairs a level view with a label text, and all eight of these
   * views are required.
   */
  @NonNull
  public final PollenLevelView pollenDetailLegendLevel0Value;

  @NonNull
  public final TextView pollenDetailLegendLevel0text;

  @NonNull
  public final PollenLevelView pollenDetailLegendLevel1Value;

  @NonNull
  public final TextView pollenDetailLegendLevel1text;

  @NonNull
  public final PollenLevelView pollenDetailLegendLevel2Value;

  @NonNull
  public final TextView pollenDetailLegendLevel2text;

  @NonNull
  public final PollenLevelView pollenDetailLegendLevel3Value;

  @NonNull
  public final TextView pollenDetailLegendLevel3text;

  /**
   * Fields are stored as given; the nullable ones come straight from bind's optional lookups.
   */
  private PollenDetailLegendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @Nullable ConstraintLayout container0,
      @Nullable ConstraintLayout container1, @Nullable ConstraintLayout container2,
      @Nullable ConstraintLayout container3, @Nullable Flow flow1,
      @NonNull TextView pollenCountView, @NonNull PollenLevelView pollenDetailLegendLevel0Value,
      @NonNull TextView pollenDetailLegendLevel0text,
      @NonNull PollenLevelView pollenDetailLegendLevel1Value,
      @NonNull TextView pollenDetailLegendLevel1text,
      @NonNull PollenLevelView pollenDetailLegendLevel2Value,
      @NonNull TextView pollenDetailLegendLevel2text,
      @NonNull PollenLevelView pollenDetailLegendLevel3Value,
      @NonNull TextView pollenDetailLegendLevel3text) {
    this.rootView = rootView;
    this.container = container;
    this.container0 = container0;
    this.container1 = container1;
    this.container2 = container2;
    this.container3 = container3;
    this.flow1 = flow1;
    this.pollenCountView = pollenCountView;
    this.pollenDetailLegendLevel0Value = pollenDetailLegendLevel0Value;
    this.pollenDetailLegendLevel0text = pollenDetailLegendLevel0text;
    this.pollenDetailLegendLevel1Value = pollenDetailLegendLevel1Value;
    this.pollenDetailLegendLevel1text = pollenDetailLegendLevel1text;
    this.pollenDetailLegendLevel2Value = pollenDetailLegendLevel2Value;
    this.pollenDetailLegendLevel2text = pollenDetailLegendLevel2text;
    this.pollenDetailLegendLevel3Value = pollenDetailLegendLevel3Value;
    this.pollenDetailLegendLevel3text = pollenDetailLegendLevel3text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, not the child named container.
    return rootView;
  }

  @NonNull
  public static PollenDetailLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollenDetailLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards only on request, so getRoot always returns the
    // legend itself; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.pollen_detail_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollenDetailLegendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so if both this and pollenCountView were missing, the exception would name
      // container.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The optional lookups overwrite id but never break, so a missing one leaves its field null
      // and id moves on to the next required view.
      id = R.id.container0;
      ConstraintLayout container0 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.container1;
      ConstraintLayout container1 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.container2;
      ConstraintLayout container2 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.container3;
      ConstraintLayout container3 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.flow1;
      Flow flow1 = ViewBindings.findChildViewById(rootView, id);

      // From here on every lookup is required, and the next break reports whichever of these nine
      // ids was the first one missing.
      id = R.id.pollenCountView;
      TextView pollenCountView = ViewBindings.findChildViewById(rootView, id);
      if (pollenCountView == null) {
        break missingId;
      }

      // Row 0's value view is checked before its text, and each row before the next, so a layout
      // lacking both level1 views reports level1Value.
      id = R.id.pollen_detail_legend_level0Value;
      PollenLevelView pollenDetailLegendLevel0Value = ViewBindings.findChildViewById(rootView, id);
      if (pollenDetailLegendLevel0Value == null) {
        break missingId;
      }

      id = R.id.pollen_detail_legend_level0text;
      TextView pollenDetailLegendLevel0text = ViewBindings.findChildViewById(rootView, id);
      if (pollenDetailLegendLevel0text == null) {
        break missingId;
      }

      id = R.id.pollen_detail_legend_level1Value;
      PollenLevelView pollenDetailLegendLevel1Value = ViewBindings.findChildViewById(rootView, id);
      if (pollenDetailLegendLevel1Value == null) {
        break missingId;
      }

      id = R.id.pollen_detail_legend_level1text;
      TextView pollenDetailLegendLevel1text = ViewBindings.findChildViewById(rootView, id);
      if (pollenDetailLegendLevel1text == null) {
        break missingId;
      }

      id = R.id.pollen_detail_legend_level2Value;
      PollenLevelView pollenDetailLegendLevel2Value = ViewBindings.findChildViewById(rootView, id);
      if (pollenDetailLegendLevel2Value == null) {
        break missingId;
      }

      id = R.id.pollen_detail_legend_level2text;
      TextView pollenDetailLegendLevel2text = ViewBindings.findChildViewById(rootView, id);
      if (pollenDetailLegendLevel2text == null) {
        break missingId;
      }

      id = R.id.pollen_detail_legend_level3Value;
      PollenLevelView pollenDetailLegendLevel3Value = ViewBindings.findChildViewById(rootView, id);
      if (pollenDetailLegendLevel3Value == null) {
        break missingId;
      }

      id = R.id.pollen_detail_legend_level3text;
      TextView pollenDetailLegendLevel3text = ViewBindings.findChildViewById(rootView, id);
      if (pollenDetailLegendLevel3text == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new PollenDetailLegendBinding((ConstraintLayout) rootView, container, container0,
          container1, container2, container3, flow1, pollenCountView,
          pollenDetailLegendLevel0Value, pollenDetailLegendLevel0text,
          pollenDetailLegendLevel1Value, pollenDetailLegendLevel1text,
          pollenDetailLegendLevel2Value, pollenDetailLegendLevel2text,
          pollenDetailLegendLevel3Value, pollenDetailLegendLevel3text);
    }
    // The local String reuses the label's name without conflict, since Java keeps labels and
    // variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
