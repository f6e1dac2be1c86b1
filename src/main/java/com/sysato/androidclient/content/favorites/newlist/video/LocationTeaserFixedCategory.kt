/*
 * Single stateless instance that stands for the fixed variant of the teaser category.
 */
package com.sysato.androidclient.content.favorites.newlist.video

data object LocationTeaserFixedCategory : LocationTeaserCategory()
