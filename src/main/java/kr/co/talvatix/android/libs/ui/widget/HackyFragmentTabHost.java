package kr.co.talvatix.android.libs.ui.widget;

import android.content.Context;
import android.support.v4.app.FragmentTabHost;
import android.util.AttributeSet;

/**
 * Fragment tab host of the emoticon, multimedia and moment tabs.
 */
public class HackyFragmentTabHost extends FragmentTabHost {

	public HackyFragmentTabHost(Context context) {
		super(context);
	}

	public HackyFragmentTabHost(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
