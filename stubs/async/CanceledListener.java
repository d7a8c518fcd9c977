// Stand-in for the shrunk Tasks API cancellation listener: only the member the relays implement.
package async;

public interface CanceledListener {
    void onCanceled();
}
