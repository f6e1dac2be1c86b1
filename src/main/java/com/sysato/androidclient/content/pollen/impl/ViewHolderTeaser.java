/*
 * Row holder whose inflated layout root must be a PollenTeaserView; bind passes the teaser groups
 * straight to that view. create casts the root, so a layout with another root type fails there
 * with a ClassCastException.
 */
package com.sysato.androidclient.content.pollen.impl;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sysato.androidclient.R;
import com.sysato.androidclient.webservices.model.TeaserItemGroup;

public class ViewHolderTeaser extends RecyclerView.ViewHolder {

  private final PollenTeaserView view;

  private ViewHolderTeaser(PollenTeaserView itemView) {
    super(itemView);
    view = itemView;
  }

  public static RecyclerView.ViewHolder create(ViewGroup parent) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    PollenTeaserView view = (PollenTeaserView) inflater.inflate(R.layout.pollen_detail_teaser_view, parent, false);
    return new ViewHolderTeaser(view);
  }

  public void bind(TeaserItemGroup[] teaserItemGroups) {
    view.bind(teaserItemGroups);
  }
}
