/*
 * Holds the row view for a Netatmo favorite. createViewHolder inflates the item_favorite_netatmo
 * layout under the parent and wraps it, and the title TextView found once in the constructor is
 * handed to ViewHolderBase through getTitleTextView.
 */
package com.sysato.androidclient.content.favorites.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.favorites.data.ItemNetatmo;
import com.sysato.log.Timber;

public class ViewHolderNetatmo extends ViewHolderBase<ItemNetatmo>
{

	@NonNull
	private final TextView titleTextView;

	/**
	 * Private, so instances come only from createViewHolder, which supplies a view inflated from
	 * the matching layout.
	 */
	private ViewHolderNetatmo(View contentView)
	{
		super(contentView);
		titleTextView = contentView.findViewById(R.id.item_favorite_netatmo_titleTextView);
	}

	@NonNull
	public static ViewHolderNetatmo createViewHolder(ViewGroup parent)
	{

		Timber.v(false, "createViewHolder()");
		View itemView = ViewHolderBase.inflateView(parent, R.layout.item_favorite_netatmo);

		return new ViewHolderNetatmo(itemView);
	}

	@Override
	@NonNull
	protected TextView getTitleTextView()
	{
		return titleTextView;
	}

	@Override
	protected void bindCustom(ItemNetatmo data, LifecycleOwner lifecycleOwner)
	{
	}
}
