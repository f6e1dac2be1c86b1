package com.sysato.blackberryclient;

import com.sysato.blackberryclient.domain.Location;

/**
 * In classes implementing this interface you will receive notifications
 * when `favorites` have changed.
 */
public interface FavoritesChangedListener {

	/**
	 * this method will be called whenever a favorite has changed in the
	 * `FavoritesFacade`
	 * 
	 * @param location
	 *            the new or changed `favorite` or `null`
	 */
	public void handleFavoritesChanged(Location location);

}
