// Stand-in for AndroidX Lifecycle's shrunk MethodCallsLogger (w_2): a records which handlers ran.
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public final class w_2 {
    public final Map<String, Integer> a = new HashMap<>();
}
