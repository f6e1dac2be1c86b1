/*
 * Names a plain List of Feature objects as its own type and adds no members.
 */
package com.sysato.androidclient.features.interfaces;

import java.util.List;

public interface FeatureList extends List<Feature> {

}
