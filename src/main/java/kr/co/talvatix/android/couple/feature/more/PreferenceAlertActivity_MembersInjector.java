/*
 * Sets the two injected fields of PreferenceAlertActivity from Dagger providers. injectMembers
 * rejects a null target and takes a fresh value from each provider on every call. The static
 * helpers set one field each from a given provider.
 */
package kr.co.talvatix.android.couple.feature.more;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.core.notification.NotificationProvider;
import kr.co.talvatix.android.couple.feature.common.UserController;

public final class PreferenceAlertActivity_MembersInjector implements MembersInjector<PreferenceAlertActivity> {
  private final Provider<NotificationProvider> notificationProviderProvider;
  private final Provider<UserController> userControllerProvider;

  public PreferenceAlertActivity_MembersInjector(Provider<NotificationProvider> notificationProviderProvider, Provider<UserController> userControllerProvider) {  
    // These asserts only run when assertions are enabled; otherwise a null provider is stored and
    // fails at get() during injection.
    assert notificationProviderProvider != null;
    this.notificationProviderProvider = notificationProviderProvider;  
    assert userControllerProvider != null;
    this.userControllerProvider = userControllerProvider;
  }

  @Override
  public void injectMembers(PreferenceAlertActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() is asked at injection time, so the scope of each provider decides whether the
    // activity shares an instance.
    instance.notificationProvider = notificationProviderProvider.get();  
    instance.userController = userControllerProvider.get();
  }

  /**
   * Factory that the generated component calls to build this injector with its two providers.
   */
  public static MembersInjector<PreferenceAlertActivity> create(Provider<NotificationProvider> notificationProviderProvider, Provider<UserController> userControllerProvider) {  
      return new PreferenceAlertActivity_MembersInjector(notificationProviderProvider, userControllerProvider);
  }

  public static void injectNotificationProvider(PreferenceAlertActivity instance, Provider<NotificationProvider> notificationProviderProvider) {
    instance.notificationProvider = notificationProviderProvider.get();
  }

  public static void injectUserController(PreferenceAlertActivity instance, Provider<UserController> userControllerProvider) {
    instance.userController = userControllerProvider.get();
  }
}
