// Stand-in for Firebase Remote Config's fetch handler: the back-off intervals, in minutes.
package com.google.firebase.remoteconfig.internal;

public final class ConfigFetchHandler {
    public static final int[] BACKOFF_TIME_DURATIONS_IN_MINUTES = {2, 4, 8, 16, 32, 64, 128, 256};
}
