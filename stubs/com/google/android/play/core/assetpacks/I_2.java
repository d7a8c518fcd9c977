// Stand-in for Play Core's shrunk extractor (I_2): only the members the code calls.
package com.google.android.play.core.assetpacks;

import java.util.concurrent.atomic.AtomicBoolean;

import logging.PlayLogger;
import playcore.LazyProvider;
import playcore.TaskHandler;
import playcore.TaskQueue;

public class I_2 {
    public static final PlayLogger k = new PlayLogger();
    public final AtomicBoolean i = new AtomicBoolean();
    public LazyProvider j;
    public TaskQueue h;
    public TaskHandler b, c, d, e, f, g;

    public void a(int sessionId, Exception error) { k.error("Session %d failed: %s", sessionId, error); }
}
