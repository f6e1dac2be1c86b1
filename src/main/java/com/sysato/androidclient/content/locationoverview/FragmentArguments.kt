/*
 * Contract for objects that pack their values into a fragment Bundle.
 */
package com.sysato.androidclient.content.locationoverview

import android.os.Bundle

interface FragmentArguments {
    fun asBundle(): Bundle
}
