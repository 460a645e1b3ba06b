package kr.co.talvatix.android.libs.ui;

import android.view.View;
import android.view.ViewGroup;

/**
 * Data bound onto a whole view tree: each TreeRetrievable view of the tree takes from it what it
 * shows (see TreeRetrievable).
 */
public abstract class TreeRetrieving {

	public void bind(View root) {
		prepare(root);
		retrieve(root);
	}

	private void prepare(View view) {
		if (view instanceof TreeRetrievable) {
			((TreeRetrievable) view).onPrepare(this);
		}
		if (view instanceof ViewGroup) {
			final ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				prepare(group.getChildAt(i));
			}
		}
	}

	private void retrieve(View view) {
		final boolean gone = view instanceof TreeRetrievable && ((TreeRetrievable) view).onBind(this);
		if (!gone && view instanceof ViewGroup) {
			final ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				retrieve(group.getChildAt(i));
			}
		}
	}
}
