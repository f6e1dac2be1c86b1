package com.sysato.androidclient.shop;

import androidx.annotation.Nullable;

/**
 * Stores the activation history of a product
 */
public interface ProductHistory
{
	/**
	 * Removes all cached values
	 */
	void clearAllStates();

	/**
	 * Current state of the premium product
	 *
	 * @return true: active state, false: deactivated state, null: no state recorded
	 */
	@Nullable
	Boolean getLastState();

	/** Updates the current user state */
	void setCurrentState(boolean state);

	/** @return timestamp of the last activation event, -1 means never activated */
	long getLastActivation();

	/** @return timestamp of the last deactivation event, -1 means never deactivated */
	long getLastDeactivation();

	/** @return how often the product has been deactivated */
	int getDeactivationCount();

	/** @return how often the product has been activated */
	int getActivationCount();

	/**
	 * Records an activation: raises the count, stores the time and sets the last state to true.
	 */
	void onActivate();

	/**
	 * Same as onActivate() for a deactivation, setting the last state to false.
	 */
	void onDeactivate();
}
