// Stand-in for the shrunk relay that passes a result on: kind 10 hands a consent failure to the
// wrapped relay.
package app.relay;

public class CallbackRelay {
    public final int kind;
    public final Object target;

    public CallbackRelay(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void deliver(Object value) {
        if (kind == 10) {
            ((CallbackRelay) target).deliver(value);
        }
    }
}
