/*
 * Fixed legend row that binds one PollenLevelView to each of LEVEL_0 through LEVEL_3. Its content
 * never depends on list data, so binding is done once in the constructor and there is no bind
 * method. create inflates the pollen_detail_legend layout without attaching it, because
 * RecyclerView adds the row itself.
 */
package com.sysato.androidclient.content.pollen.impl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.pollen.PollenValue;

class ViewHolderLegend extends RecyclerView.ViewHolder {

  private ViewHolderLegend(View itemView) {
    super(itemView);
    ((PollenLevelView) itemView.findViewById(R.id.pollen_detail_legend_level0Value))
        .bind(PollenValue.LEVEL_0);
    ((PollenLevelView) itemView.findViewById(R.id.pollen_detail_legend_level1Value))
        .bind(PollenValue.LEVEL_1);
    ((PollenLevelView) itemView.findViewById(R.id.pollen_detail_legend_level2Value))
        .bind(PollenValue.LEVEL_2);
    ((PollenLevelView) itemView.findViewById(R.id.pollen_detail_legend_level3Value))
        .bind(PollenValue.LEVEL_3);
  }

  public static RecyclerView.ViewHolder create(ViewGroup parent) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    return new ViewHolderLegend(inflater.inflate(R.layout.pollen_detail_legend, parent, false));
  }

}
