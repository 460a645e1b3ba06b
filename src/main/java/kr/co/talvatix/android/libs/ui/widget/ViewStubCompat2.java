package kr.co.talvatix.android.libs.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import rx.Observable;
import rx.Single;
import rx.subjects.BehaviorSubject;

/**
 * An invisible, empty view that replaces itself with its layout (android:layout) when inflated,
 * like ViewStub; the inflated view takes android:inflatedId, when given, and the stub's layout
 * params. inflated() gives the inflated view to its subscribers, now or once it exists.
 */
public class ViewStubCompat2 extends View {

	private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

	private int layoutResource;
	private final int inflatedId;
	private final BehaviorSubject<View> inflated = BehaviorSubject.create();

	public ViewStubCompat2(Context context, AttributeSet attrs) {
		super(context, attrs);
		layoutResource = attrs == null ? 0 : attrs.getAttributeResourceValue(ANDROID_NS, "layout", 0);
		inflatedId = attrs == null ? NO_ID : attrs.getAttributeResourceValue(ANDROID_NS, "inflatedId", NO_ID);
		setVisibility(GONE);
		setWillNotDraw(true);
	}

	public void setLayoutResource(int layoutResource) {
		this.layoutResource = layoutResource;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(0, 0);
	}

	/**
	 * Inflates the layout in place of the stub; a second call returns the view already inflated.
	 */
	public View inflate() {
		if (inflated.hasValue()) {
			return inflated.getValue();
		}
		final ViewGroup parent = (ViewGroup) getParent();
		if (parent == null) {
			throw new IllegalStateException("ViewStubCompat2 must have a non-null ViewGroup viewParent");
		}
		if (layoutResource == 0) {
			throw new IllegalArgumentException("ViewStubCompat2 must have a valid layoutResource");
		}
		final View view = LayoutInflater.from(getContext()).inflate(layoutResource, parent, false);
		if (inflatedId != NO_ID) {
			view.setId(inflatedId);
		}
		final int index = parent.indexOfChild(this);
		parent.removeViewInLayout(this);
		final ViewGroup.LayoutParams params = getLayoutParams();
		if (params != null) {
			parent.addView(view, index, params);
		} else {
			parent.addView(view, index);
		}
		inflated.onNext(view);
		return view;
	}

	/**
	 * Inflates on subscription, on the subscriber's thread.
	 */
	public Single<View> inflateAsync() {
		return Single.fromCallable(this::inflate);
	}

	public Observable<View> inflated() {
		return inflated.asObservable();
	}
}
