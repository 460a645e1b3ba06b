/*
 * Holds the current ScreenState and the layouters each CustomLayouter registers in its
 * constructor. updateConfig pushes a changed state to every layouter, notifies its cached
 * ScreenStateAware views, then lays the layouter out again at its current frame size.
 */
package com.elvovia.ad.internal.layouter;

import android.view.View;

import com.elvovia.ad.internal.ad.custom_layout.CustomLayoutElement;

import java.util.ArrayList;
import java.util.Map;

/**
 * Class to manage list of layouter
 */
public final class LayoutEventHandler {
    /**
     * Compared with equals in updateConfig, so only a real change triggers a relayout.
     */
    public ScreenState config;

    public final ArrayList<Layouter> layouters = new ArrayList<>();

    public LayoutEventHandler(ScreenState config) {
        this.config = config;
    }

    /**
     * Each registered layouter must be a CustomLayouter, because each one is cast to that type.
     * The new state is stored before views are notified, so the views receive the new state.
     */
    private void flushConfig(ScreenState newConfig) {
        this.config = newConfig;
        for (Layouter layouter : this.layouters) {
            // update screen state
            CustomLayouter layouter2 = (CustomLayouter) layouter;
            layouter2.screenState = newConfig;
            // notify views that follow the screen state
            for (Map.Entry<CustomLayoutElement, View> entry
                    : layouter2.viewsByElement.entrySet()) {
                if (entry.getValue() instanceof ScreenStateAware) {
                    ((ScreenStateAware) entry.getValue()).onScreenStateChanged(layouter2.screenState);
                }
            }
            // now layout the views.
            layouter2.layoutViews(
                    layouter2.layoutView.getWidth(),
                    layouter2.layoutView.getHeight());
        }
    }

    /**
     * An equal state is ignored, so no views are notified and nothing is laid out again.
     */
    public final void updateConfig(ScreenState newConfig) {
        if (this.config.equals(newConfig) == false) {
            this.flushConfig(newConfig);
        }
    }
}
