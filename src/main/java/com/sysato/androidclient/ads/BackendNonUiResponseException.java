package com.sysato.androidclient.ads;

/**
 * This exception can be thrown by the nonUiResponseListener to indicate, that
 * something was wrong with the response from the backend-server. This typial
 * happens if data deserialization fails for example. It can be handed an
 * ResourceId for specific String in the values/strings.xml. The Backend
 * passes it on to the UiResponseListener.
 */
public class BackendNonUiResponseException extends Exception {

	/**
	 * Message resource id handed to onErrorResponse. 0 means the handler's default message is
	 * used.
	 */
	private final int msgResId;
	private static final long serialVersionUID = 8240372050076723138L;

	public BackendNonUiResponseException(int msgResId) {
		this.msgResId = msgResId;
	}

	public int getMsgResId() {
		return this.msgResId;
	}
}
