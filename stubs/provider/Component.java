// Stand-in for a dependency component holder: only the members the code calls.
package provider;

public class Component {
    public Object inner;
}
