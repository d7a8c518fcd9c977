/*
 * Routes two kinds of callbacks to the object it was built with: taps in the device grids and
 * paid-ad events from ad callbacks. The int type picks which class target is cast to, so a type
 * and target that don't match (say type 0 with a SearchFragment) throw ClassCastException on the
 * first callback. A device tap closes the screen's overlay and opens DevDetailFg through MainActy.
 * For the two list screens it also logs an analytics event tagged with the position. A paid event
 * becomes an "ad_view_paid" analytics bundle.
 */
package com.pelralin.devicestracker.ui;

import android.os.Bundle;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import model.BleDeviceInfo;

public final class ClickEventHandler implements OnPaidEventListener {

    /**
     * Chooses the branch and the cast in both callbacks; DevListFg passes 0, and DevSaveListFg
     * passes 1, which has no case of its own and falls to the default branch.
     */
    public final int type;
    public final Object target;

    public ClickEventHandler(int type,Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Type 0 expects a DevListFg target, 2 a SearchFragment, any other type a DevSaveListFg; a
     * null device is ignored.
     */
    public void onDeviceSelected(BleDeviceInfo device, int position) {
        switch (type) {
            case 0 : {
                if (device != null) {
                    DevListFg fragment = (DevListFg) target;
                    fragment.dismissOverlay();
                    ((MainActy) fragment.activity).showDeviceDetail(device);
                    ((MainActy) fragment.requireActivity()).logEvent("all_devices_list_page_show_devices_detail_" + (position + 1));

                }
                break;
            }
            case 2 : {
                // Type 2 expects the SearchFragment whose result row was tapped.
                if (device != null) {
                    SearchFragment fragment = (SearchFragment) target;
                    fragment.beforeAction();
                    ((MainActy) fragment.activity).showDeviceDetail(device);
                }
                break;
            }
            default : {
                if (device != null) {
                    DevSaveListFg fragment = (DevSaveListFg) target;
                    fragment.dismissOverlay();
                    ((MainActy) fragment.activity).showDeviceDetail(device);
                    ((MainActy) fragment.requireActivity()).logEvent("collect_devices_list_page_action_devices_detail_" + (position + 1));
                }
                break;
            }
        }
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        // Type 4 expects a NativeAdCallback target with a MainActy in activity; every other type
        // expects an InterstitialLoadCallback.
        switch (type) {
            default : {
                InterstitialLoadCallback adLoadCallback = (InterstitialLoadCallback) target;
                // AdValue reports micros, so 2,500,000 becomes 2.5. The float is widened by
                // putDouble, and the currency label is always "USD".
                float revenue = adValue.valueMicros / 1000000f;
                Bundle bundle = new Bundle();
                bundle.putDouble("value", revenue);
                bundle.putString("currency", "USD");
                bundle.putString("precisionType", "" + adValue.precisionType);
                adLoadCallback.activity.analytics.logEvent("ad_view_paid", bundle);
                break;
            }
            case 4 : {
                NativeAdCallback adLoadCallback = (NativeAdCallback) target;
                float revenue = adValue.valueMicros / 1000000f;
                Bundle bundle = new Bundle();
                bundle.putDouble("value", revenue);
                bundle.putString("currency", "USD");
                bundle.putString("precisionType", "" + adValue.precisionType);
                adLoadCallback.activity.analytics.logEvent("ad_view_paid", bundle);
                break;
            }
        }
    }
}
