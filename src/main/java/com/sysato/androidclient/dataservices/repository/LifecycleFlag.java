package com.sysato.androidclient.dataservices.repository;

/**
 * Determines data fetch behaviour on lifecycle events during attaching at {@link RemoteViewModel}.
 *
 *
 */
public enum LifecycleFlag {
	/**
	 * The resume fetch runs only if a result exists and is not LOADING. It never starts the first
	 * fetch or overlaps a running one.
	 */
	REFRESH_ON_RESUME,     //Refresh data when an activity or its fragments resume if data was fetched at least once

	NO_ACTION_ON_RESUME    //Do nothing special when an activity or its fragments are resumed

}
