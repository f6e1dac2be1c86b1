/*
 * Shows a horizontally scrolling list of video tips inside one row of an outer RecyclerView. The
 * constructor sets up the inner list's horizontal layout manager and builds one spacing decoration
 * for the holder. Each bind swaps in the given adapter and then adds or removes that same
 * decoration depending on the showVideoTips flag.
 */
package com.sysato.androidclient.content.favorites.views;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.media.favorites.TipsAdapterBase;
import com.sysato.log.Timber;

/**
 * The {@link RecyclerView.ViewHolder} implementation for the Video Tips
 */
public class ViewHolderVideoTips extends RecyclerView.ViewHolder
{
	// region Members
	private final RecyclerView videoTipsRecyclerView;
	/**
	 * Created once per holder and reused across binds, so it can be removed again by identity in
	 * bind.
	 */
	private final VerticalSpaceItemDecoration verticalSpaceItemDecoration;
	// endregion Members

	// region Builder
	public ViewHolderVideoTips(final View itemView)
	{
		super(itemView);
		videoTipsRecyclerView = itemView.findViewById(R.id.item_video_tips_recyclerView);
		final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext());
		linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		videoTipsRecyclerView.setLayoutManager(linearLayoutManager);
		verticalSpaceItemDecoration = new VerticalSpaceItemDecoration();
	}

	@NonNull
	public static ViewHolderVideoTips createViewHolder(final ViewGroup parent)
	{
		Timber.v(false, "createViewHolder()");
		View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_tips, parent, false);
		return new ViewHolderVideoTips(itemView);
	}
	// endregion Builder

	// region Public methods
	public void bind(final TipsAdapterBase adapter, final boolean showVideoTips)
	{
		videoTipsRecyclerView.setAdapter(adapter);
		// The count covers every decoration on the inner list, not just this one; checking it
		// keeps repeated binds from stacking copies. For example, binding twice with true adds the
		// decoration once, and a later bind with false removes it.
		final int itemDecorationCount = videoTipsRecyclerView.getItemDecorationCount();

		if (showVideoTips && itemDecorationCount == 0)
		{
			videoTipsRecyclerView.addItemDecoration(verticalSpaceItemDecoration);
		}
		if (!showVideoTips && itemDecorationCount > 0)
		{
			videoTipsRecyclerView.removeItemDecoration(verticalSpaceItemDecoration);
		}
	}
	// endregion Public methods

	// region Private classes
	private class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration
	{
		private static final int VERTICAL_SPACE_HEIGHT = 5;

		@Override
		public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent,
		                           final RecyclerView.State state)
		{
			// Gives every tip a top offset of 5 raw pixels (not dp), so the space does not scale
			// with screen density.
			outRect.top = VERTICAL_SPACE_HEIGHT;

		}
	}
	// endregion Private classes
}
