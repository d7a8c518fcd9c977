// Stand-in for the User Messaging Platform's ConsentRequestParameters.
package com.google.android.ump;

public final class ConsentRequestParameters {
    public boolean underAgeTag;
    public String appId;
    public ConsentDebugSettings debugSettings;
}
