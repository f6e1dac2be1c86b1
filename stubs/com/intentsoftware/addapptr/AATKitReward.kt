// Stand-in for the AATKit reward of an incentivised ad (com.intentsoftware.addapptr, not on Maven Central);
// no ad is shown, so none is ever given.
package com.intentsoftware.addapptr

class AATKitReward
