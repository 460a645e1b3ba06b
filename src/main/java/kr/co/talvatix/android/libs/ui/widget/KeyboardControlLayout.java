/*
 * Keeps three pieces of state: the panel now shown, the soft keyboard's showing flag with its last
 * height, and the focused text view. The three show and hide requests change the panel directly,
 * ask KeyboardUtil to open or close the soft keyboard, set processing, and tell the request
 * listeners at once. The soft keyboard's actual change is learned later, in the global layout
 * listener, which also clears processing. Both tree listeners are registered only while the view
 * is attached. Each notify loop walks a copy of its list, so a listener may add another listener
 * during a callback.
 */
package kr.co.talvatix.android.libs.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.common.collect.Lists;

import java.util.List;

import kr.co.talvatix.android.libs.DisplayUtils;
import kr.co.talvatix.android.libs.KeyboardUtil;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;

/**
 * Shows at most one keyboard at a time: the soft keyboard or one of the KeyboardLayout panels in
 * its place. It watches the window to tell when the soft keyboard opens, closes or changes height,
 * tracks the focused text view, and tells its listeners of all of these.
 */
public class KeyboardControlLayout extends FrameLayout {

	public interface KeyboardRequestListener {
		void onRequestFinished(KeyboardControlLayout layout);
	}

	public interface SystemKeyboardVisibilityChangedListener {
		void onVisibilityChanged(boolean visible);
	}

	public interface SystemKeyboardHeightChangedListener {
		void onSizeChanged(int height);
	}

	public interface FocusingViewChangeListener {
		void onFocusingViewChanged(TextView previousFocus, TextView currentFocus);
	}

	private static final Logger logger = LoggerFactory.getLogger(KeyboardControlLayout.class);

	/**
	 * A window shrunk by less than this (in dp) is not taken for a soft keyboard.
	 */
	private static final int MIN_KEYBOARD_HEIGHT_DP = 100;

	/**
	 * A listener added twice is called twice, since the lists keep duplicates.
	 */
	private final List<KeyboardRequestListener>					requestListeners			= Lists.newArrayList();
	private final List<OnVisibilityChangedListener>				layoutVisibilityListeners	= Lists.newArrayList();
	private final List<SystemKeyboardVisibilityChangedListener>	systemVisibilityListeners	= Lists.newArrayList();
	private final List<SystemKeyboardHeightChangedListener>		systemHeightListeners		= Lists.newArrayList();
	private final List<FocusingViewChangeListener>				focusListeners				= Lists.newArrayList();

	private KeyboardLayout	visibleKeyboardLayout;
	private boolean			softwareKeyboardShowing;
	/**
	 * Height in pixels of the soft keyboard when it was last seen open. It is 0 until then, and it
	 * is kept after the keyboard closes so a panel shown later can take the same height.
	 */
	private int				softwareKeyboardHeight;
	/**
	 * Changes only to another text view inside this layout; focus moving to any other view leaves
	 * it as it was.
	 */
	private TextView		focusingView;
	private boolean			logging						= true;
	private boolean			processing;

