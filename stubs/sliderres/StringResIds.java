// Stand-in for Material's slider string resource ids: only the members the code calls.
package sliderres;

public final class StringResIds {
    public static int material_slider_range_end;
    public static int material_slider_range_start;
}
