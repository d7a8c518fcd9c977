// Stand-in for the Mobile Ads FullScreenContentCallback (a_2): j() dismissed, k(..) failed to show,
// l() shown.
package d;

public abstract class a_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    public void j() {
    }

    public void k(C0.b_2 adError) {
    }

    public void l() {
    }
}
