// Stand-in for a value provider: only the members the code overrides.
package provider;

public interface ValueProvider {
    Object get();
}
