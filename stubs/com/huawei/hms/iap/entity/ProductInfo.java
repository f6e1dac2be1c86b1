// Stand-in for Huawei In-App Purchases' product details (HMS IAP, not on Maven Central):
// a plain holder of the fields the callers read; no store fills it.
package com.huawei.hms.iap.entity;

public class ProductInfo {

    private String productId;
    private String productDesc;
    private String price;
    private long microsPrice;
    private int priceType;
    private String subPeriod;
    private String subFreeTrialPeriod;

    public String getProductId() {
        return productId;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public String getPrice() {
        return price;
    }

    public long getMicrosPrice() {
        return microsPrice;
    }

    public int getPriceType() {
        return priceType;
    }

    public String getSubPeriod() {
        return subPeriod;
    }

    public String getSubFreeTrialPeriod() {
        return subFreeTrialPeriod;
    }
}
