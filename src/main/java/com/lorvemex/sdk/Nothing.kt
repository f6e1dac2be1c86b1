/*
 * Declares a singleton object with no members, carrying the LorvemexAPI annotation.
 */
package com.lorvemex.sdk

@LorvemexAPI
object Nothing
