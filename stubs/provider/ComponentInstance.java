// Stand-in for a component instance wrapper: only the members the code calls.
package provider;

public class ComponentInstance {
    public ComponentInstance(Component component) {
    }
}
