/*
 * Checked IOException subtype with no message or fields of its own, caught along with other I/O
 * errors.
 */
package com.sysato.blackberryclient.networking;

import java.io.IOException;

public class TimeoutException extends IOException {

	private static final long serialVersionUID = -6826023332991877618L;
}
