// Stand-in for Emoji2's shrunk metadata loader interface (j_2): only the members the code overrides.
package androidx.emoji2.text;

import prefs.PrefsUtil;

public interface j_2 {
    void d(PrefsUtil prefsUtil);
}
