package com.elrilor.model.video;

/**
 * Events a video ad reports to its manager.
 */
public class VideoAdEvent {

	public enum Event {
		TOUCH,
		AD_CLOSELINEAR,
		AD_CLOSE
	}
}
