// Stand-in for a shrunk callback-to-future completer: only the members the code calls.
package concurrent;

import java.util.concurrent.Future;

public final class ResultCompleter {
    public boolean attemptedSetting;
    public DelegatingFuture future;
    public Object tag;
    public Future cancellationFuture;
}
