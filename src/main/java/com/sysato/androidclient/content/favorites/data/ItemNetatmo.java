/*
 * Adds no members of its own, so implementers need to meet only the contract of ItemBase.
 */
package com.sysato.androidclient.content.favorites.data;

public interface ItemNetatmo extends ItemBase {

}
