// Stand-in for a shrunk object wrapper: only the members the code calls.
package wrapper;

public class ObjectWrapper {
    public Object object;
}
