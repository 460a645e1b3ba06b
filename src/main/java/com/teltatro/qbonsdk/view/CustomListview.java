/*
 * A ListView whose touch interception only defers to ListView, so it behaves like a plain
 * ListView.
 */
package com.teltatro.qbonsdk.view;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.ListView;

public class CustomListview extends ListView {

	public CustomListview(Context context) {
		super(context);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {

		return super.onInterceptTouchEvent(ev);
	}
}
