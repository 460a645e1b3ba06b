/*
 * Fills the fragment's three controller fields from the providers given at construction. Each
 * field is package-private, which lets this class in the same package assign it directly. The
 * constructor's asserts on the providers run only when Java assertions are enabled, so a null
 * provider may otherwise surface later as a NullPointerException in get(). injectMembers rejects a
 * null fragment with a NullPointerException and then calls each provider's get() once per
 * injection. The static inject methods set one field from a caller-supplied provider, with no null
 * check on either argument.
 */
package kr.co.talvatix.android.couple.feature.register;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.feature.app.ApplicationController;
import kr.co.talvatix.android.couple.feature.common.CommonController;
import kr.co.talvatix.android.couple.feature.sticker.StickerController;

public final class RegisterRecoverFragment_MembersInjector implements MembersInjector<RegisterRecoverFragment> {
	private final Provider<CommonController> commonControllerProvider;
	private final Provider<ApplicationController> applicationControllerProvider;
	private final Provider<StickerController> stickerControllerProvider;

	public RegisterRecoverFragment_MembersInjector(Provider<CommonController> commonControllerProv, Provider<ApplicationController> applicationControllerProv, Provider<StickerController> stickerControllerProv) {
		assert commonControllerProv != null;

		commonControllerProvider = commonControllerProv;
		assert applicationControllerProv != null;

		applicationControllerProvider = applicationControllerProv;
		assert stickerControllerProv != null;

		stickerControllerProvider = stickerControllerProv;
	}

	public static MembersInjector<RegisterRecoverFragment> create(Provider<CommonController> commonControllerProv, Provider<ApplicationController> applicationControllerProv, Provider<StickerController> stickerControllerProv) {
		return new RegisterRecoverFragment_MembersInjector(commonControllerProv, applicationControllerProv, stickerControllerProv);
	}

	@Override
	public void injectMembers(RegisterRecoverFragment instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.commonController = commonControllerProvider.get();
		instance.applicationController = applicationControllerProvider.get();
		instance.stickerController = stickerControllerProvider.get();
	}

	public static void injectCommonController(RegisterRecoverFragment instance, Provider<CommonController> provider) {
		instance.commonController = provider.get();
	}

	public static void injectApplicationController(RegisterRecoverFragment instance, Provider<ApplicationController> provider) {
		instance.applicationController = provider.get();
	}

	public static void injectStickerController(RegisterRecoverFragment instance, Provider<StickerController> provider) {
		instance.stickerController = provider.get();
	}
}
