package com.sysato.blackberryclient;

/**
 * represents the status of an ongoing task
 */
public interface TaskStatus {

	/**
	 * the message describing what is currently done
	 * 
	 * @return the current status message
	 */
	public String getStatusMessage();

	/**
	 * @return number that indicates how long the status should be visible
	 *         before overwritten by newer status
	 */
	public long getStatusTimeout();

	/**
	 * @return percentage (range 0..100) that indicates progress statistic of
	 *         task
	 */
	public int getStatusPercent();

	/**
	 * last time when the status of the task was updated
	 * 
	 * @return the last update as an UTC time-stamp
	 */
	public long getLastStatusUpdate();

}
