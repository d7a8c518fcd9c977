// Stand-in for the Mobile Ads AdValue: the revenue of one paid event, in micros.
package app.adsdk;

public final class AdPaidValue {
    public final long micros;
    public final int precision;

    public AdPaidValue(long micros, int precision) {
        this.micros = micros;
        this.precision = precision;
    }
}
