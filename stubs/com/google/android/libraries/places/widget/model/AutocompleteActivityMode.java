// Stand-in for the classic Places autocomplete display mode, which the served places 6.x no
// longer has.
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode {
    FULLSCREEN,
    OVERLAY
}
