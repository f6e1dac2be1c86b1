package com.sysato.androidclient.content.media.player;

import androidx.annotation.NonNull;

import com.sysato.androidclient.content.media.MediaType;

/**
 * Represents an item that can be played by the media player
 */
public interface MediaItem {

  /**
   * Never null per the annotation; implementations must always supply an id.
   */
  @NonNull
  String getId();

  @NonNull
  MediaType getType();

}
