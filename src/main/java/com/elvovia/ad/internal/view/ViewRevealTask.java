package com.elvovia.ad.internal.view;

import android.view.View;

/**
 * Callback task which turns off keep-screen-on for the container and makes the overlay view
 * visible.
 */
public final class ViewRevealTask implements Runnable {

    public final AdView2 owner;

    public ViewRevealTask(AdView2 owner) {
        this.owner = owner;
    }

    /**
     * Must run on the main thread since it touches views.
     */
    @Override
    public void run() {
        owner.container.setKeepScreenOn(false);
        owner.overlayView.setVisibility(View.VISIBLE);
    }
}
