// Stand-in for the ads client singleton: only the members the code calls.
package adclient;

import java.util.HashMap;
import java.util.Map;

public class AdClient {
    public static AdClient instance = new AdClient();
    public Map flags = new HashMap();
}
