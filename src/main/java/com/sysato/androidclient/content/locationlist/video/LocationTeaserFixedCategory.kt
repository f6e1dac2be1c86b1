/*
 * Singleton teaser category; as a data object it gets value-style equality and a readable
 * toString.
 */
package com.sysato.androidclient.content.locationlist.video

data object LocationTeaserFixedCategory : LocationTeaserCategory()
