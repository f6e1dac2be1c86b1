/*
 * Keeps one lazily created instance that ties the Cast framework's shared context to an ExoPlayer
 * CastPlayer. init registers itself for cast-state, session-availability and player events, and
 * does this only once, since later calls return early when the context is already set. When a cast
 * session appears or goes away, it asks the shared APSMediaPlayer to switch renderer, so the
 * active renderer follows whether casting is possible. Cast-state changes are logged, stored and
 * passed on to registered listeners. The last playback state is recorded so callers can poll it.
 * init must run before sessionAvailable, because that method dereferences the player that init
 * creates.
 */
package com.minevel.media.cast;

import android.content.Context;

import com.minevel.media.APSMediaPlayer;
import com.minevel.media.renderers.CastRenderer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.cast.CastPlayer;
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;

import java.util.ArrayList;

public class VeeplayCastManager implements SessionAvailabilityListener,  CastStateListener, Player.EventListener {

    private static VeeplayCastManager instance;
    private CastContext mCastContext = null;

    private CastPlayer _castPlayer;
    /**
     * Both values start at -1, so the getters return -1 until the first callback arrives.
     */
    private int castState = -1;
    private int playState = -1;

    private ArrayList<VeeplayCastManagerStateListener> listeners = new ArrayList<VeeplayCastManagerStateListener>();

    private VeeplayCastManager() {
    }

    public static VeeplayCastManager getInstance(){
        if (instance == null){
            instance = new VeeplayCastManager();
        }
        return instance;
    }

    public void init(Context context) {
        if (mCastContext != null) {
            return;
        }

        mCastContext = CastContext.getSharedInstance(context);
        mCastContext.addCastStateListener(this);

        _castPlayer = new CastPlayer(mCastContext);
        _castPlayer.setSessionAvailabilityListener(this);
        _castPlayer.addListener(this);
    }

    public CastContext getCastContext() {
        return mCastContext;
    }

    // SessionAvailabilityListener

    @Override
    public void onCastSessionAvailable() {
        APSMediaPlayer.getInstance().log("---- Cast Session available");
        // The instanceof check stops switchRenderer from toggling away from the cast renderer when
        // that renderer is already active.
        if (!(APSMediaPlayer.getInstance().player() instanceof CastRenderer)) {
            APSMediaPlayer.getInstance().switchRenderer();
        }
    }

    @Override
    public void onCastSessionUnavailable() {
        // Switching only when the cast renderer is active keeps a second disconnect callback from
        // switching back to casting.
        if (APSMediaPlayer.getInstance().player() instanceof CastRenderer) {
            APSMediaPlayer.getInstance().switchRenderer();
        }
    }

    // CastStateListener

    @Override
    public void onCastStateChanged(int newState) {
        if (newState == CastState.NO_DEVICES_AVAILABLE) {
            APSMediaPlayer.getInstance().log("---- NO CAST DEVICES");
        } else {
            APSMediaPlayer.getInstance().log("---- CAST DEVICES AVAILABLE");
        }

        castState = newState;
        for (VeeplayCastManagerStateListener listener : listeners )
        {
            listener.onCastStateChanged(castState);
        }
    }

    public void release()
    {
        if (_castPlayer != null) {
            // Passing true asks the player to reset its state as it stops. The player object
            // itself is kept.
            _castPlayer.stop(true);
        }
    }

    public boolean sessionAvailable()
    {
        return _castPlayer.isCastSessionAvailable();
    }

    public CastPlayer getCastPlayer()
    {
        return _castPlayer;
    }

    public void addCastStateListener(VeeplayCastManagerStateListener l) {
        // Duplicate registrations are ignored, so a listener receives each state change only once.
        if (listeners.contains(l)) { return; }
        listeners.add(l);
    }

    public void removeCastStateListener(VeeplayCastManagerStateListener l) {
        if (!listeners.contains(l)) { return; }
        listeners.remove(l);
    }

    public interface VeeplayCastManagerStateListener {
          void onCastStateChanged(int state);
    }

    public int getCastState() {
        return castState;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        playState = playbackState;
    }

    public int getPlaybackState() { return playState; }
}
