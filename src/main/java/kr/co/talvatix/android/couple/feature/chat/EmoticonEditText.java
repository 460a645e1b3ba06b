/*
 * Chat input field that works with the emoticon keyboard and watches its own height changes. While
 * it is attached and its window has focus, it is registered on EmoticonKeyboard.eventBus, and the
 * two onEventMainThread handlers then insert an emoticon at the selection or delete backward. On
 * delete, an ImageSpan ending at the cursor is removed as one unit. A height change larger than a
 * threshold is reported as the soft keyboard showing or hiding. Touches request focus and are
 * passed on to the touch listeners, and the send action posts a Runnable that the caller supplies.
 * The draft is saved to and restored from UserStates.CHAT_DRAFT through the injected StateCtx.
 */
package kr.co.talvatix.android.couple.feature.chat;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;

import java.util.List;

import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.emoticon.Emoticon;
import kr.co.talvatix.android.couple.emoticon.EmoticonUtils;
import kr.co.talvatix.android.couple.feature.chat.emoticon.EmoticonDeleteEvent;
import kr.co.talvatix.android.couple.feature.chat.emoticon.EmoticonSelectedEvent;
import kr.co.talvatix.android.couple.feature.common.EmoticonKeyboard;
import kr.co.talvatix.android.couple.inject.Injector;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.widget.EmoticonKeyboardEditText;
import kr.co.talvatix.android.libs.DisplayUtils;
import kr.co.talvatix.android.libs.KeyboardUtil;
import kr.co.talvatix.android.libs.state.StateCtx;

public class EmoticonEditText extends EmoticonKeyboardEditText {

    /**
     * Receives the guesses made in onSizeChanged. When the view grows by more than the threshold,
     * the keyboard is taken to be gone. When it shrinks by more than the threshold, the keyboard
     * is taken to have appeared.
     */
    public interface OnSizeChangedListener {
        void onKeyboardShown();

        void onKeyboardHidden();
    }

    /**
     * Called from the touch listener set in init for every MotionEvent, so one gesture (down,
     * move, up) calls it several times.
     */
    public interface OnEditTextTouchListener {
        void onEditTextTouched();
    }

    private OnSizeChangedListener sizeChangedListener;
    /**
     * Taken from the injection graph when the view is constructed. Only the draft methods use it.
     */
    private StateCtx stateCtx = Injector.getGraph().get(StateCtx.class);

    /**
     * Height change in pixels that counts as the keyboard showing or hiding. It is set in init and
     * computed again in every onSizeChanged.
     */
    private int sizeChangeThreshold;

    /**
     * A listener added twice is called twice for each touch event.
     */
    private List<OnEditTextTouchListener> touchListeners = Lists.newArrayList();

    public EmoticonEditText(Context context) {
        super(context);

        init(context);
    }

