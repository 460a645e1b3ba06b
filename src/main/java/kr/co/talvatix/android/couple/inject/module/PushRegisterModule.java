/*
 * Dagger module that wires the push layer from two singleton bindings. PushRegister is bound to
 * the shared StateCtx. PushMessageHandler gets the Context, StateCtx, feature controllers, app
 * state, scheduler, notification provider and both loggers. Dagger resolves each provider
 * parameter from other bindings in the component graph. So every listed type must be provided or
 * injectable elsewhere, or the component will not build. Because both bindings are
 * singleton-scoped, the controllers the handler holds are the ones resolved when the component
 * first builds it.
 */
package kr.co.talvatix.android.couple.inject.module;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import kr.co.talvatix.android.couple.core.CoupleAppState;
import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.core.notification.NotificationProvider;
import kr.co.talvatix.android.couple.feature.anniversary.AnniversaryController;
import kr.co.talvatix.android.couple.feature.chat.state.GlimpseChecker;
import kr.co.talvatix.android.couple.feature.common.CommonController;
import kr.co.talvatix.android.couple.feature.common.UserController;
import kr.co.talvatix.android.couple.feature.home.HomeController;
import kr.co.talvatix.android.couple.feature.more.sessions.SessionsController;
import kr.co.talvatix.android.couple.feature.register.RelationDisconnectController;
import kr.co.talvatix.android.couple.push.PushMessageHandler;
import kr.co.talvatix.android.couple.push.PushRegister;
import kr.co.talvatix.android.couple.utils.CoupleLogAggregator2;
import kr.co.talvatix.android.couple.utils.FabricLogger;
import kr.co.talvatix.android.libs.state.StateCtx;

@Module
public class PushRegisterModule {

  @Provides
  @Singleton
  public PushRegister providePushRegister(StateCtx stateCtx) {
    return new PushRegister(stateCtx);
  }

  /**
   * The handler is created once per component. Its dependency instances are fixed at that moment
   * and held for the component's lifetime.
   */
  @Provides
  @Singleton
  public PushMessageHandler providePushMessageHandler(Context context, StateCtx stateCtx,
                                                      GlimpseChecker glimpseChecker,
                                                      AnniversaryController anniversaryController,
                                                      SessionsController sessionsController,
                                                      CommonController commonController,
                                                      HomeController homeController,
                                                      UserController userController,
                                                      RelationDisconnectController relationDisconnectController,
                                                      CoupleAppState appState,
                                                      SchedulerProvider schedulerProvider,
                                                      NotificationProvider notificationProvider,
                                                      CoupleLogAggregator2 logAggregator,
                                                      FabricLogger fabricLogger) {
    // Arguments pass through unchanged in the order the PushMessageHandler constructor declares.
    // If that constructor changes, this call must change to match.
    return new PushMessageHandler(context, stateCtx, glimpseChecker,
                                  anniversaryController, sessionsController, commonController,
                                  homeController, userController, relationDisconnectController,
                                  appState, schedulerProvider, notificationProvider, logAggregator,
                                  fabricLogger);
  }
}
