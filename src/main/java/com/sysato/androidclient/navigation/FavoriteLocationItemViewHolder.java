/*
 * Looks up the text and image views of a favorite-location row once and keeps them in final
 * fields.
 */
package com.sysato.androidclient.navigation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sysato.androidclient.R;

public class FavoriteLocationItemViewHolder
{
	private final TextView title;
	private final TextView temperature;
	private final ImageView weather;
	private final View warning;
	private final ImageView userLocationIcon;

	/**
	 * findViewById returns null when the given layout lacks that id, and such a null is stored as
	 * is.
	 */
	public FavoriteLocationItemViewHolder(View itemView)
	{
		title = itemView.findViewById(R.id.txt_title);
		temperature = itemView.findViewById(R.id.txt_temperature);
		weather = itemView.findViewById(R.id.img_weather);
		warning = itemView.findViewById(R.id.img_warning);
		userLocationIcon = itemView.findViewById(R.id.img_user_location);
	}
}
