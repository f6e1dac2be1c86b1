package com.minevel.media.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.minevel.media.renderers.ExoPlayer2Renderer;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One entry of the playlist: a video (url) with its overlays and events. An ad unit also keeps
 * the ad break it came from and the buffet of spare ads.
 */
public class APSMediaUnit extends APSMediaEvent {

    public enum APSMediaControlsDisplay {
        APSMediaControlsDisplayNone,
        APSMediaControlsDisplayTop,
        APSMediaControlsDisplayBottom
    }

    /**
     * Which ad breaks play when the user seeks past several.
     */
    public enum APSHandleSeekEvent {
        APSHandleSeekEventPlayAllBreaks,
        APSHandleSeekEventPlayFirstBreak,
        APSHandleSeekEventPlayLastBreak
    }

    public String url;
    public String mezzanineUrl;
    public String subtitlesUrl;
    /**
     * Type of the unit manager that plays the unit instead of the renderer, or null.
     */
    public String manager;
    public String renderer = ExoPlayer2Renderer.rendererIdentifier;
    /**
     * Second to start playback at.
     */
    public int initialPlaybackTime = 0;
    public APSMediaControlsDisplay controlsDisplay = APSMediaControlsDisplay.APSMediaControlsDisplayBottom;
    public HashMap<String, Object> controlsParameters = new HashMap<>();
    public boolean shouldAutoplay = true;
    public boolean canReplay = true;
    public boolean pinchToFullscreen = true;
    public boolean debug = false;
    public APSHandleSeekEvent seekHandling = APSHandleSeekEvent.APSHandleSeekEventPlayAllBreaks;
    /**
     * Seconds kept free of midroll breaks at the start and end of the video, and between breaks.
     */
    public int midcontentAdMinimumInitialOffset = 0;
    public int midcontentAdMinimumFinalOffset = 0;
    public int midcontentAdMinimumSpacing = 0;
    public boolean _positionedDynamicEvents = false;
    public ArrayList<APSMediaUnit> buffet;
    public APSVastAdBreak sourceAdBreak;
    public ArrayList<APSMediaOverlay> _overlays = new ArrayList<>();
    public ArrayList<APSMediaEvent> _events = new ArrayList<>();

    public APSMediaUnit() {
        super();
    }

    protected APSMediaUnit(Parcel in) {
        super(in);
        url = in.readString();
        mezzanineUrl = in.readString();
        subtitlesUrl = in.readString();
        manager = in.readString();
        renderer = in.readString();
        initialPlaybackTime = in.readInt();
        controlsDisplay = APSMediaControlsDisplay.values()[in.readInt()];
        shouldAutoplay = in.readByte() != 0;
        canReplay = in.readByte() != 0;
        pinchToFullscreen = in.readByte() != 0;
        seekHandling = APSHandleSeekEvent.values()[in.readInt()];
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(url);
        dest.writeString(mezzanineUrl);
        dest.writeString(subtitlesUrl);
        dest.writeString(manager);
        dest.writeString(renderer);
        dest.writeInt(initialPlaybackTime);
        dest.writeInt(controlsDisplay.ordinal());
        dest.writeByte(shouldAutoplay ? (byte) 1 : (byte) 0);
        dest.writeByte(canReplay ? (byte) 1 : (byte) 0);
        dest.writeByte(pinchToFullscreen ? (byte) 1 : (byte) 0);
        dest.writeInt(seekHandling.ordinal());
    }

    public static final Parcelable.Creator<APSMediaUnit> CREATOR = new Parcelable.Creator<APSMediaUnit>() {
        @Override
        public APSMediaUnit createFromParcel(Parcel source) {
            return new APSMediaUnit(source);
        }

        @Override
        public APSMediaUnit[] newArray(int size) {
            return new APSMediaUnit[size];
        }
    };

    public ArrayList<APSMediaOverlay> overlays() {
        return _overlays;
    }

    public ArrayList<APSMediaEvent> events() {
        return _events;
    }

    /**
     * The events the player places over the duration itself.
     */
    public ArrayList<APSMediaEvent> dynamicEvents() {
        ArrayList<APSMediaEvent> dynamic = new ArrayList<>();
        for (APSMediaEvent event : _events) {
            if (event.dynamicPosition) {
                dynamic.add(event);
            }
        }
        return dynamic;
    }

    public void addOverlay(APSMediaOverlay overlay) {
        overlay.parentUnit = this;
        _overlays.add(overlay);
    }

    public void clearOverlays() {
        _overlays.clear();
    }

    /**
     * Keeps the overlays among the given events.
     */
    public void setOverlays(ArrayList<APSMediaEvent> events) {
        _overlays = new ArrayList<>();
        for (APSMediaEvent event : events) {
            if (event instanceof APSMediaOverlay) {
                addOverlay((APSMediaOverlay) event);
            }
        }
    }

    /**
     * Keeps the events among the given ones that are not overlays.
     */
    public void setEvents(ArrayList<APSMediaEvent> events) {
        _events = new ArrayList<>();
        for (APSMediaEvent event : events) {
            if (!(event instanceof APSMediaOverlay)) {
                _events.add(event);
            }
        }
    }

    /**
     * A copy of the unit's settings, tracking and metadata with copies of its overlay and event
     * lists.
     */
    public APSMediaUnit copyWithZone() {
        APSMediaUnit copy = new APSMediaUnit();
        copy.url = url;
        copy.mezzanineUrl = mezzanineUrl;
        copy.subtitlesUrl = subtitlesUrl;
        copy.manager = manager;
        copy.renderer = renderer;
        copy.initialPlaybackTime = initialPlaybackTime;
        copy.controlsDisplay = controlsDisplay;
        copy.controlsParameters = new HashMap<>(controlsParameters);
        copy.shouldAutoplay = shouldAutoplay;
        copy.canReplay = canReplay;
        copy.pinchToFullscreen = pinchToFullscreen;
        copy.debug = debug;
        copy.seekHandling = seekHandling;
        copy.midcontentAdMinimumInitialOffset = midcontentAdMinimumInitialOffset;
        copy.midcontentAdMinimumFinalOffset = midcontentAdMinimumFinalOffset;
        copy.midcontentAdMinimumSpacing = midcontentAdMinimumSpacing;
        copy.buffet = buffet == null ? null : new ArrayList<>(buffet);
        copy.sourceAdBreak = sourceAdBreak;
        copy.trackingURLs = new HashMap<>(trackingURLs);
        copy.metadata = new HashMap<>(metadata);
        copy._overlays = new ArrayList<>(_overlays);
        copy._events = new ArrayList<>(_events);
        return copy;
    }
}
