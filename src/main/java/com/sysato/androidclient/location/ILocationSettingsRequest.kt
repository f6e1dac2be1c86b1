/*
 * Empty class with no members, state or behaviour.
 */
package com.sysato.androidclient.location

class ILocationSettingsRequest {
}
