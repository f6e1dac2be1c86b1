/*
 * Callbacks that let a drag helper move rows, report reorders and check pins.
 */
package com.sysato.androidclient.content.favorites;

public interface RecyclerViewDragDrop {
    void onViewMoved(int oldPosition, int newPosition);

    void onDragFinishedAndOrderChanged(int pos);

    boolean isItemAtPositionPinned(int pos);
}
