// Stand-in for Huawei In-App Purchases' owned-purchases result (HMS IAP, not on Maven Central):
// in-app purchase is not rebuilt, so a result owns nothing: both lists are empty.
package com.huawei.hms.iap.entity;

import java.util.Collections;
import java.util.List;

public class OwnedPurchasesResult {

    /** Purchase data JSON strings; empty, as nothing is owned. */
    public List<String> getInAppPurchaseDataList() {
        return Collections.emptyList();
    }

    /** Signatures at the same indices as the purchase data; empty. */
    public List<String> getInAppSignature() {
        return Collections.emptyList();
    }
}
