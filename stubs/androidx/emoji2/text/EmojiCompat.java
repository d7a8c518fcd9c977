// Stand-in for Emoji2's EmojiCompat: only its MetadataRepoLoader interface, whose load(..) the code
// overrides.
package androidx.emoji2.text;

import prefs.PrefsUtil;

public class EmojiCompat {
    public interface MetadataRepoLoader {
        void load(PrefsUtil prefsUtil);
    }
}
