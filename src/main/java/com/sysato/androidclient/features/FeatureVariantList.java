/*
 * ArrayList of variants with no added behavior, used as the return type of getVariants.
 */
package com.sysato.androidclient.features;

import com.sysato.androidclient.features.interfaces.FeatureVariant;

import java.util.ArrayList;

public class FeatureVariantList extends ArrayList<FeatureVariant> {

}
