// Stand-in for Play Core's shrunk session tracker (u0_2): only the member the code calls.
package com.google.android.play.core.assetpacks;

public interface u0_2 {
    void c(int sessionId);
}
