// Stand-in for the User Messaging Platform's request parameters.
package app.request;

import app.debugging.TestSettings;

public final class ConsentRequest {
    public boolean underAgeTag;
    public String appId;
    public TestSettings debugSettings;
}
