// Stand-in for Play Core's shrunk broadcast handler (type of X_2.b): only the member the code calls.
package playcore;

import android.content.Intent;

public interface IntentHandler {
    void b(Intent intent);
}
