// Stand-in for Play Core's shrunk extraction task queue (type of I_2.h): only the member the code calls.
package playcore;

import com.google.android.gms.internal.ads.pB;

public interface TaskQueue {
    pB a();
}
