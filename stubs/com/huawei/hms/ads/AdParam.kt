// Stand-in for Huawei Ads Kit's ad request (HMS SDK, not on Maven Central); it carries nothing.
package com.huawei.hms.ads

class AdParam private constructor() {
    class Builder {
        fun build(): AdParam = AdParam()
    }
}
