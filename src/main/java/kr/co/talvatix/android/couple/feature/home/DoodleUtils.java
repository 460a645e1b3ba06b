/*
 * Two static helpers for the holiday doodles. One compares the code from TelephonyUtils.getMcc
 * against a fixed list of mobile country codes. The other hides an animated doodle and rewinds it.
 */
package kr.co.talvatix.android.couple.feature.home;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import kr.co.talvatix.android.couple.utils.TelephonyUtils;

public final class DoodleUtils {
	
	/**
	 * Returns true only for the listed codes, matched as exact strings, so a null MCC or a value
	 * such as "450 " gives false. HomeDateDoodleView uses it to gate the Halloween doodle.
	 */
	public static boolean isTargetCarrier(final Context context) {
		String mcc = TelephonyUtils.getMcc(context);
		if (mcc == null) return false;
		if( "450".equals(mcc) ) {// korea
			return true;
		} else if ( "440".equals(mcc) ) {// japan
			return true;
		} else if ( "466".equals(mcc) ) {// taiwan
			return true;
		} else if ( "460".equals(mcc) ) {// china
			return true;
		} else if ( "454".equals(mcc) ) {// hongkong
			return true;
		} else if ( "525".equals(mcc) ) {// singapore
			return true;
		} else if ( "502".equals(mcc) ) {// malaysia
			return true;
		} else if ( "520".equals(mcc) ) {// thailand
			return true;
		} else if ( "515".equals(mcc) ) {// philippines
			return true;
		} else if ( "310".equals(mcc) ||
					"311".equals(mcc) ||
					"312".equals(mcc) ||
					"313".equals(mcc) ||
					"316".equals(mcc) ) {//united states
			return true;
		} else if ( "302".equals(mcc) ) {// canada
			return true;
		} else if ( "234".equals(mcc) ||	// united kingdom
					"235".equals(mcc) ) {		
			return true;
		} else if ( "272".equals(mcc) ) {// ireland
			return true;
		} else if ( "505".equals(mcc) ) {// australia
			return true;
		} else if ( "530".equals(mcc) ) {// newzealand
			return true;
		} else if ( "240".equals(mcc) ) {// sweden
			return true;
		} else if ( "262".equals(mcc) ) {// germany
			return true;
		} else if ( "214".equals(mcc) ) {// spain
			return true;
		} else if ( "334".equals(mcc) ) {// mexico
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Precondition: the view's drawable is null or an AnimationDrawable, otherwise the casts throw
	 * ClassCastException. Stopping and selecting frame 0 makes the next start begin from the first
	 * frame.
	 */
	public static void resetDoodleView(final ImageView imageView) {
		imageView.setVisibility(View.GONE);
		Drawable drawable = imageView.getDrawable();
		if ( drawable != null ) {
			((AnimationDrawable)drawable).stop();
			((AnimationDrawable)drawable).selectDrawable(0);
		}
	}
	
}
