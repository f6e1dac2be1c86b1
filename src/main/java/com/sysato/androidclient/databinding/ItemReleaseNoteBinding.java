/*
 * Gives typed access to the views of the item_release_note layout, whose root must be a
 * ScrollView. inflate builds the tree and delegates to bind, which looks up eight children in a
 * fixed order and either builds the binding from all of them or throws at the first one it cannot
 * find. The instance holds only final references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;

/**
 * Every public field is guaranteed non-null once bind returns, because the private constructor is
 * reached only after all eight lookups succeed.
 */
public final class ItemReleaseNoteBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView itemReleaseNoteAppicon;

  /**
   * Typed as a plain View, so this lookup accepts any kind of view with that id.
   */
  @NonNull
  public final View itemReleaseNoteAppiconGuideline;

  @NonNull
  public final TextView itemReleaseNoteDeeplink;

  @NonNull
  public final TextView itemReleaseNoteDescription;

  @NonNull
  public final ImageView itemReleaseNoteImage;

  @NonNull
  public final TextView itemReleaseNoteImageTitle;

  @NonNull
  public final TextView itemReleaseNoteTitle;

  /**
   * Held and checked like the other views, so this layout must contain a LinearLayout with this
   * id, even though it has a generic name.
   */
  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ItemReleaseNoteBinding(@NonNull ScrollView rootView,
      @NonNull ImageView itemReleaseNoteAppicon, @NonNull View itemReleaseNoteAppiconGuideline,
      @NonNull TextView itemReleaseNoteDeeplink, @NonNull TextView itemReleaseNoteDescription,
      @NonNull ImageView itemReleaseNoteImage, @NonNull TextView itemReleaseNoteImageTitle,
      @NonNull TextView itemReleaseNoteTitle, @NonNull LinearLayout linearLayout3) {
    this.rootView = rootView;
    this.itemReleaseNoteAppicon = itemReleaseNoteAppicon;
    this.itemReleaseNoteAppiconGuideline = itemReleaseNoteAppiconGuideline;
    this.itemReleaseNoteDeeplink = itemReleaseNoteDeeplink;
    this.itemReleaseNoteDescription = itemReleaseNoteDescription;
    this.itemReleaseNoteImage = itemReleaseNoteImage;
    this.itemReleaseNoteImageTitle = itemReleaseNoteImageTitle;
    this.itemReleaseNoteTitle = itemReleaseNoteTitle;
    this.linearLayout3 = linearLayout3;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReleaseNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not applied until a caller adds the
    // root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReleaseNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is done separately so bind always
    // receives the inflated ScrollView rather than the parent.
    View root = inflater.inflate(R.layout.item_release_note, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReleaseNoteBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out to the error with its id.
    int id;
    missingId: {
      id = R.id.item_release_note_appicon;
      // Only the children of rootView are searched. A match of the wrong view type throws
      // ClassCastException at this assignment, not the missing-view error.
      ImageView itemReleaseNoteAppicon = ViewBindings.findChildViewById(rootView, id);
      if (itemReleaseNoteAppicon == null) {
        break missingId;
      }

      id = R.id.item_release_note_appicon_guideline;
      View itemReleaseNoteAppiconGuideline = ViewBindings.findChildViewById(rootView, id);
      if (itemReleaseNoteAppiconGuideline == null) {
        break missingId;
      }

      id = R.id.item_release_note_deeplink;
      TextView itemReleaseNoteDeeplink = ViewBindings.findChildViewById(rootView, id);
      if (itemReleaseNoteDeeplink == null) {
        break missingId;
      }

      id = R.id.item_release_note_description;
      TextView itemReleaseNoteDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemReleaseNoteDescription == null) {
        break missingId;
      }

      id = R.id.item_release_note_image;
      ImageView itemReleaseNoteImage = ViewBindings.findChildViewById(rootView, id);
      if (itemReleaseNoteImage == null) {
        break missingId;
      }

      id = R.id.item_release_note_image_title;
      TextView itemReleaseNoteImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemReleaseNoteImageTitle == null) {
        break missingId;
      }

      id = R.id.item_release_note_title;
      TextView itemReleaseNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemReleaseNoteTitle == null) {
        break missingId;
      }

      // Checked last, so it is reported only if all seven earlier lookups succeeded; with both the
      // title and linearLayout3 absent, only item_release_note_title is named.
      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ScrollView.
      return new ItemReleaseNoteBinding((ScrollView) rootView, itemReleaseNoteAppicon,
          itemReleaseNoteAppiconGuideline, itemReleaseNoteDeeplink, itemReleaseNoteDescription, itemReleaseNoteImage, itemReleaseNoteImageTitle, itemReleaseNoteTitle, linearLayout3);
    }
    // The id holds the lookup that failed; getResourceName gives a readable form such as
    // <package>:id/item_release_note_image for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
