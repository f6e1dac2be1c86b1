package com.sysato.androidclient.ads;

/**
 * This interface shall be implemented by components who want to work with the
 * {@link Backend}'s behavior. It is triggered on the UI-{@link Thread}
 */
public interface BackendUiResponseListener {
	/**
	 * If a request was executed successful on the back-end-{@link Thread},
	 * this method is invoked on the UI-{@link Thread} itself. Note that the
	 * {@link BackendNonUiResponseListener} is already executed by code by that
	 * time.
	 * 
	 * @param request
	 *            the {@link AbstractRequest} in it's current state, holding
	 *            everything the {@link BackendNonUiResponseListener} stored
	 *            in it.
	 */
	public void onSuccessResponse(AbstractRequest request);

	/**
	 * If something went wrong during execution of the request, this
	 * method is invoked on the UI-{@link Thread}.
	 * 
	 * @param r
	 *            a resourceId pointing to an message
	 * @param errorResponse
	 *            holds an instance of {@link BackendResponse}
	 */
	public void onErrorResponse(int r, BackendResponse errorResponse);
}
