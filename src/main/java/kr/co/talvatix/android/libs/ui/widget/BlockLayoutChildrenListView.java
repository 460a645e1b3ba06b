/*
 * A ListView subclass with nothing of its own: each of its three constructors passes its arguments
 * unchanged to the matching ListView constructor, so it lists and scrolls as the platform view.
 */
package kr.co.talvatix.android.libs.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * List view of the chat messages.
 */
public class BlockLayoutChildrenListView extends ListView {

	public BlockLayoutChildrenListView(Context context) {
		super(context);
	}

	public BlockLayoutChildrenListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public BlockLayoutChildrenListView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
}
