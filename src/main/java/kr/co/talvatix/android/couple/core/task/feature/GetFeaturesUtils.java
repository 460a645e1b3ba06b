/*
 * Computes how long to wait before the next feature fetch and runs a fetch off the main thread.
 * After the fetch it stores the fetch time and reschedules through the register that matches the
 * platform level.
 */
package kr.co.talvatix.android.couple.core.task.feature;

import android.content.Context;

import kr.co.talvatix.android.couple.core.task.GetCheckProxyTask;
import kr.co.talvatix.android.couple.inject.Injector;
import kr.co.talvatix.android.couple.state.PushStates;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;
import kr.co.talvatix.android.libs.ThreadUtils;
import kr.co.talvatix.android.libs.state.StateCtx;

public abstract class GetFeaturesUtils {

	private static final Logger LOGGER = LoggerFactory.getLogger(GetFeaturesUtils.class);

	private GetFeaturesUtils() {

	}

	public static long getMillisUntilNextFetch() {
		StateCtx stateCtx = Injector.getGraph().get(StateCtx.class);
		// The next fetch is due one day after the stored time. For example, a fetch 10 hours ago
		// leaves about 14 hours to wait.
		long r = PushStates.FEATURES_FETCHED_TIME.get(stateCtx) + GetFeaturesRegister.ONE_DAY_MILLIS;
		long n = System.currentTimeMillis();
		// an overdue fetch is retried after a short delay
		return (n > r) ? GetFeaturesRegister.THREE_MINUTES_MILLIS : (r - n);
	}

	public static void fetchFeatures(Context context) {
		// Throws when called on the main thread.
		ThreadUtils.assertNotMainThread();

		try {
		    // The features come with the check server's answer.
		    new GetCheckProxyTask(context).execute();
		} catch (Exception e) {
			LOGGER.error(e.getMessage(), e);
		} finally {
			// This runs even when the task throws, so the stored time moves to now and the next
			// attempt comes about a full day later.
			StateCtx stateCtx = Injector.getGraph().get(StateCtx.class);
			PushStates.FEATURES_FETCHED_TIME.set(stateCtx, System.currentTimeMillis());

			GetFeaturesRegister pushService = GetFeatureRegisterFactory.create();
			pushService.register(context);
		}
	}

}
