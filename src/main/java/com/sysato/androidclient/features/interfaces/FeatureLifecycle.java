/*
 * Package-private enable and disable hooks, with a maybe form beside each on form.
 */
package com.sysato.androidclient.features.interfaces;

interface FeatureLifecycle {

    void maybeEnable();

    void onEnable();

    void maybeDisable();

    void onDisable();

}
