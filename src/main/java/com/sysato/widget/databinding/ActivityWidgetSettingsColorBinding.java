/*
 * Gives typed access to the thirteen required views of the activity_widget_settings_color layout,
 * whose root is a RelativeLayout. Inflating always ends in bind, which looks up each ID in a fixed
 * order, wraps five included sections in their own bindings (four as
 * ItemWidgetSettingColorBinding, one as ItemWidgetSettingSwitchBinding), and hands all of them to
 * the private constructor. A missing ID stops the lookups and raises a NullPointerException naming
 * it, so a returned binding has every field set.
 */
package com.sysato.widget.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.sysato.widget.R;

public final class ActivityWidgetSettingsColorBinding implements ViewBinding {
  /**
   * bind casts the given root to RelativeLayout after all lookups, so a layout with another root
   * type fails with ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The two radio buttons and their RadioGroup are each looked up on their own ID, so each must be
   * present independently of the others.
   */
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
   * Four fields share this binding type; each is bound from the view under a different include ID,
   * so changing one include ID affects only its own field.
   */
  @NonNull
  public final ItemWidgetSettingColorBinding containerBackgroundBottom;

  @NonNull
  public final ItemWidgetSettingColorBinding containerBackgroundColor;

  @NonNull
  public final ItemWidgetSettingColorBinding containerBackgroundTop;

  /**
   * The only included section bound as ItemWidgetSettingSwitchBinding here.
   */
  @NonNull
  public final ItemWidgetSettingSwitchBinding containerCopyWidgetStyle;

  @NonNull
  public final ItemWidgetSettingColorBinding containerFont;

  /**
   * Typed only as View, so any view kind carrying divider_btn satisfies the lookup.
   */
  @NonNull
  public final View dividerBtn;

  /**
   * Private: bind is the only caller, and it passes views only after all thirteen were found.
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

  /**
   * Returns RelativeLayout instead of View so callers can use the root's layout type without
   * casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetSettingsColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater with attach set to false so the root receives layout
   * params for that parent; it is added afterwards only when attachToParent is true, and a true
   * flag with a null parent fails at addView.
   */
  @NonNull
  public static ActivityWidgetSettingsColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_widget_settings_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is fixed: the buttons and radio group first, then the panel, the preview, the
   * five containers, and divider_btn last. When several IDs are absent, only the earliest one in
   * that order is reported, so missing btn_done and container_font yields a message about
   * btn_done.
   */
  @NonNull
  public static ActivityWidgetSettingsColorBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_background_one;
      RadioButton btnBackgroundOne = ViewBindings.findChildViewById(rootView, id);
      if (btnBackgroundOne == null) {
        break missingId;
      }

      id = R.id.btn_background_two;
      RadioButton btnBackgroundTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnBackgroundTwo == null) {
        break missingId;
      }

      id = R.id.btn_done;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_group_background_color;
      RadioGroup btnGroupBackgroundColor = ViewBindings.findChildViewById(rootView, id);
      if (btnGroupBackgroundColor == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.buttons_panel;
      LinearLayout buttonsPanel = ViewBindings.findChildViewById(rootView, id);
      if (buttonsPanel == null) {
        break missingId;
      }

      id = R.id.color_preview;
      TextView colorPreview = ViewBindings.findChildViewById(rootView, id);
      if (colorPreview == null) {
        break missingId;
      }

      id = R.id.container_background_bottom;
      // Found as a plain View since only the included layout's bind uses it.
      View containerBackgroundBottom = ViewBindings.findChildViewById(rootView, id);
      if (containerBackgroundBottom == null) {
        break missingId;
      }
      ItemWidgetSettingColorBinding binding_containerBackgroundBottom = ItemWidgetSettingColorBinding.bind(containerBackgroundBottom);

      id = R.id.container_background_color;
      View containerBackgroundColor = ViewBindings.findChildViewById(rootView, id);
      if (containerBackgroundColor == null) {
        break missingId;
      }
      ItemWidgetSettingColorBinding binding_containerBackgroundColor = ItemWidgetSettingColorBinding.bind(containerBackgroundColor);

      id = R.id.container_background_top;
      View containerBackgroundTop = ViewBindings.findChildViewById(rootView, id);
      if (containerBackgroundTop == null) {
        break missingId;
      }
      ItemWidgetSettingColorBinding binding_containerBackgroundTop = ItemWidgetSettingColorBinding.bind(containerBackgroundTop);

      id = R.id.container_copy_widget_style;
      View containerCopyWidgetStyle = ViewBindings.findChildViewById(rootView, id);
      if (containerCopyWidgetStyle == null) {
        break missingId;
      }
      ItemWidgetSettingSwitchBinding binding_containerCopyWidgetStyle = ItemWidgetSettingSwitchBinding.bind(containerCopyWidgetStyle);

      id = R.id.container_font;
      View containerFont = ViewBindings.findChildViewById(rootView, id);
      if (containerFont == null) {
        break missingId;
      }
      ItemWidgetSettingColorBinding binding_containerFont = ItemWidgetSettingColorBinding.bind(containerFont);

      id = R.id.divider_btn;
      View dividerBtn = ViewBindings.findChildViewById(rootView, id);
      if (dividerBtn == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new ActivityWidgetSettingsColorBinding((RelativeLayout) rootView, btnBackgroundOne,
          btnBackgroundTwo, btnDone, btnGroupBackgroundColor, btnReset, buttonsPanel, colorPreview,
          binding_containerBackgroundBottom, binding_containerBackgroundColor,
          binding_containerBackgroundTop, binding_containerCopyWidgetStyle, binding_containerFont,
          dividerBtn);
    }
    // Every break leaves id on the lookup that came back null, so the message names exactly that
    // ID in the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
