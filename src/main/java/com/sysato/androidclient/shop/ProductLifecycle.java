/*
 * Activation, deactivation and consumption hooks a product must implement.
 */
package com.sysato.androidclient.shop;

public interface ProductLifecycle {

    void onActivate();

    void onDeactivate();

    void startConsumeWorkflow(Price price);
}
