/*
 * Unchecked exception that UrlConfigurator throws when the device has no usable network.
 */
package com.sysato.blackberryclient.networking;

public class NoConnectionException extends RuntimeException {

	private static final long serialVersionUID = 8747563856401022957L;
}
