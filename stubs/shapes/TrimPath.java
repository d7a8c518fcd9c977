// Stand-in for Lottie's trim path content: only the members the code calls.
package shapes;

public class TrimPath {
    public boolean hidden;
    public Value start;
    public Value end;
    public Value offset;

    public static class Value {
        public float value;

        public float getValue() {
            return value;
        }
    }
}
