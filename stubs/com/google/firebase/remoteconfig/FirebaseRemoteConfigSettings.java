// Stand-in for Firebase Remote Config's settings: only its Builder, whose fields the code sets.
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigSettings {
    // Stand-in for FirebaseRemoteConfigSettings.Builder: fetchTimeoutInSeconds and
    // minimumFetchInterval, both in seconds.
    public static final class Builder {
        public long fetchTimeoutInSeconds;
        public long minimumFetchInterval;
    }
}
