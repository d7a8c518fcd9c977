// Stand-in for the User Messaging Platform's ConsentInformation: ads may be requested once a
// consent request has finished.
package com.google.android.ump;

import app.consent.ConsentLoader;

public final class ConsentInformation {
    public final Object lock = new Object();
    public boolean updateRequested;
    public boolean obtained;
    public final ConsentLoader loader = new ConsentLoader(this);

    public boolean canRequestAds() {
        synchronized (lock) {
            return obtained;
        }
    }
}
