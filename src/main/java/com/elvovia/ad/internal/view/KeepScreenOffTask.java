/*
 * Runnable that lets the screen turn off again for the host's container and hides the host's
 * overlay view.
 */
package com.elvovia.ad.internal.view;

import android.view.View;

import androidx.annotation.NonNull;

public final class KeepScreenOffTask implements Runnable {

    public final AdView2 host;

    public KeepScreenOffTask(@NonNull AdView2 host) {
        this.host = host;
    }

    @Override
    public final void run() {
        host.container.setKeepScreenOn(false);
        host.overlayView.setVisibility(View.GONE);
    }

}
