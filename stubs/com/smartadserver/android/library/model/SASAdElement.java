// Stand-in for the Smart AdServer display SDK (not served): the model of a loaded ad. The stand-in
// loads no ad, so no instance is ever handed to a caller.
package com.smartadserver.android.library.model;

public class SASAdElement {
}
