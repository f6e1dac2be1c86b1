// Stand-in for Firebase Remote Config's fetch settings (firebase-config is not served on Maven
// Central): what the app's settings builder gives; the app sets none of its values.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings private constructor() {

    class Builder {
        fun build(): FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings()
    }
}
