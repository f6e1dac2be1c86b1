/*
 * Gives access to a DebugFields object through a single getter.
 */
package com.sysato.androidclient.optimizely;

import com.sysato.androidclient.utils.display.DebugFields;

public interface OptimizelyCore
{
	DebugFields getDebugFields();
}
