/*
 * A Dagger 1 module that builds the feature controllers from one Context captured at construction.
 * Four provider methods wrap that context in a fresh controller on each request.
 * ApplicationController is a singleton whose provider receives six graph dependencies and returns
 * the object obtained from Component. The injects list lets the graph members-inject these
 * controller types, and complete = false lets their dependencies come from other modules.
 */
package kr.co.talvatix.android.couple.inject;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import kr.co.talvatix.android.couple.core.CoupleStateShared;
import kr.co.talvatix.android.couple.feature.app.ApplicationController;
import kr.co.talvatix.android.couple.feature.chat.connection.MessageChannelManager;
import kr.co.talvatix.android.couple.feature.common.CommonController;
import kr.co.talvatix.android.couple.feature.common.RelationshipStatusController;
import kr.co.talvatix.android.couple.feature.home.HomeController;
import kr.co.talvatix.android.couple.feature.more.SessionsController;
import kr.co.talvatix.android.couple.feature.notification.NotificationController;
import kr.co.talvatix.android.couple.push.CoupleGCM;
import kr.co.talvatix.android.couple.push.connection.PushChannelManager;
import kr.co.talvatix.android.libs.state.StateCtx;

import retrofit.RestAdapter;

@Module(
        injects = {
                SessionsController.class,
                NotificationController.class,
                RelationshipStatusController.class,
                HomeController.class,
                CommonController.class,
                ApplicationController.class,
        },
        complete = false,
        library = true
)
public class ControllerModule {
    // Set once by the constructor and shared by every controller built here; Injector passes the
    // application context.
    private Context context;

    public ControllerModule(Context context) {
        this.context = context;
    }

    @Provides
    public NotificationController provideNotificationController() {
        return new NotificationController(context);
    }

    @Provides
    public SessionsController provideDeviceInfoController() {
        return new SessionsController(context);
    }

    @Provides
    public HomeController provideHomeController() {
        return new HomeController(context);
    }

    @Provides
    public RelationshipStatusController provideRelationshipStatusController() {
        return new RelationshipStatusController(context);
    }

    // @Singleton makes this graph call the method at most once. Its six parameters are resolved
    // from other modules before the call.
    @Singleton
    @Provides
    public ApplicationController provideApplicationController(StateCtx stateCtx,
            RestAdapter restAdapter, CoupleGCM coupleGCM, MessageChannelManager messageChannelManager,
            PushChannelManager pushChannelManager, CoupleStateShared shared) {
        // The one ApplicationController of the app is the Dagger 2 graph's.
        return Component.get().applicationController();
    }
}
