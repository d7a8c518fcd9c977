package sound;

import android.media.SoundPool;

/**
 * Plays the loaded sound in a loop once the pool has it.
 */
public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    public final SoundManager manager;
    public final int soundId;

    public SoundLoadListener(SoundManager manager, int soundId) {
        this.manager = manager;
        this.soundId = soundId;
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        // Status 0 is a good load. The id check ignores other samples loaded into the same pool.
        if (status == 0 && sampleId == soundId) {
            // Loop -1 repeats until the stream is stopped.
            SoundManager.streamId = soundPool.play(sampleId, 1.0f, 1.0f, 1, -1, 1.0f);
        }
    }
}
