package com.sysato.androidclient.v2.chromecast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

/**
 * The media-button receiver the cast service registers with its remote control client (written
 * from {@link Chromecast}, which names it): play/pause and stop keys become the service's own
 * notification actions, which it handles.
 */
public class ChromecastAudioReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		if (!Intent.ACTION_MEDIA_BUTTON.equals(intent.getAction())) {
			return;
		}
		KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
		if (event == null || event.getAction() != KeyEvent.ACTION_DOWN) {
			return;
		}
		switch (event.getKeyCode()) {
			case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
			case KeyEvent.KEYCODE_MEDIA_PLAY:
			case KeyEvent.KEYCODE_MEDIA_PAUSE:
				context.sendBroadcast(new Intent(Chromecast.NOTIFICATION_PAUSE));
				break;
			case KeyEvent.KEYCODE_MEDIA_STOP:
				context.sendBroadcast(new Intent(Chromecast.NOTIFICATION_STOP));
				break;
			default:
				break;
		}
	}
}
