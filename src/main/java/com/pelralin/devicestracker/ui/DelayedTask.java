/*
 * Several fragments post this runnable, and kind selects the work: kind 1 sets the home fragment
 * searching and starts BLE scanning and classic discovery, while kinds 2 to 5 play a guide page's
 * Lottie animation. The fragment field is cast to the type that matches the kind, so each kind
 * must be posted with that fragment.
 */
package com.pelralin.devicestracker.ui;

import com.airbnb.lottie.LottieAnimationView;

import base.BaseFragment;

/**
 * Kind 1 (DevDetailFg) keeps the home scan running while the detail screen shows, so its signal
 * reading stays current; kinds 2 to 5 start the animation of guide pages one to four.
 */
public final class DelayedTask implements Runnable {
    public final int kind;
    public final BaseFragment fragment;

    public DelayedTask(int kind, BaseFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                SearchFragment home = ((MainActy) fragment.activity).homeFragment;
                if (home != null) {
                    home.searching = true;
                    // Either of the scanner or the adapter may not have been taken yet, so each is
                    // checked; discovery starts only when it is not already running.
                    if (home.leScanner != null) {
                        home.leScanner.startScan(home.scanCallback);
                    }
                    if (home.bluetoothAdapter != null && !home.bluetoothAdapter.isDiscovering()) {
                        home.bluetoothAdapter.startDiscovery();
                    }
                }
                break;
            case 2:
                play(((GuidePageOne) fragment).animationView);
                break;
            case 3:
                play(((GuidePageTwo) fragment).animationView);
                break;
            case 4:
                play(((GuidePageThree) fragment).animationView);
                break;
            default:
                play(((GuidePageFour) fragment).animationView);
                break;
        }
    }

    private void play(LottieAnimationView animationView) {
        // Skipped once stopAnimation has run, so a page left before the delay ends does not start
        // looping.
        if (!fragment.stopped) {
            animationView.loop();
            animationView.playAnimation();
        }
    }
}
