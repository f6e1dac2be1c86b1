// Stand-in for the AATKit ad networks (com.intentsoftware.addapptr, not on Maven Central): the names callers switch off.
package com.intentsoftware.addapptr

enum class AdNetwork {
    ADCOLONY, APPLOVIN, RALDERIO, EMPTY, FACEBOOK, LOOPME, MDOTM, UNITYADS
}
