/*
 * Measures the soft keyboard's height with an invisible, untouchable full-screen popup whose
 * window is resized by the keyboard. After startDetect shows the popup, each global layout of its
 * content makes the listener call publishHeight. publishHeight pushes a height into a subject, and
 * keyboardHeightChanged passes subscribers only values that differ from the previous one.
 */
package kr.co.talvatix.android.couple.widget;

import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import rx.Observable;
import rx.subjects.PublishSubject;

public class KeyboardHeightDetector extends PopupWindow {

    /**
     * A PublishSubject gives each subscriber only the heights published after it subscribes.
     */
    PublishSubject<Integer> heightSubject = PublishSubject.create();
    Rect visibleFrame = new Rect();
    Rect displayFrame = new Rect();
    View anchorView;

    public KeyboardHeightDetector(View anchorView) {
        super(anchorView.getContext());
        this.anchorView = anchorView;

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setTouchable(false);
        setFocusable(false);

        setBackgroundDrawable(new ColorDrawable(0));
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        setInputMethodMode(INPUT_METHOD_NEEDED);
        setContentView(new View(anchorView.getContext()));

        getContentView().getViewTreeObserver().addOnGlobalLayoutListener(KeyboardHeightDetectorLayoutListener.create(this, anchorView));
    }

    void publishHeight(View anchorView) {

        // The anchor's rectangle is captured once, at the first non-empty measurement, and is then
        // reused as the bottom without a keyboard.
        if (visibleFrame.isEmpty()) {
            anchorView.getGlobalVisibleRect(visibleFrame);
        }

        getContentView().getWindowVisibleDisplayFrame(displayFrame);

        // Example: an anchor bottom of 1920 and a visible display bottom of 1200 give 720 while
        // the keyboard is up. When the two bottoms match, 0 is sent.
        int height = visibleFrame.bottom - displayFrame.bottom;

        heightSubject.onNext(height);
    }

    public void startDetect() {
        showAtLocation(anchorView, Gravity.TOP | Gravity.LEFT, 0, 0);
    }

    public Observable<Integer> keyboardHeightChanged() {
        return heightSubject.asObservable().distinctUntilChanged();
    }

}
