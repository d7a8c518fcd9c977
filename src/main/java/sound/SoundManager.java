package sound;

import android.content.Context;
import android.media.SoundPool;

/**
 * Holds the detail screen's sound pool; streamId is the playing stream, 0 when none plays.
 */
public final class SoundManager {
    private static final SoundManager instance = new SoundManager();
    /**
     * Static and shared by everyone; SoundLoadListener writes it when play starts.
     */
    public static int streamId;
    public Context context;
    public SoundPool soundPool;

    public static SoundManager getInstance() {
        return instance;
    }

    /** Stops the sound and frees the pool. */
    public void release() {
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
        // Cleared even when there was no pool, so 0 always follows release.
        streamId = 0;
    }
}
