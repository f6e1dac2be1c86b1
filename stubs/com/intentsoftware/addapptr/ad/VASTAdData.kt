// Stand-in for the AATKit video ad data (com.intentsoftware.addapptr, not on Maven Central); no video ad is loaded.
package com.intentsoftware.addapptr.ad

class VASTAdData
