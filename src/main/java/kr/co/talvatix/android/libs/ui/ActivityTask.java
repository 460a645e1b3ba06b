package kr.co.talvatix.android.libs.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * State of a task that runs over an activity's life: built from the saved instance state when
 * there is one, else from the activity's intent, and saved with onSaveInstanceState. The restore
 * methods run inside the constructor, so subclass fields they set must have no initializers.
 */
public abstract class ActivityTask {

	protected ActivityTask(Activity activity, Bundle savedInstanceState) {
		if (savedInstanceState != null) {
			restoreFromBundle(savedInstanceState);
		} else {
			restoreFromIntent(activity.getIntent());
		}
	}

	protected ActivityTask(Bundle savedInstanceState) {
		restoreFromBundle(savedInstanceState);
	}

	protected abstract void restoreFromIntent(Intent intent);

	protected abstract void restoreFromBundle(Bundle savedInstanceState);

	public abstract void onSaveInstanceState(Bundle outState);
}
