// Stand-in for the Play services OnCompleteListener.
package app.async;

public interface CompletionListener {
    void onComplete(AsyncResult result);
}
