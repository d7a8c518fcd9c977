// Stand-in for the Play services Task interface: whether the task succeeded.
package app.async;

public interface AsyncResult {
    boolean succeeded();
}
