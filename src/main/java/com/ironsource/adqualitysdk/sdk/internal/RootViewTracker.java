/*
 * Reacts to the removal of a view in one of two ways, chosen by the shared ConfigHolder paused
 * flag. When paused, it only tells the owning DeliveryController the event was suppressed.
 * Otherwise it picks a ViewGroup related to the removed one and attaches that group to the owner's
 * root tracking with a new RootViewCallback. Added views are ignored.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class RootViewTracker implements ViewListener {
    public final DeliveryController owner;

    public RootViewTracker(DeliveryController deliveryController) {
        this.owner = deliveryController;
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ViewListener
    public final void onViewAdded(View view) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ViewListener
    public final void onViewRemoved(View view) {
        ConfigHolder configHolder = ConfigHolder.getInstance();
        boolean paused;
        // The flag is read under the ConfigHolder instance's own lock, and the lock is released
        // before any view work starts.
        synchronized (configHolder) {
            paused = configHolder.paused;
        }
        if (!paused) {
            if (view instanceof ViewGroup) {
                ViewGroup target = (ViewGroup) view;
                if (target.getContext() instanceof Activity) {
                    ViewGroup current = (ViewGroup) ((Activity) target.getContext()).findViewById(android.R.id.content);
                    this.owner.getClass();
                    if (current != null) {
                        ViewGroup previous = current;
                        // Walk up from the content view towards the given group
                        while (true) {
                            // The walk climbs from the content view. If it meets the removed group
                            // as a parent, it keeps the view one step below: for content, P1,
                            // removed, that is the content view, and it is also the content view
                            // when content's parent is the removed group. If it reaches the
                            // topmost ViewGroup first, it uses that top group.
                            if (current != null) {
                                ViewParent parent = current.getParent();
                                if (parent == target) {
                                    if (previous != current) {
                                        target = previous;
                                        break;
                                    }
                                } else if (parent instanceof ViewGroup) {
                                    previous = current;
                                    current = (ViewGroup) parent;
                                    continue;
                                }
                            }
                            target = current;
                            break;
                        }
                    }
                }
                this.owner.getClass();
                // When the context is not an Activity or no content view is found, the removed
                // group itself is attached.
                DeliveryController.attachToRoot(this.owner, target, new RootViewCallback(this.owner, target));
                return;
            }
            return;
        }
        // Paused path: nothing is attached.
        this.owner.onSuppressed();
    }
}
