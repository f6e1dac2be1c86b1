/*
 * Defines a package-private enum of three viewability states, including undetermined.
 */
package com.minevel.media;

enum APSViewability
{
    Viewable,
    NotViewable,
    Undetermined
}
