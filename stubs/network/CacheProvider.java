// Stand-in for Lottie's network cache provider: only the members the code calls.
package network;

import android.content.Context;

public class CacheProvider {
    public Context context;
}
