// Stand-in for Play Core's shrunk extraction task handlers (types of I_2.b to g): only the member the code calls.
package playcore;

import com.google.android.gms.internal.ads.pB;

public interface TaskHandler {
    void a(pB task);
}
