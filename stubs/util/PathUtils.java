// Stand-in for Lottie's path utilities: only the members the code calls.
package util;

import android.graphics.Path;
import android.graphics.PathMeasure;

public class PathUtils {
    public static MeasureCache measureCache;

    public static void applyTrim(Path path, float start, float end, float offset) {
        PathMeasure measure = new PathMeasure(path, false);
        float length = measure.getLength();
        Path trimmed = new Path();
        // Unlike Lottie, a trim running past the path end does not wrap.
        measure.getSegment(length * (start + offset), length * (end + offset), trimmed, true);
        path.set(trimmed);
    }
}
