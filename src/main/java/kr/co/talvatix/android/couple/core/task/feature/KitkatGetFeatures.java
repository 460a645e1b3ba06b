/*
 * Pre-Lollipop scheduler. When an account exists, it schedules FeaturesKitkatService through
 * SimpleAlarmManager after the delay from getMillisUntilNextFetch. Without an account nothing is
 * scheduled.
 */
package kr.co.talvatix.android.couple.core.task.feature;

import android.content.Context;

import kr.co.talvatix.android.couple.inject.Injector;
import kr.co.talvatix.android.couple.service.FeaturesKitkatService;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.libs.app.SimpleAlarmManager;
import kr.co.talvatix.android.libs.state.StateCtx;

public class KitkatGetFeatures implements GetFeaturesRegister {

	@Override
	public void register(Context context) {
		StateCtx stateCtx = Injector.getGraph().get(StateCtx.class);
		if (AccountStates.hasAccount(stateCtx)) {
			// The delay is three minutes when the fetch is overdue.
			SimpleAlarmManager.scheduleService(context,
					GetFeaturesUtils.getMillisUntilNextFetch(),
					FeaturesKitkatService.class, "kr.co.talvatix.android.couple.service.FeaturesService");
		}
	}
	
}
