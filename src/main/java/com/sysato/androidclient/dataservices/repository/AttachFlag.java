package com.sysato.androidclient.dataservices.repository;

/**
 * Determines data fetch behaviour on Activity attaching at {@link RemoteViewModel}.
 *
 */
public enum AttachFlag {
	/* Automatically trigger data fetching on attaching view with a
	   fresh RemoteViewModel (no previous result available).
	   It is a precondition that no result is available, i.e. attachView must never be called twice in sequence
	   with AUTO_FETCH without detaching inbetween.
	   It is recommended to use CONDITIONAL_FETCH to support any data survival mechanism like saved instante state if
	   a previous result is available.
	 */
	AUTO_FETCH,

	/* Fetch data unless a fetch is already running. */
	FORCE_FETCH,

	/* Trigger data fetching only if currently no data is known and no fetch is running. This is the
	   requirement for views that lose their contents on suspension, e.g. views without data survival of
	   savedInstanceState. If a previous successful result is available view will be updated
	   only.
	   */
	CONDITIONAL_FETCH,

	/* Don't trigger fetching. Data fetching must be triggered
	   manually by calling RemoteViewModel.fetchData().
	*/
	MANUAL_FETCH
}
