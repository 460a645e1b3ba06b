/*
 * Dagger members injector that fills PreferenceSettingActivity's homeController field from a
 * Provider. injectMembers rejects a null instance with a NullPointerException before assigning the
 * field. The static create method wraps a provider in a new injector. injectHomeController sets
 * the same field directly, without the null check.
 */
package kr.co.talvatix.android.couple.feature.more;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.feature.home.HomeController;

public final class PreferenceSettingActivity_MembersInjector implements MembersInjector<PreferenceSettingActivity> {
	private final Provider<HomeController> homeControllerProvider;

	public PreferenceSettingActivity_MembersInjector(Provider<HomeController> homeControllerProvider) {
		assert homeControllerProvider != null;
		this.homeControllerProvider = homeControllerProvider;
	}

	@Override
	public void injectMembers(PreferenceSettingActivity instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Each injection calls get() again, so whether instances share one controller depends on
		// the provider's scope.
		instance.homeController = homeControllerProvider.get();
	}

	public static MembersInjector<PreferenceSettingActivity> create(Provider<HomeController> homeControllerProvider) {
		return new PreferenceSettingActivity_MembersInjector(homeControllerProvider);
	}

	public static void injectHomeController(PreferenceSettingActivity instance, Provider<HomeController> homeControllerProvider) {
		//noinspection unchecked,unchecked
		instance.homeController = homeControllerProvider.get();
	}
}
