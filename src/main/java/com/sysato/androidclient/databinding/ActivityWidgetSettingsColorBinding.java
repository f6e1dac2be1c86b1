/*
 * Binds the widget colour settings screen: two background radio buttons in a radio group, done and
 * reset buttons, a preview text, a button panel, a divider and five nested setting rows (four
 * colour rows and one switch row). bind resolves the thirteen required IDs in a fixed order inside
 * a labeled block, wrapping each included row in its item binding as soon as it is found. The
 * first missing ID breaks out of the block and is reported by resource name in a
 * NullPointerException, so the private constructor only receives a full set of non-null
 * references.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;

public final class ActivityWidgetSettingsColorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton btnBackgroundOne;

  @NonNull
  public final RadioButton btnBackgroundTwo;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final RadioGroup btnGroupBackgroundColor;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final LinearLayout buttonsPanel;

  @NonNull
  public final TextView colorPreview;

  /**
   * Four of the nested rows share ItemWidgetSettingColorBinding, so each of those fields is a
   * separate instance bound to a different included subtree with the same inner layout.
   */
  @NonNull
  public final ItemWidgetSettingColorBinding containerBackgroundBottom;

  @NonNull
  public final ItemWidgetSettingColorBinding containerBackgroundColor;

  @NonNull
  public final ItemWidgetSettingColorBinding containerBackgroundTop;

  @NonNull
  public final ItemWidgetSettingSwitchBinding containerCopyWidgetStyle;

  @NonNull
  public final ItemWidgetSettingColorBinding containerFont;

  @NonNull
  public final View dividerBtn;

  /**
   * Parameters map one to one onto the public fields. The constructor is private so that instances
   * come only from bind, after every reference has been checked.
   */
  private ActivityWidgetSettingsColorBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton btnBackgroundOne, @NonNull RadioButton btnBackgroundTwo,
      @NonNull Button btnDone, @NonNull RadioGroup btnGroupBackgroundColor,
      @NonNull Button btnReset, @NonNull LinearLayout buttonsPanel, @NonNull TextView colorPreview,
      @NonNull ItemWidgetSettingColorBinding containerBackgroundBottom,
      @NonNull ItemWidgetSettingColorBinding containerBackgroundColor,
      @NonNull ItemWidgetSettingColorBinding containerBackgroundTop,
      @NonNull ItemWidgetSettingSwitchBinding containerCopyWidgetStyle,
      @NonNull ItemWidgetSettingColorBinding containerFont, @NonNull View dividerBtn) {
    this.rootView = rootView;
    this.btnBackgroundOne = btnBackgroundOne;
    this.btnBackgroundTwo = btnBackgroundTwo;
    this.btnDone = btnDone;
    this.btnGroupBackgroundColor = btnGroupBackgroundColor;
    this.btnReset = btnReset;
    this.buttonsPanel = buttonsPanel;
    this.colorPreview = colorPreview;
    this.containerBackgroundBottom = containerBackgroundBottom;
    this.containerBackgroundColor = containerBackgroundColor;
    this.containerBackgroundTop = containerBackgroundTop;
    this.containerCopyWidgetStyle = containerCopyWidgetStyle;
    this.containerFont = containerFont;
    this.dividerBtn = dividerBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetSettingsColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetSettingsColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent for layout parameters but attaches nothing. The explicit
    // addView below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_widget_settings_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetSettingsColorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup first stores its ID in id, which lets the exception after the block report
      // exactly which view was absent. For example, if btn_done is missing, the lookups stop
      // there, btn_group_background_color is never tried, and the message names btn_done.
      id = R.id.btn_background_one;
      RadioButton btnBackgroundOne = rootView.findViewById(id);
      if (btnBackgroundOne == null) {
        break missingId;
      }

      id = R.id.btn_background_two;
      RadioButton btnBackgroundTwo = rootView.findViewById(id);
      if (btnBackgroundTwo == null) {
        break missingId;
      }

      id = R.id.btn_done;
      Button btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_group_background_color;
      RadioGroup btnGroupBackgroundColor = rootView.findViewById(id);
      if (btnGroupBackgroundColor == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.buttons_panel;
      LinearLayout buttonsPanel = rootView.findViewById(id);
      if (buttonsPanel == null) {
        break missingId;
      }

      id = R.id.color_preview;
      TextView colorPreview = rootView.findViewById(id);
      if (colorPreview == null) {
        break missingId;
      }

      id = R.id.container_background_bottom;
      View containerBackgroundBottom = rootView.findViewById(id);
      if (containerBackgroundBottom == null) {
        break missingId;
      }
      // The colour row is bound only after the null check, since the nested binding needs a real
      // view to search. Rows later in the list are not touched when an earlier one is missing.
      ItemWidgetSettingColorBinding binding_containerBackgroundBottom = ItemWidgetSettingColorBinding.bind(containerBackgroundBottom);

      id = R.id.container_background_color;
      View containerBackgroundColor = rootView.findViewById(id);
      if (containerBackgroundColor == null) {
        break missingId;
      }
      ItemWidgetSettingColorBinding binding_containerBackgroundColor = ItemWidgetSettingColorBinding.bind(containerBackgroundColor);

      id = R.id.container_background_top;
      View containerBackgroundTop = rootView.findViewById(id);
      if (containerBackgroundTop == null) {
        break missingId;
      }
      ItemWidgetSettingColorBinding binding_containerBackgroundTop = ItemWidgetSettingColorBinding.bind(containerBackgroundTop);

      id = R.id.container_copy_widget_style;
      View containerCopyWidgetStyle = rootView.findViewById(id);
      if (containerCopyWidgetStyle == null) {
        break missingId;
      }
      // The copy-style row uses the switch item binding rather than the colour one, matching the
      // field's declared type.
      ItemWidgetSettingSwitchBinding binding_containerCopyWidgetStyle = ItemWidgetSettingSwitchBinding.bind(containerCopyWidgetStyle);

      id = R.id.container_font;
      View containerFont = rootView.findViewById(id);
      if (containerFont == null) {
        break missingId;
      }
      ItemWidgetSettingColorBinding binding_containerFont = ItemWidgetSettingColorBinding.bind(containerFont);

      id = R.id.divider_btn;
      View dividerBtn = rootView.findViewById(id);
      if (dividerBtn == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only after all children are found, so a wrong root type
      // surfaces as ClassCastException rather than as the missing-view error.
      return new ActivityWidgetSettingsColorBinding((RelativeLayout) rootView, btnBackgroundOne,
          btnBackgroundTwo, btnDone, btnGroupBackgroundColor, btnReset, buttonsPanel, colorPreview,
          binding_containerBackgroundBottom, binding_containerBackgroundColor,
          binding_containerBackgroundTop, binding_containerCopyWidgetStyle, binding_containerFont,
          dividerBtn);
    }
    // getResourceName turns the numeric ID into its package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
