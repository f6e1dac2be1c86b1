/*
 * Contract for a product's activate and deactivate hooks and its consume workflow for a price.
 */
package com.sysato.androidclient.shop;

public interface ProductLifeycle {
    public void onActivate();
    public void onDeactivate();
    public void startConsumeWorkflow(Price price);
}
