/*
 * Enumerates map error identifiers; a single constant is defined.
 */
package com.sysato.androidclient.tracking;

public enum MapErrors {
  A_WEBP_LOADING(),
}
