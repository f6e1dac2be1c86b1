/*
 * Subclass of RegenradarActivity that adds no members and inherits all its behaviour.
 */
package com.sysato.androidclient.rainradar;

public class RegionRegenradarActivity extends RegenradarActivity {
}
