/*
 * Chooses the feature-fetch scheduler by platform level: the JobScheduler-based one on Lollipop
 * and later, and the alarm-based one before that.
 */
package kr.co.talvatix.android.couple.core.task.feature;

import kr.co.talvatix.android.libs.OSVersion;

public abstract class GetFeatureRegisterFactory {

	public static GetFeaturesRegister create() {
		if (OSVersion.hasLollipop()) {

			return new LollipopGetFeatures();

		} else {

			return new KitkatGetFeatures();

		}
	}
}
