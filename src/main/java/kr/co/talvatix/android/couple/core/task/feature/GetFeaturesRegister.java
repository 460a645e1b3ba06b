/*
 * Contract for scheduling the next feature fetch, with shared intervals of one day (86,400,000 ms)
 * and three minutes (180,000 ms).
 */
package kr.co.talvatix.android.couple.core.task.feature;

import android.content.Context;

import java.util.concurrent.TimeUnit;

public interface GetFeaturesRegister {
	static final long ONE_DAY_MILLIS = TimeUnit.MILLISECONDS.convert(1, TimeUnit.DAYS);
	static final long THREE_MINUTES_MILLIS = TimeUnit.MILLISECONDS.convert(3, TimeUnit.MINUTES);

	void register(Context context);
}
