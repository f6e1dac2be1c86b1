/*
 * Pairs media items into two-column rows, where each side is wrapped at half the display width
 * with that item's row teaser location. Rows are built only through createFrom and are read back
 * through the two getters.
 */
package com.sysato.androidclient.content.media;

import android.content.Context;

import androidx.annotation.NonNull;

import com.sysato.data.legacy.MediaItem;
import com.sysato.data.legacy.MediaTeaserLocation;
import com.sysato.shared.content.media.MediaTeaserSize;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MediaRow implements Serializable {

    private static final long serialVersionUID = 42L;
    private final MediaItemWrapper left;
    private final MediaItemWrapper right;

    private MediaRow(MediaItemWrapper left, MediaItemWrapper right) {
        this.left = left;
        this.right = right;
    }

    /**
     * Starts at index 1 and steps by two, so item 0 is never put in a row. With 4 items this gives
     * rows (1,2) and (3,null), and with 5 items it gives (1,2) and (3,4). An empty list or a
     * single item yields no rows.
     */
    @NonNull
    static <T extends MediaItem> ArrayList<MediaRow> createFrom(List<T> items, Context context) {
        final ArrayList<MediaRow> rows = new ArrayList<>();
        for (int i = 1; i < items.size(); i += 2) {
            final T left = items.get(i);
            // When the count leaves an odd item at the end, the right slot is null. Its wrapper is
            // still built, but with a null item and a null teaser location.
            final MediaItem right = (i + 1) < items.size() ? items.get(i + 1) : null;
            final MediaTeaserLocation leftTeaserLocation = left.getMediaTeaserLocationRows();
            final MediaTeaserLocation rightTeaserLocation = right != null ? right.getMediaTeaserLocationRows() : null;
            final MediaItemWrapper mediaItemLeft = new MediaItemWrapper<>(left, leftTeaserLocation, MediaTeaserSize.HALF_OF_DISPLAY_WIDTH, context);
            final MediaItemWrapper mediaItemRight = new MediaItemWrapper<>(right, rightTeaserLocation, MediaTeaserSize.HALF_OF_DISPLAY_WIDTH, context);
            rows.add(new MediaRow(mediaItemLeft, mediaItemRight));
        }
        return rows;
    }

    public MediaItemWrapper getLeft() {
        return left;
    }

    public MediaItemWrapper getRight() {
        return right;
    }
}
