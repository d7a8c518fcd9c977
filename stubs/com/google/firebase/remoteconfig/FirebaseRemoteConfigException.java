// Stand-in for Firebase Remote Config's FirebaseRemoteConfigException, with its code.
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigException extends Exception {
    public final int code;

    public FirebaseRemoteConfigException(String message, int code) {
        super(message);
        this.code = code;
    }
}
