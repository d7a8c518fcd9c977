// Stand-in for the shrunk enum-name lookup of realtime error codes.
package app.text;

public final class CodeNames {
    public static String nameOf(int code) {
        return "CODE_" + code;
    }
}
