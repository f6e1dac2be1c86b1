// Stand-in for the AATKit placement sizes (com.intentsoftware.addapptr, not on Maven Central).
package com.intentsoftware.addapptr

enum class PlacementSize {
    Banner320x53, Banner300x250
}
