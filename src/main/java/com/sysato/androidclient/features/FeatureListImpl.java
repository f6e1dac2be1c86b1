/*
 * Plain ArrayList of features typed as FeatureList, with no behavior of its own.
 */
package com.sysato.androidclient.features;

import com.sysato.androidclient.features.interfaces.Feature;
import com.sysato.androidclient.features.interfaces.FeatureList;

import java.util.ArrayList;

public class FeatureListImpl extends ArrayList<Feature> implements FeatureList  {

}
