// Stand-in for the shrunk Kotlin Unit value: only the members the code calls.
package lang;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();
}
