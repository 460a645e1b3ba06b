package kr.co.talvatix.android.libs;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.TextView;

import kr.co.talvatix.android.libs.ui.widget.ViewStubCompat2;

import rx.Observable;
import rx.functions.Func1;

/**
 * View helpers: padding, touch areas, text flags and events of views inflated later from stubs.
 */
public final class ViewUtils {

    /**
     * How far, in dp, expandHitRect grows a touch area on every side.
     */
    public enum ExpandPadding {
        EXPAND_NORMAL(10);

        private final int dp;

        ExpandPadding(int dp) {
            this.dp = dp;
        }
    }

    private ViewUtils() {
    }

    public static int getPixelFromDP(Context context, float dp) {
        return DisplayUtils.getPixelFromDP(context, dp);
    }

    public static void setPaddingTop(View view, int top) {
        view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void setPaddingBottom(View view, int bottom) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottom);
    }

    public static void setTextStrikeFlag(TextView textView, boolean strike) {
        if (strike) {
            textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            textView.setPaintFlags(textView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    /**
     * Lets touches that land within the padding around the view reach it, through a touch
     * delegate on its parent set once the view is laid out.
     */
    public static void expandHitRect(final View view, ExpandPadding padding) {
        final int pixels = getPixelFromDP(view.getContext(), padding.dp);
        final View parent = (View) view.getParent();
        parent.post(new Runnable() {
            @Override
            public void run() {
                final Rect rect = new Rect();
                view.getHitRect(rect);
                rect.inset(-pixels, -pixels);
                parent.setTouchDelegate(new TouchDelegate(rect, view));
            }
        });
    }

    /**
     * The events of the view the stub inflates, from the moment it is inflated.
     */
    @SuppressWarnings("unchecked")
    public static <V extends View, R> Observable<R> delegateViewEvents(ViewStubCompat2 stub, Func1<V, Observable<R>> events) {
        return stub.inflated().flatMap(view -> events.call((V) view));
    }

    /**
     * Grows the view's touch area by the given dp on each side, through a touch delegate on the
     * delegate view (the view's parent when none is given).
     */
    public static void expandTouchArea(final View view, int left, int top, int right, int bottom, View delegateView) {
        final Context context = view.getContext();
        final int l = getPixelFromDP(context, left);
        final int t = getPixelFromDP(context, top);
        final int r = getPixelFromDP(context, right);
        final int b = getPixelFromDP(context, bottom);
        final View parent = delegateView != null ? delegateView : (View) view.getParent();
        parent.post(new Runnable() {
            @Override
            public void run() {
                final Rect rect = new Rect();
                view.getHitRect(rect);
                rect.left -= l;
                rect.top -= t;
                rect.right += r;
                rect.bottom += b;
                parent.setTouchDelegate(new TouchDelegate(rect, view));
            }
        });
    }

    public static void expandTouchArea(View view, int left, int top, int right, int bottom) {
        expandTouchArea(view, left, top, right, bottom, null);
    }

    /**
     * The y of the view's bottom edge on the screen.
     */
    public static int getBottomOnScreen(View view) {
        final int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[1] + view.getHeight();
    }

    /**
     * The view's height, 0 for no view.
     */
    public static int getViewHeight(View view) {
        return view == null ? 0 : view.getHeight();
    }
}
