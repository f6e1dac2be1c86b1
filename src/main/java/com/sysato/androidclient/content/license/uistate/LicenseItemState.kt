/*
 * Sealed parent type shared by the title and library rows.
 */
package com.sysato.androidclient.content.license.uistate

sealed class LicenseItemState
