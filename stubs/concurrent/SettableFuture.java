// Stand-in for a shrunk settable future: only the members the code calls.
package concurrent;

import java.util.concurrent.CompletableFuture;

public final class SettableFuture extends CompletableFuture<Object> {
    public boolean setValue(Object value) {
        return complete(value);
    }

    public boolean setFailure(Throwable cause) {
        return completeExceptionally(cause);
    }
}
