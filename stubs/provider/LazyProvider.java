// Stand-in for a lazy value provider: only the members the code overrides.
package provider;

public interface LazyProvider {
    Object get();
}
