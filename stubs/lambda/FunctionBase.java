// Stand-in for the shrunk Kotlin lambda base class: only the members the code calls.
package lambda;

public abstract class FunctionBase {
    public final int arity;

    public FunctionBase(int arity) {
        this.arity = arity;
    }
}
