/*
 * Sets every injected field on a ChattingActivity from the nine providers given at construction.
 * injectMembers first hands six providers to CoupleActivity2_MembersInjector for the base
 * activity's fields. It then sets the three fields declared on ChattingActivity, so base state is
 * in place before the subclass's own. Two separate StateCtx providers are held: one for the base
 * activity's field and one for ChattingActivity's own stateCtx field. The static inject methods
 * each set a single field.
 */
package kr.co.talvatix.android.couple.feature.chat;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.core.handler.CoupleTcpHandlerMessage;
import kr.co.talvatix.android.couple.feature.ApplicationLockManager;
import kr.co.talvatix.android.couple.feature.CoupleActivity2_MembersInjector;
import kr.co.talvatix.android.couple.feature.chat.connection.MessageChannelManager;
import kr.co.talvatix.android.couple.push.PushRegister;
import kr.co.talvatix.android.couple.theme.CoupleThemeManager;
import kr.co.talvatix.android.couple.utils.GooglePlayServiceChecker;
import kr.co.talvatix.android.libs.app.AppTaskManager;
import kr.co.talvatix.android.libs.state.StateCtx;

/**
 * Fills the injected fields of ChattingActivity (the base activity's first).
 */
public final class ChattingActivity_MembersInjector implements MembersInjector<ChattingActivity> {
  private final Provider<StateCtx> stateCtxProvider;

  private final Provider<CoupleThemeManager> themeManagerProvider;

  private final Provider<ApplicationLockManager> applicationLockManagerProvider;

  private final Provider<AppTaskManager> appTaskManagerProvider;

  private final Provider<PushRegister> pushRegisterProvider;

  private final Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider;

  /**
   * Feeds ChattingActivity's own stateCtx field, apart from stateCtxProvider, which goes to the
   * base activity's injector. The two may supply the same instance or different ones, depending on
   * their bindings.
   */
  private final Provider<StateCtx> ownStateCtxProvider;

  private final Provider<CoupleTcpHandlerMessage> tcpHandlerMessageProvider;

  private final Provider<MessageChannelManager> messageChannelManagerProvider;

  /**
   * Only stores the providers; no value is fetched until injectMembers or a static inject method
   * runs.
   */
  public ChattingActivity_MembersInjector(Provider<StateCtx> stateCtxProvider,
      Provider<CoupleThemeManager> themeManagerProvider,
      Provider<ApplicationLockManager> applicationLockManagerProvider,
      Provider<AppTaskManager> appTaskManagerProvider,
      Provider<PushRegister> pushRegisterProvider,
      Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider,
      Provider<StateCtx> ownStateCtxProvider,
      Provider<CoupleTcpHandlerMessage> tcpHandlerMessageProvider,
      Provider<MessageChannelManager> messageChannelManagerProvider) {
    // Assert statements only run when assertions are enabled. Without that, a null provider is
    // stored and the failure shows up later, when get() is called during injection.
    assert stateCtxProvider != null;
    this.stateCtxProvider = stateCtxProvider;
    assert themeManagerProvider != null;
    this.themeManagerProvider = themeManagerProvider;
    assert applicationLockManagerProvider != null;
    this.applicationLockManagerProvider = applicationLockManagerProvider;
    assert appTaskManagerProvider != null;
    this.appTaskManagerProvider = appTaskManagerProvider;
    assert pushRegisterProvider != null;
    this.pushRegisterProvider = pushRegisterProvider;
    assert googlePlayServiceCheckerProvider != null;
    this.googlePlayServiceCheckerProvider = googlePlayServiceCheckerProvider;
    assert ownStateCtxProvider != null;
    this.ownStateCtxProvider = ownStateCtxProvider;
    assert tcpHandlerMessageProvider != null;
    this.tcpHandlerMessageProvider = tcpHandlerMessageProvider;
    assert messageChannelManagerProvider != null;
    this.messageChannelManagerProvider = messageChannelManagerProvider;
  }

  /**
   * Returns the injector as its MembersInjector interface, forwarding all nine providers to the
   * constructor in the same order.
   */
  public static MembersInjector<ChattingActivity> create(Provider<StateCtx> stateCtxProvider,
      Provider<CoupleThemeManager> themeManagerProvider,
      Provider<ApplicationLockManager> applicationLockManagerProvider,
      Provider<AppTaskManager> appTaskManagerProvider,
      Provider<PushRegister> pushRegisterProvider,
      Provider<GooglePlayServiceChecker> googlePlayServiceCheckerProvider,
      Provider<StateCtx> ownStateCtxProvider,
      Provider<CoupleTcpHandlerMessage> tcpHandlerMessageProvider,
      Provider<MessageChannelManager> messageChannelManagerProvider) {
    return new ChattingActivity_MembersInjector(stateCtxProvider, themeManagerProvider, applicationLockManagerProvider, appTaskManagerProvider, pushRegisterProvider, googlePlayServiceCheckerProvider, ownStateCtxProvider, tcpHandlerMessageProvider, messageChannelManagerProvider);
  }

  @Override
  public void injectMembers(ChattingActivity instance) {
    // Rejects a null target up front with an explicit message, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields go first, through the base injector's static methods, each calling get()
    // on its provider at this moment.
    CoupleActivity2_MembersInjector.injectStateCtx(instance, stateCtxProvider);
    CoupleActivity2_MembersInjector.injectThemeManager(instance, themeManagerProvider);
    CoupleActivity2_MembersInjector.injectApplicationLockManager(instance, applicationLockManagerProvider);
    CoupleActivity2_MembersInjector.injectAppTaskManager(instance, appTaskManagerProvider);
    CoupleActivity2_MembersInjector.injectPushRegister(instance, pushRegisterProvider);
    CoupleActivity2_MembersInjector.injectGooglePlayServiceChecker(instance, googlePlayServiceCheckerProvider);
    // Each get() runs on every injection, so a provider without scoping may hand a fresh object to
    // each activity instance.
    instance.stateCtx = ownStateCtxProvider.get();
    instance.tcpHandlerMessage = tcpHandlerMessageProvider.get();
    instance.messageChannelManager = messageChannelManagerProvider.get();
  }

  /**
   * Sets only ChattingActivity's own stateCtx, leaving the base activity's field untouched.
   */
  public static void injectStateCtx(ChattingActivity instance, Provider<StateCtx> ownStateCtxProvider) {
    instance.stateCtx = ownStateCtxProvider.get();
  }

  public static void injectTcpHandlerMessage(ChattingActivity instance, Provider<CoupleTcpHandlerMessage> tcpHandlerMessageProvider) {
    instance.tcpHandlerMessage = tcpHandlerMessageProvider.get();
  }

  public static void injectMessageChannelManager(ChattingActivity instance, Provider<MessageChannelManager> messageChannelManagerProvider) {
    instance.messageChannelManager = messageChannelManagerProvider.get();
  }
}
