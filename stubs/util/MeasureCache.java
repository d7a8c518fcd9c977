// Stand-in for Lottie's path measure cache: only the members the code calls.
package util;

public class MeasureCache {
}
