/*
 * Row holder whose inflated layout root must be a PollenVideoTipsView; bind passes the video
 * groups straight to that view. create casts the root, so a layout with another root type fails
 * there with a ClassCastException.
 */
package com.sysato.androidclient.content.pollen.impl;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sysato.androidclient.R;
import com.sysato.androidclient.webservices.model.VideoItemGroup;

class ViewHolderVideos extends RecyclerView.ViewHolder {

  private final PollenVideoTipsView view;

  private ViewHolderVideos(PollenVideoTipsView itemView) {
    super(itemView);
    view = itemView;
  }

  public static RecyclerView.ViewHolder create(ViewGroup parent) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    PollenVideoTipsView view = (PollenVideoTipsView) inflater.inflate(R.layout.pollen_detail_tips_video_view, parent, false);
    return new ViewHolderVideos(view);
  }

  public void bind(VideoItemGroup[] videoItemGroups) {
    view.bind(videoItemGroups);
  }
}
