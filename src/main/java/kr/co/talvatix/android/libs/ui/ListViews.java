/*
 * Static helpers that scroll a ListView to its end, either at once or smoothly, immediately or
 * after a delay posted to the view's queue. Null views are ignored.
 */
package kr.co.talvatix.android.libs.ui;

import android.os.Build;
import android.widget.ListView;

public final class ListViews {

	private ListViews() {}
	
	public static void scrollToBottom(final ListView view) {
		if (view != null) {
			// getCount() is one past the last index, so the selection request points at the end of
			// the list.
			view.setSelection(view.getCount());
		}
	}
	
	/**
	 * Jumps to the bottom after the delay; the count is read then.
	 */
	public static void scrollToBottom(final ListView view, long delayMillis) {
		if (view != null) {
			view.postDelayed(new Runnable() {
				@Override
				public void run() {
					scrollToBottom(view);
				}
			}, delayMillis);
		}
	}

	public static void scrollToBottomSmooth(final ListView view) {
		if (view != null) {
        	// smoothScrollToPosition exists from API level 8, so older platforms fall back to the
        	// immediate jump.
        	if (Build.VERSION.SDK_INT >= 8) {
    			view.smoothScrollToPosition(view.getCount());
    		} else {
    			scrollToBottom(view);
    		}
        }
	}
	
	/**
	 * The count is read when the posted runnable runs, so rows added during the delay are
	 * included.
	 */
	public static void scrollToBottomSmoothDelayed(final ListView view, long delayMillis) {
		if (view != null) {
			view.postDelayed(new Runnable() {
				
				@Override
				public void run() {
					if (view != null) {
			        	if (Build.VERSION.SDK_INT >= 8) {
			    			view.smoothScrollToPosition(view.getCount());
			    		} else {
			    			scrollToBottom(view);
			    		}
			        }					
				}
			}, delayMillis);
		}
	}
	
}
