/*
 * Reports two long values: when the variant was last selected automatically and when the user last
 * selected it.
 */
package com.sysato.androidclient.features.interfaces;

public interface FeatureVariantHistory {
    long getLastAutoSelect();

    long getLastUserSelect();
}
