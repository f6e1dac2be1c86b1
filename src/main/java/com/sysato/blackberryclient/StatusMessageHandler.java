package com.sysato.blackberryclient;

/**
 * facade to interact with the status line implementation
 */
public interface StatusMessageHandler {

	/**
	 * updates the status bar with the current status of an ongoing task
	 * 
	 * @param taskStatus
	 *            the status of the task to display in the status bar
	 */
	public void updateStatus(TaskStatus taskStatus);

	/**
	 * displays an alert dialog with the given message
	 * 
	 * @param msg
	 *            the message to display in the alert dialog
	 */
	public void alert(String msg);

}
