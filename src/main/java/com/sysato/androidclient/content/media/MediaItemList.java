/*
 * A ListView for media items that shows the first item in a full-width header and sets an adapter
 * of rows built from the whole list. The header is created and attached in onFinishInflate.
 * updateList and parseMediaItemRaw use it, so the view must be inflated from XML before they are
 * called. Subclasses supply the header view and the row layout.
 */
package com.sysato.androidclient.content.media;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.sysato.androidclient.content.media.player.events.MediaPlaybackEvent;
import com.sysato.data.legacy.MediaItem;
import com.sysato.shared.content.media.MediaTeaserSize;

import java.util.ArrayList;
import java.util.List;

public abstract class MediaItemList<T extends MediaItem> extends ListView {
    private MediaItemView header;

    public MediaItemList(final Context context) {
        super(context, null);
    }

    public MediaItemList(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public MediaItemList(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs once inflation ends; header stays null if the view is never inflated from XML.
        header = inflateHeader();
        addHeaderView(header);
    }

    protected abstract MediaItemView inflateHeader();

    /**
     * An empty list returns at once, leaving the previous header and adapter as they were.
     * Otherwise, the first item is bound to the header at display width, and a new adapter
     * replaces the old one.
     */
    public void updateList(@NonNull final List<T> remoteVideoItems, final Context appCtx) {
        if (remoteVideoItems.size() == 0) {
            return;
        }
        final MediaItem mi = remoteVideoItems.get(0);
        final MediaItemWrapper wrapper = new MediaItemWrapper(mi, mi.getMediaTeaserLocationMain(), MediaTeaserSize.DISPLAY_WIDTH, appCtx);
        header.bind(wrapper);

        final ArrayList<MediaRow> mediaRows = MediaRow.createFrom((List<MediaItem>) remoteVideoItems, appCtx);

        setAdapter(new MediaRowAdapter(getContext(), mediaRows, getLayoutResource()));
    }

    @LayoutRes
    protected abstract int getLayoutResource();

    /**
     * Passes the playback event to the header only; rows in the adapter do not receive it.
     */
    public void parseMediaItemRaw(MediaPlaybackEvent event) {
        header.parseRaw(event);
    }
}