	private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
		@Override
		public void onGlobalLayout() {
			// Every layout pass ends a pending request, whether or not the keyboard actually
			// changed.
			processing = false;
			final View root = getRootView();
			final Rect visible = new Rect();
			root.getWindowVisibleDisplayFrame(visible);
			// The keyboard is taken to cover whatever lies below the visible frame. Example: a
			// root 1920 px high with a visible bottom of 1200 gives 720; if the 100 dp threshold
			// comes to 300 px, that counts as showing.
			final int height = root.getHeight() - visible.bottom;
			final boolean showing = height > DisplayUtils.getPixelFromDP(getContext(), MIN_KEYBOARD_HEIGHT_DP);

			// The height is reported only while the keyboard shows and only when it differs.
			// Reopening at the same height sends no height event, because the value is not reset
			// on close.
			if (showing && height != softwareKeyboardHeight) {
				softwareKeyboardHeight = height;
				for (final SystemKeyboardHeightChangedListener listener : Lists.newArrayList(systemHeightListeners)) {
					listener.onSizeChanged(height);
				}
			}
			// Visibility events fire only when the flag flips, so repeated layout passes in the
			// same state stay silent.
			if (showing != softwareKeyboardShowing) {
				softwareKeyboardShowing = showing;
				log("soft keyboard showing: {}", showing);
				for (final SystemKeyboardVisibilityChangedListener listener : Lists.newArrayList(systemVisibilityListeners)) {
					listener.onVisibilityChanged(showing);
				}
			}
		}
	};

	private final ViewTreeObserver.OnGlobalFocusChangeListener focusListener = new ViewTreeObserver.OnGlobalFocusChangeListener() {
		@Override
		public void onGlobalFocusChanged(View oldFocus, View newFocus) {
			// Non-text views and views outside this layout give null, which the next check
			// ignores.
			final TextView focused = newFocus instanceof TextView && isDescendant(newFocus) ? (TextView) newFocus : null;
			if (focused != null && focused != focusingView) {
				final TextView previous = focusingView;
				focusingView = focused;
				for (final FocusingViewChangeListener listener : Lists.newArrayList(focusListeners)) {
					listener.onFocusingViewChanged(previous, focused);
				}
			}
		}
	};

	public KeyboardControlLayout(Context context) {
		super(context);
	}

	public KeyboardControlLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public KeyboardControlLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public KeyboardControlLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// The global listeners are added on attach and removed on detach, so the tree observer
		// stops calling this layout once it leaves the window.
		getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
		getViewTreeObserver().addOnGlobalFocusChangeListener(focusListener);
	}

	@Override
	protected void onDetachedFromWindow() {
		getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
		getViewTreeObserver().removeOnGlobalFocusChangeListener(focusListener);
		super.onDetachedFromWindow();
	}

	private boolean isDescendant(View view) {
		// The walk starts at the view's parent, so this layout is never counted as its own
		// descendant.
		for (Object parent = view.getParent(); parent != null; parent = ((android.view.ViewParent) parent).getParent()) {
			if (parent == this) {
				return true;
			}
		}
		return false;
	}

	public void setLogging(boolean logging) {
		this.logging = logging;
	}

	private void log(String format, Object... args) {
		if (logging) {
			logger.debug(format, args);
		}
	}

	public void addKeyboardRequestListener(KeyboardRequestListener listener) {
		requestListeners.add(listener);
	}

	public void addKeyboardLayoutVisibilityChangedListener(OnVisibilityChangedListener listener) {
		layoutVisibilityListeners.add(listener);
	}

	public void addSystemKeyboardVisibilityChangedListener(SystemKeyboardVisibilityChangedListener listener) {
		systemVisibilityListeners.add(listener);
	}

	public void addSystemKeyboardHeightChangedListener(SystemKeyboardHeightChangedListener listener) {
		systemHeightListeners.add(listener);
	}

	public void addFocusingViewChangeListener(FocusingViewChangeListener listener) {
		focusListeners.add(listener);
	}

	/**
	 * The text view inside this layout that had focus last, or null.
	 */
	public TextView getFocusingView() {
		return focusingView;
	}

	public KeyboardLayout getVisibleKeyboardLayout() {
		return visibleKeyboardLayout;
	}

	public boolean isKeyboardLayoutShowing() {
		return visibleKeyboardLayout != null;
	}

	public boolean isSoftwareKeyboardShowing() {
		return softwareKeyboardShowing;
	}

	public boolean isKeyboardShowing() {
		return isKeyboardLayoutShowing() || isSoftwareKeyboardShowing();
	}

	/**
	 * True from a show or hide request until the layout pass that follows it, while the content
	 * is being resized for the keyboard.
	 */
	public boolean isProcessing() {
		return processing;
	}

	/**
	 * Closes the soft keyboard and shows the panel in its place, at the soft keyboard's last
	 * height when known; editText keeps the focus.
	 */
	public void showKeyboardLayout(KeyboardLayout keyboardLayout, EditText editText, boolean animate) {
		log("show keyboard layout {}", keyboardLayout);
		processing = true;
		// A null editText skips both the focus request and closing the soft keyboard.
		if (editText != null) {
			editText.requestFocus();
			KeyboardUtil.hideKeyboard(getContext(), editText);
		}
		// If this panel already shows, the hide and show steps are skipped and no visibility
		// events go out, but request listeners still hear onRequestFinished. When the panel
		// differs from the shown one, keyboardLayout must not be null, because its layout params
		// are read.
		if (visibleKeyboardLayout != keyboardLayout) {
			hideKeyboardLayout();
			// With no known height (still 0) or no layout params, the panel keeps its own height.
			if (softwareKeyboardHeight > 0 && keyboardLayout.getLayoutParams() != null) {
				keyboardLayout.getLayoutParams().height = softwareKeyboardHeight;
			}
			keyboardLayout.setVisibility(VISIBLE);
			visibleKeyboardLayout = keyboardLayout;
			notifyLayoutVisibility(keyboardLayout, VISIBLE);
		}
		notifyRequestFinished();
	}

	/**
	 * Hides the panel, if one shows, and opens the soft keyboard for editText.
	 */
	public void showSystemKeyboard(EditText editText, boolean animate) {
		log("show system keyboard");
		processing = true;
		// The panel's GONE event is sent before the soft keyboard is asked to open.
		hideKeyboardLayout();
		KeyboardUtil.showKeyboard(getContext(), editText);
		notifyRequestFinished();
	}

	/**
	 * Hides the panel and the soft keyboard.
	 */
	public void hideKeyboard(boolean animate) {
		log("hide keyboard");
		processing = true;
		hideKeyboardLayout();
		// Closes the soft keyboard for whichever view inside this layout holds focus now.
		KeyboardUtil.hideKeyboard(getContext(), findFocus());
		notifyRequestFinished();
	}

	private void hideKeyboardLayout() {
		// The field is cleared before listeners are told, so a listener that calls
		// isKeyboardLayoutShowing sees false.
		final KeyboardLayout hidden = visibleKeyboardLayout;
		if (hidden != null) {
			visibleKeyboardLayout = null;
			hidden.setVisibility(GONE);
			notifyLayoutVisibility(hidden, GONE);
		}
	}

	private void notifyLayoutVisibility(View view, int visibility) {
		for (final OnVisibilityChangedListener listener : Lists.newArrayList(layoutVisibilityListeners)) {
			listener.onVisibilityChanged(view, visibility);
		}
	}

	/**
	 * Runs synchronously at the end of each request, before the next layout pass, so isProcessing
	 * still returns true inside these callbacks.
	 */
	private void notifyRequestFinished() {
		for (final KeyboardRequestListener listener : Lists.newArrayList(requestListeners)) {
			listener.onRequestFinished(this);
		}
	}
}
