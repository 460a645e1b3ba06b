/*
 * Describes a pending screen launch as an activity class, an extras bundle, an optional data
 * class, intent flags and a redirect code. Subclasses supply the values, and the base class turns
 * them into an Intent, a flat Bundle or a Parcel. Both the parcel and bundle forms are read back
 * as a DefaultStartActivityRequest, so the subclass type is not kept.
 */
package kr.co.talvatix.android.couple.external;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import kr.co.talvatix.android.couple.feature.chat.ChattingActivity;

public abstract class StartActivityRequest implements Parcelable {
	public abstract int getRedirectCode();
	public abstract Class<?> getDataClass();

	public abstract Bundle getBundle();

	public abstract Class<?> getActivityClass();
	
	public abstract int getFlags();

	public static final Parcelable.Creator<StartActivityRequest> CREATOR = new Parcelable.Creator<StartActivityRequest>() {
		@Override
		public StartActivityRequest createFromParcel(Parcel source) {
			return readFromParcel(source);
		}

		@Override
		public StartActivityRequest[] newArray(int size) {
			return createArray(size);
		}

		@SuppressWarnings("unchecked")
		public StartActivityRequest readFromParcel(Parcel in) {
			// Fields are read in the same order writeToParcel writes them: activity class, bundle,
			// data class, flags, redirect code. Changing one order without the other corrupts the
			// rest.
			Class<? extends Activity> activityClass = (Class<? extends Activity>) in.readValue(null);
			Bundle bundle = in.readBundle();
			Class<? extends Object> dataClass = (Class<? extends Object>) in.readValue(null);
			int flag = in.readInt();
			int redirectCode = in.readInt();
			return new DefaultStartActivityRequest(activityClass, bundle,
					dataClass, flag, redirectCode);
		}

		public StartActivityRequest[] createArray(int size) {
			return new StartActivityRequest[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Class objects go through writeValue, so the reader must use readValue in the matching
		// position.
		dest.writeValue(getActivityClass());
		dest.writeBundle(getBundle());
		dest.writeValue(getDataClass());
		dest.writeInt(getFlags());
		dest.writeInt(getRedirectCode());
	}
	
	/**
	 * The activity class name is always written, so getActivityClass must be non-null here. Flags
	 * are stored only when non-zero, while the redirect code is always stored.
	 */
	public Bundle toBundle() {
		Bundle bundle = new Bundle();
		bundle.putString("kr.co.talvatix.android.couple.external.StartActivityRequest.className", getActivityClass().getName());

		if (getBundle() != null) {
			bundle.putBundle("kr.co.talvatix.android.couple.external.StartActivityRequest.bundle", getBundle());
		}
		
		if (getDataClass() != null) {
			bundle.putString("kr.co.talvatix.android.couple.external.StartActivityRequest.dataClassName", getDataClass().getName());
		}

		if (getFlags() != 0) {
			bundle.putInt("kr.co.talvatix.android.couple.external.StartActivityRequest.flag", getFlags());
		}
		bundle.putInt("kr.co.talvatix.android.couple.external.StartActivityRequest.activityRedirectCode", getRedirectCode());
		
		return bundle;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static StartActivityRequest fromBundle(Bundle bundle) {
		if (bundle != null && bundle.containsKey("kr.co.talvatix.android.couple.external.StartActivityRequest.className")) {

			Class activityClass = null;
			try {
				activityClass = Class.forName(bundle.getString("kr.co.talvatix.android.couple.external.StartActivityRequest.className"));
			} catch (ClassNotFoundException e) {
				return null;
			}
			Bundle b = bundle.getBundle("kr.co.talvatix.android.couple.external.StartActivityRequest.bundle");
			Class dataClass = null;
			if (bundle.containsKey("kr.co.talvatix.android.couple.external.StartActivityRequest.dataClassName")) {
				try {
					dataClass = Class.forName(bundle.getString("kr.co.talvatix.android.couple.external.StartActivityRequest.dataClassName"));
				} catch (ClassNotFoundException e) {
					return null;
				}
			}

			// A missing flag reads as 0, which matches toBundle leaving zero flags out.
			int flag = bundle.getInt("kr.co.talvatix.android.couple.external.StartActivityRequest.flag", 0);
			int redirectCode = bundle.getInt("kr.co.talvatix.android.couple.external.StartActivityRequest.activityRedirectCode");
			
			// The chatting screen always gets clear-top and no-animation flags, whatever flag was
			// stored.
			if (activityClass.equals(ChattingActivity.class)) {
				flag = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION;
			}
			return new DefaultStartActivityRequest(activityClass, b, dataClass, flag, redirectCode);
		}
		return null;
	}

	/**
	 * Builds an explicit intent for the activity class, adding flags, extras and the redirect code
	 * only when they are set.
	 */
	public static Intent createIntent(Context context, StartActivityRequest request) {
		Bundle bundle = request.getBundle();
		int flag = request.getFlags();
		int redirectCode = request.getRedirectCode();
		Intent intent = new Intent(context, request.getActivityClass());
		if (flag != 0) {
			intent.addFlags(flag);
		}
		if (bundle != null) {
			if (request.getDataClass() != null) {
				// The class loader is set before the extras are copied so parcelable types from
				// the data class's loader can be unparcelled.
				bundle.setClassLoader(request.getDataClass().getClassLoader());
			}
			intent.putExtras(bundle);
		}
		// Zero or negative codes are left out, so the receiver sees no redirect extra.
		if (redirectCode > 0) {
			intent.putExtra("kr.co.talvatix.android.couple.feature.MainActivity.extra_activity_redirect", redirectCode);
		}
		return intent;
	}

	/**
	 * Adds the toBundle form, which fromBundle can later rebuild, to the given intent and returns
	 * that same intent.
	 */
	public static Intent putExtrasInto(Intent intent, StartActivityRequest request) {
		intent.putExtras(request.toBundle());
		return intent;
	}
	
}
