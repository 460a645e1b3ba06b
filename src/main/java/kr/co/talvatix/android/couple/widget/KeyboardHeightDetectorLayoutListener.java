/*
 * Forwards the popup content's global layout passes to the detector. Each pass, such as the window
 * resizing when the keyboard opens or closes, calls publishHeight with the anchor captured at
 * creation.
 */
package kr.co.talvatix.android.couple.widget;

import android.view.View;
import android.view.ViewTreeObserver;

final class KeyboardHeightDetectorLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final KeyboardHeightDetector detector;
    private final View anchorView;

    private KeyboardHeightDetectorLayoutListener(KeyboardHeightDetector detector, View anchorView) {
        this.detector = detector;
        this.anchorView = anchorView;
    }

    public static ViewTreeObserver.OnGlobalLayoutListener create(KeyboardHeightDetector detector, View anchorView) {
        return new KeyboardHeightDetectorLayoutListener(detector, anchorView);
    }

    @Override
    public void onGlobalLayout() {
        detector.publishHeight(anchorView);
    }

}
