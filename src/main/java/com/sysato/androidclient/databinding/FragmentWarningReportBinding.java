/*
 * Ties the warning report layout to typed fields for its views. Either inflate overload loads
 * R.layout.fragment_warning_report and passes the root to bind. bind looks up each child by id,
 * wraps the pref_switch view in its own binding, and hands everything to the private constructor.
 * The fields are final and set once, so an instance is a fixed set of references into one inflated
 * view tree. bind throws NullPointerException naming the first required id it cannot find; only
 * the headline container may be missing.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;
import com.sysato.androidclient.views.WarningTimelineView;
import com.sysato.shared.databinding.ViewPrefSwitchBinding;

public final class FragmentWarningReportBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final View dividerExpires;

  @NonNull
  public final View dividerOnset;

  @NonNull
  public final ImageView imgWarningHeadline;

  @NonNull
  public final LinearLayout infoItemContainer;

  @NonNull
  public final LinearLayout layoutDescription;

  @NonNull
  public final LinearLayout layoutEffective;

  @NonNull
  public final LinearLayout layoutExpires;

  @NonNull
  public final LinearLayout layoutOnset;

  @NonNull
  public final LinearLayout layoutTable;

  /**
   * The one view allowed to be absent: bind stores whatever the lookup returns, so callers must
   * check this field for null before using it.
   */
  @Nullable
  public final ConstraintLayout layoutWarningHeadline;

  @NonNull
  public final TextView lblEffective;

  @NonNull
  public final TextView lblExpiration;

  @NonNull
  public final TextView lblOnset;

  @NonNull
  public final TextView localWarningSituationLabel;

  /**
   * Not a view but the binding of a nested layout whose root is the view with id pref_switch; that
   * layout's children are reached through this object.
   */
  @NonNull
  public final ViewPrefSwitchBinding prefSwitch;

  @NonNull
  public final ImageView staticRadarWarning;

  @NonNull
  public final TextView txtEffectiveDate;

  @NonNull
  public final TextView txtEffectiveTime;

  @NonNull
  public final TextView txtExpirationDate;

  @NonNull
  public final TextView txtExpirationTime;

  @NonNull
  public final TextView txtOnsetDate;

  @NonNull
  public final TextView txtOnsetTime;

  @NonNull
  public final TextView txtWarningDescription;

  @NonNull
  public final TextView txtWarningDescriptionExtended;

  @NonNull
  public final TextView txtWarningHeadline;

  @NonNull
  public final TextView warningLevelBoxForegroundView;

  @NonNull
  public final ImageView warningLevelColorView;

  @NonNull
  public final View warningReportDivider1;

  @NonNull
  public final View warningReportDivider2;

  @NonNull
  public final LinearLayout warningReportPushSwitchLayout;

  @NonNull
  public final WarningTimelineView warningTimeline;

  /**
   * Private, so instances come only from bind, which has already checked every required argument.
   * The parameters follow field order, so a new view must be added in the same position in the
   * fields, here, and in the call at the end of bind.
   */
  private FragmentWarningReportBinding(@NonNull ScrollView rootView, @NonNull View dividerExpires,
      @NonNull View dividerOnset, @NonNull ImageView imgWarningHeadline,
      @NonNull LinearLayout infoItemContainer, @NonNull LinearLayout layoutDescription,
      @NonNull LinearLayout layoutEffective, @NonNull LinearLayout layoutExpires,
      @NonNull LinearLayout layoutOnset, @NonNull LinearLayout layoutTable,
      @Nullable ConstraintLayout layoutWarningHeadline, @NonNull TextView lblEffective,
      @NonNull TextView lblExpiration, @NonNull TextView lblOnset,
      @NonNull TextView localWarningSituationLabel, @NonNull ViewPrefSwitchBinding prefSwitch,
      @NonNull ImageView staticRadarWarning, @NonNull TextView txtEffectiveDate,
      @NonNull TextView txtEffectiveTime, @NonNull TextView txtExpirationDate,
      @NonNull TextView txtExpirationTime, @NonNull TextView txtOnsetDate,
      @NonNull TextView txtOnsetTime, @NonNull TextView txtWarningDescription,
      @NonNull TextView txtWarningDescriptionExtended, @NonNull TextView txtWarningHeadline,
      @NonNull TextView warningLevelBoxForegroundView, @NonNull ImageView warningLevelColorView,
      @NonNull View warningReportDivider1, @NonNull View warningReportDivider2,
      @NonNull LinearLayout warningReportPushSwitchLayout,
      @NonNull WarningTimelineView warningTimeline) {
    this.rootView = rootView;
    this.dividerExpires = dividerExpires;
    this.dividerOnset = dividerOnset;
    this.imgWarningHeadline = imgWarningHeadline;
    this.infoItemContainer = infoItemContainer;
    this.layoutDescription = layoutDescription;
    this.layoutEffective = layoutEffective;
    this.layoutExpires = layoutExpires;
    this.layoutOnset = layoutOnset;
    this.layoutTable = layoutTable;
    this.layoutWarningHeadline = layoutWarningHeadline;
    this.lblEffective = lblEffective;
    this.lblExpiration = lblExpiration;
    this.lblOnset = lblOnset;
    this.localWarningSituationLabel = localWarningSituationLabel;
    this.prefSwitch = prefSwitch;
    this.staticRadarWarning = staticRadarWarning;
    this.txtEffectiveDate = txtEffectiveDate;
    this.txtEffectiveTime = txtEffectiveTime;
    this.txtExpirationDate = txtExpirationDate;
    this.txtExpirationTime = txtExpirationTime;
    this.txtOnsetDate = txtOnsetDate;
    this.txtOnsetTime = txtOnsetTime;
    this.txtWarningDescription = txtWarningDescription;
    this.txtWarningDescriptionExtended = txtWarningDescriptionExtended;
    this.txtWarningHeadline = txtWarningHeadline;
    this.warningLevelBoxForegroundView = warningLevelBoxForegroundView;
    this.warningLevelColorView = warningLevelColorView;
    this.warningReportDivider1 = warningReportDivider1;
    this.warningReportDivider2 = warningReportDivider2;
    this.warningReportPushSwitchLayout = warningReportPushSwitchLayout;
    this.warningTimeline = warningTimeline;
  }

  /**
   * Returns the outermost view of the inflated layout; every other field refers to a descendant of
   * it.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout parameters declared on the layout's root are not resolved
   * against any container, and the result is left detached.
   */
  @NonNull
  public static FragmentWarningReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets matching layout parameters. Attaching is
   * done with addView instead, because an inflater asked to attach returns the parent rather than
   * the layout's root, and bind needs the root. If attachToParent is true and parent is null,
   * addView throws NullPointerException.
   */
  @NonNull
  public static FragmentWarningReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_warning_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from an already inflated tree. The root must be a ScrollView; otherwise the
   * cast in the final return throws ClassCastException, and only after all lookups have succeeded.
   */
  @NonNull
  public static FragmentWarningReportBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id still in "id".
    int id;
    // The checks run top to bottom, and each stores its id before the lookup. So when several
    // views are missing, the exception names only the first in this order: if both divider_onset
    // and lbl_onset are absent, it reports divider_onset.
    missingId: {
      id = R.id.divider_expires;
      View dividerExpires = ViewBindings.findChildViewById(rootView, id);
      if (dividerExpires == null) {
        break missingId;
      }

      id = R.id.divider_onset;
      View dividerOnset = ViewBindings.findChildViewById(rootView, id);
      if (dividerOnset == null) {
        break missingId;
      }

      id = R.id.img_warning_headline;
      // The lookup returns whatever type the variable asks for. A view with this id but of another
      // class makes the assignment throw ClassCastException before the null check runs.
      ImageView imgWarningHeadline = ViewBindings.findChildViewById(rootView, id);
      if (imgWarningHeadline == null) {
        break missingId;
      }

      id = R.id.info_item_container;
      LinearLayout infoItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoItemContainer == null) {
        break missingId;
      }

      id = R.id.layout_description;
      LinearLayout layoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutDescription == null) {
        break missingId;
      }

      id = R.id.layout_effective;
      LinearLayout layoutEffective = ViewBindings.findChildViewById(rootView, id);
      if (layoutEffective == null) {
        break missingId;
      }

      id = R.id.layout_expires;
      LinearLayout layoutExpires = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpires == null) {
        break missingId;
      }

      id = R.id.layout_onset;
      LinearLayout layoutOnset = ViewBindings.findChildViewById(rootView, id);
      if (layoutOnset == null) {
        break missingId;
      }

      id = R.id.layout_table;
      LinearLayout layoutTable = ViewBindings.findChildViewById(rootView, id);
      if (layoutTable == null) {
        break missingId;
      }

      // Looked up without setting id and without a null check, so its absence neither stops
      // binding nor changes which id a later failure reports; a null goes straight into the field.
      ConstraintLayout layoutWarningHeadline = ViewBindings.findChildViewById(rootView, R.id.layout_warning_headline);

      id = R.id.lbl_effective;
      TextView lblEffective = ViewBindings.findChildViewById(rootView, id);
      if (lblEffective == null) {
        break missingId;
      }

      id = R.id.lbl_expiration;
      TextView lblExpiration = ViewBindings.findChildViewById(rootView, id);
      if (lblExpiration == null) {
        break missingId;
      }

      id = R.id.lbl_onset;
      TextView lblOnset = ViewBindings.findChildViewById(rootView, id);
      if (lblOnset == null) {
        break missingId;
      }

      id = R.id.local_warning_situation_label;
      TextView localWarningSituationLabel = ViewBindings.findChildViewById(rootView, id);
      if (localWarningSituationLabel == null) {
        break missingId;
      }

      id = R.id.pref_switch;
      // Found as a plain View, because only its own root is needed here;
      // ViewPrefSwitchBinding.bind then resolves the views inside it.
      View prefSwitch = ViewBindings.findChildViewById(rootView, id);
      if (prefSwitch == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from the nested bind surfaces before
      // the checks for the views that follow.
      ViewPrefSwitchBinding binding_prefSwitch = ViewPrefSwitchBinding.bind(prefSwitch);

      id = R.id.static_radar_warning;
      ImageView staticRadarWarning = ViewBindings.findChildViewById(rootView, id);
      if (staticRadarWarning == null) {
        break missingId;
      }

      id = R.id.txt_effective_date;
      TextView txtEffectiveDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEffectiveDate == null) {
        break missingId;
      }

      id = R.id.txt_effective_time;
      TextView txtEffectiveTime = ViewBindings.findChildViewById(rootView, id);
      if (txtEffectiveTime == null) {
        break missingId;
      }

      id = R.id.txt_expiration_date;
      TextView txtExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (txtExpirationDate == null) {
        break missingId;
      }

      id = R.id.txt_expiration_time;
      TextView txtExpirationTime = ViewBindings.findChildViewById(rootView, id);
      if (txtExpirationTime == null) {
        break missingId;
      }

      id = R.id.txt_onset_date;
      TextView txtOnsetDate = ViewBindings.findChildViewById(rootView, id);
      if (txtOnsetDate == null) {
        break missingId;
      }

      id = R.id.txt_onset_time;
      TextView txtOnsetTime = ViewBindings.findChildViewById(rootView, id);
      if (txtOnsetTime == null) {
        break missingId;
      }

      id = R.id.txt_warning_description;
      TextView txtWarningDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtWarningDescription == null) {
        break missingId;
      }

      id = R.id.txt_warning_description_extended;
      TextView txtWarningDescriptionExtended = ViewBindings.findChildViewById(rootView, id);
      if (txtWarningDescriptionExtended == null) {
        break missingId;
      }

      id = R.id.txt_warning_headline;
      TextView txtWarningHeadline = ViewBindings.findChildViewById(rootView, id);
      if (txtWarningHeadline == null) {
        break missingId;
      }

      id = R.id.warning_level_box_foreground_view;
      TextView warningLevelBoxForegroundView = ViewBindings.findChildViewById(rootView, id);
      if (warningLevelBoxForegroundView == null) {
        break missingId;
      }

      id = R.id.warning_level_color_view;
      ImageView warningLevelColorView = ViewBindings.findChildViewById(rootView, id);
      if (warningLevelColorView == null) {
        break missingId;
      }

      id = R.id.warning_report_divider_1;
      View warningReportDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (warningReportDivider1 == null) {
        break missingId;
      }

      id = R.id.warning_report_divider_2;
      View warningReportDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (warningReportDivider2 == null) {
        break missingId;
      }

      id = R.id.warning_report_push_switch_layout;
      LinearLayout warningReportPushSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (warningReportPushSwitchLayout == null) {
        break missingId;
      }

      id = R.id.warning_timeline;
      WarningTimelineView warningTimeline = ViewBindings.findChildViewById(rootView, id);
      if (warningTimeline == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded. Arguments must match the constructor's
      // parameter order, and Java checks that only by type, so swapping two TextViews would still
      // compile and put each view in the wrong field.
      return new FragmentWarningReportBinding((ScrollView) rootView, dividerExpires, dividerOnset,
          imgWarningHeadline, infoItemContainer, layoutDescription, layoutEffective, layoutExpires,
          layoutOnset, layoutTable, layoutWarningHeadline, lblEffective, lblExpiration, lblOnset,
          localWarningSituationLabel, binding_prefSwitch, staticRadarWarning, txtEffectiveDate,
          txtEffectiveTime, txtExpirationDate, txtExpirationTime, txtOnsetDate, txtOnsetTime,
          txtWarningDescription, txtWarningDescriptionExtended, txtWarningHeadline,
          warningLevelBoxForegroundView, warningLevelColorView, warningReportDivider1,
          warningReportDivider2, warningReportPushSwitchLayout, warningTimeline);
    }
    // Resolved only on failure, turning the numeric id into its full resource name for the
    // message, e.g. "com.sysato.androidclient:id/divider_onset".
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets either a complete binding or this NullPointerException, never a partially
    // filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
