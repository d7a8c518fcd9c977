package androidx.recyclerview.widget;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.pelralin.devicestracker.ui.ClickEventHandler;
import com.pelralin.devicestracker.ui.MainActy;

import app.resid.ViewResIds;
import util.AppUtil;

/**
 * Native ad callback of MainActy.load: t is the activity, s the screen whose ad place is filled.
 */
public final class A0_2 implements NativeAd.OnLoaded {
    public final int kind;
    public Object t;
    public Object s;

    public A0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onLoaded(NativeAd ad) {
        MainActy activity = (MainActy) t;
        activity.nativeAdLoaded = true;
        ad.paidListener = new ClickEventHandler(4, this);
        AppUtil.showNativeAd(activity, ad, (FrameLayout) ((View) s).findViewById(ViewResIds.fl_adplaceholder));
    }
}
