/*
 * Full-screen tutorial overlay that exposes its move button and close button as Rx click streams.
 * Its fields are bound in onFinishInflate, so the click methods need inflation to have finished
 * first. A window-insets listener keeps the close button's top margin equal to the system window
 * top inset, which places it under the status bar.
 */
package kr.co.talvatix.android.couple.feature.tutorial;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;

import kr.co.talvatix.android.couple.R;

import rx.Observable;

/**
 * Fields are package-visible so the generated binding class can assign them directly.
 */
public class TutorialLayout extends FrameLayout {
	@BindView(R.id.tutorial_move_button)
	TextView tutorialButton;
	@BindView(R.id.exit_button)
	ImageView closeButton;

	public TutorialLayout(Context context) {
		super(context);
		init(context);
	}

	public TutorialLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public TutorialLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public TutorialLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init(context);
	}

	private void init(Context context) {
		if (isInEditMode()) return;
	}

	/**
	 * Returns a stream that emits once for each tap on the tutorial button; calling it before
	 * onFinishInflate has bound the field hands a null view to RxView.
	 */
	public Observable<Void> buttonClicks() {
		return RxView.clicks(tutorialButton).asObservable();
	}

	public Observable<Void> closeButtonClicks() {
		return RxView.clicks(closeButton).asObservable();
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		// Binding is done here because child views only exist once inflation has finished.
		ButterKnife.bind(this);

		// Push the close button below the status bar
		ViewCompat.setOnApplyWindowInsetsListener(this, (v, insets) -> {
			// Lets the view's default inset handling run before the margin is adjusted.
			ViewCompat.onApplyWindowInsets(v, insets);

			FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) closeButton.getLayoutParams();
			// For example, a top inset of 72 px gives margins of 0, 72, 0, 0, so any left, right
			// or bottom margin from the layout is reset to zero.
			params.setMargins(0, insets.getSystemWindowInsetTop(), 0, 0);

			closeButton.setLayoutParams(params);
			// The insets are returned unconsumed, so they still pass on to other views.
			return insets;
		});
	}
}
