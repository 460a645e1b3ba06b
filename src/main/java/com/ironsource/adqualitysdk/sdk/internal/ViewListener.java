package com.ironsource.adqualitysdk.sdk.internal;

import android.view.View;

/**
 * Callbacks notifying about views added and removed from app view tree.
 */
public interface ViewListener {

    /**
     * Called when {@code view} is added to app view tree.
     * @param view View added.
     */
    void onViewAdded(View view);

    /**
     * Called when {@code view} is removed from app view tree.
     * @param view View removed.
     */
    void onViewRemoved(View view);
}
