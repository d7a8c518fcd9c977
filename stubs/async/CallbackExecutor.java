// Stand-in for the shrunk Tasks API callback executor type: the code only passes it on.
package async;

import java.util.concurrent.Executor;

public interface CallbackExecutor extends Executor {
}