    public EmoticonEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public EmoticonEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(context);
    }

    /**
     * Each of the three constructors calls this after the super constructor, so every instance
     * gets the threshold and the touch listener.
     */
    private void init(Context context) {
        sizeChangeThreshold = DisplayUtils.getDisplayHeightFraction(context, 0.15f);
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.requestFocusFromTouch();
                if (touchListeners.size() > 0) {
                    for (OnEditTextTouchListener listener : touchListeners) {
                        listener.onEditTextTouched();
                    }
                }
                // Returning false leaves the event to the normal EditText handling, so cursor
                // placement and selection still work after the listeners run.
                return false;
            }
        });
    }

    private Runnable sendActionRunnable;
    /**
     * Bound to the looper of the thread that constructs the view. The send runnable therefore runs
     * on that thread after onEditorAction has returned, not inside the IME callback.
     */
    private Handler handler = new Handler();

    /**
     * Replaces any editor action listener set before. The IME send action always sends. A
     * key-press Enter sends only when send-by-enter is on. Any other action returns false, so the
     * default editor handling still applies to it.
     */
    public void bindSendAction() {
        this.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    handler.post(sendActionRunnable);
                    handled = true;
                } else if (CoupleApplication.getInstance().isSendByEnterEnabled()) {
                    // event is null for editor actions that do not come from a key press
                    if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                        handler.post(sendActionRunnable);
                        handled = true;
                    }
                }
                return handled;
            }
        });
    }

    public void setSendActionRunnable(Runnable sendActionRunnable) {
        this.sendActionRunnable = sendActionRunnable;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Computed again on each resize because a hardware keyboard can be attached or removed at
        // any time. With a hardware keyboard present the threshold is 0, so a change of even one
        // pixel is reported.
        sizeChangeThreshold = KeyboardUtil.isHardwareKeyboardPresent(getContext()) ? 0 : DisplayUtils.getDisplayHeightFraction(getContext(),
                0.15f);

        // oldh is 0 on the first layout, so that first sizing is never taken as a keyboard change.
        // Example with a threshold of 300: going from 1200 to 800 shrinks by 400 and calls
        // onKeyboardShown. Going from 800 to 1200 calls onKeyboardHidden. Going from 1200 to 1000
        // changes by only 200 and reports nothing.
        if (oldh != 0 && h - oldh > sizeChangeThreshold) {
            if (sizeChangedListener != null) {
                sizeChangedListener.onKeyboardHidden();
            }
        } else if (oldh != 0 && oldh - h > sizeChangeThreshold) {
            if (sizeChangedListener != null) {
                sizeChangedListener.onKeyboardShown();
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // The isRegistered check is needed because onWindowFocusChanged registers too, and without
        // it the view would be registered twice.
        if (!EmoticonKeyboard.eventBus.isRegistered(this)) {
            EmoticonKeyboard.eventBus.register(this);
        }

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (EmoticonKeyboard.eventBus.isRegistered(this)) {
            EmoticonKeyboard.eventBus.unregister(this);
        }


    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

		// Losing window focus stops this field from receiving emoticon events, for example while
		// another window is on top. Regaining focus subscribes it again.
		if (hasFocus) {
			if (!EmoticonKeyboard.eventBus.isRegistered(this)) {
				EmoticonKeyboard.eventBus.register(this);
			}
		} else {
			if (EmoticonKeyboard.eventBus.isRegistered(this)) {
                EmoticonKeyboard.eventBus.unregister(this);
			}
		}
    }

    /**
     * Replaces the current selection with the emoticon, or inserts it at the cursor when nothing
     * is selected. Focus is requested again afterwards so the field stays active after a tap on
     * the emoticon keyboard.
     */
    public void onEventMainThread(EmoticonSelectedEvent event) {
        Emoticon emoticon = event.getEmoticon();

        Editable text = getText();
        int index1 = getSelectionStart();
        int index2 = getSelectionEnd();

        if (index1 == index2) {
            EmoticonUtils.insertEmoticon(getContext(), index1, text, emoticon, 0.73f, emoticonSpanAlignment);
        } else {
            // A selection made backward has its start after its end, so the two indexes are
            // swapped. Example: a selection from 5 to 2 becomes 2 to 5, three characters are
            // removed, and the emoticon goes in at 2.
            if (index1 > index2) {
                int tmp = index1;
                index1 = index2;
                index2 = tmp;
            }

            text.delete(index1, index2);
            EmoticonUtils.insertEmoticon(getContext(), index1, text, emoticon, 0.73f, emoticonSpanAlignment);
        }

        requestFocusFromTouch();
    }

    /**
     * Acts as backspace for the emoticon keyboard's delete key.
     */
    public void onEventMainThread(EmoticonDeleteEvent event) {
        Editable text = getText();
        int index1 = getSelectionStart();
        int index2 = getSelectionEnd();

        // Handles only a collapsed cursor that is not at position 0. A collapsed cursor at 0 falls
        // through to the else branch, which deletes the empty range 0 to 0 and so changes nothing.
        if (index1 == index2 && index2 != 0) {
            boolean deleted = false;
            ImageSpan[] spans = text.getSpans(0, index2, ImageSpan.class);
            if (spans != null && spans.length > 0) {
                // The spans before the cursor are checked, and the whole emoticon is removed only
                // if a span ends exactly at the cursor.
                for (ImageSpan span : spans) {
                    int spanEnd = text.getSpanEnd(span);
                    if (spanEnd == index2) {
                        int spanStart = text.getSpanStart(span);
                        text.delete(spanStart, spanEnd);
                        deleted = true;
                        break;
                    }
                }
            }

            if (!deleted) {
                // When no span ends at the cursor, one character before it is removed. Example:
                // cursor at 7 deletes the range 6 to 7. The max keeps the start from going below
                // 0.
                index1 = Math.max(index1 - 1, 0);
                text.delete(index1, index2);
            }
        } else {
            // Removes a selection in either direction, because min and max put the bounds in
            // order.
            text.delete(Math.min(index1, index2), Math.max(index1, index2));
        }
    }

    /**
     * Sets up the keyboard and restores the saved draft. Multi-line input is only used when
     * send-by-enter is off, so Enter adds a new line there. With send-by-enter on, the field stays
     * single-line and Enter reaches the editor action listener set in bindSendAction. Both flags
     * keep the IME from taking over the screen with its own extracted text view.
     */
    public void restoreDraft() {
        requestFocus();

        int inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES;
        if (!CoupleApplication.getInstance().isSendByEnterEnabled()) {
            inputType |= InputType.TYPE_TEXT_FLAG_MULTI_LINE;
        }
        int imeOptions = EditorInfo.IME_ACTION_SEND | EditorInfo.IME_FLAG_NO_EXTRACT_UI;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
            imeOptions |= EditorInfo.IME_FLAG_NO_FULLSCREEN;
        }

        setInputType(inputType);
        setImeOptions(imeOptions);

        String text = UserStates.CHAT_DRAFT.get(stateCtx);
        // The draft is only restored into an empty field, so text already typed is not
        // overwritten. The cursor is then moved to the end.
        if (this.getText().length() == 0 && !Strings.isNullOrEmpty(text)) {
            setText(EmoticonUtils.buildEmoticonText(getContext(), text, 0.73f, 0));
            setSelection(getText().length());
        }
    }

    public void saveDraft() {
        // Stores the plain string with spans dropped. restoreDraft passes that string back through
        // EmoticonUtils.buildEmoticonText, and ignores it when it is empty.
        UserStates.CHAT_DRAFT.set(stateCtx, getText().toString());
    }

    public void setOnSizeChangedListener(OnSizeChangedListener listener) {
        // Only one listener is kept: a new one replaces the old one, and null turns reporting off.
        this.sizeChangedListener = listener;
    }

    public void addOnEditTextTouchListener(OnEditTextTouchListener listener) {
        this.touchListeners.add(listener);
    }

    /**
     * Passed to insertEmoticon for every emoticon inserted from the keyboard. It must be set
     * before emoticon events arrive for the new value to take effect.
     */
    private int emoticonSpanAlignment = 0;

    public void setEmoticonSpanAlignment(int emoticonSpanAlignment) {
        this.emoticonSpanAlignment = emoticonSpanAlignment;
    }
}
