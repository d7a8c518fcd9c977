// Stand-in for Material's shrunk animation interpolator constants: only the members the code calls.
package animation;

import android.view.animation.LinearInterpolator;

public final class Interpolators {
    public static final LinearInterpolator LINEAR = new LinearInterpolator();
}
