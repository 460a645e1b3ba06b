/*
 * Builds the premium screens' objects from one activity and its lifecycle provider, both captured
 * at construction. The activity serves as the presenter's view when it implements PremiumView, and
 * as the billing presenter's progress dialog view. Controllers, loggers and state come in as
 * method arguments from the wider graph. No provide method carries a scope, so each one builds a
 * new object on every call.
 */
package kr.co.talvatix.android.couple.feature.premium;

import android.app.Activity;

import dagger.Module;
import dagger.Provides;

import kr.co.talvatix.android.couple.between.bank.service.BankService2;
import kr.co.talvatix.android.couple.billing.util.RxBillingClient;
import kr.co.talvatix.android.couple.core.base.ProgressDialogShowingView;
import kr.co.talvatix.android.couple.core.lifecycle.ActivityLifecycle;
import kr.co.talvatix.android.couple.core.lifecycle.ActivityLifecycleProvider;
import kr.co.talvatix.android.couple.feature.common.AuthenticationController2;
import kr.co.talvatix.android.couple.feature.home.HomeController;
import kr.co.talvatix.android.couple.feature.home.HomeController2;
import kr.co.talvatix.android.couple.feature.more.BankController;
import kr.co.talvatix.android.couple.feature.more.BankController2;
import kr.co.talvatix.android.couple.rx.RxErrorHandler;
import kr.co.talvatix.android.couple.utils.CoupleLogAggregator;
import kr.co.talvatix.android.couple.utils.log.CoupleEventLogger;
import kr.co.talvatix.android.couple.utils.log.CrashlyticsLogger;
import kr.co.talvatix.android.libs.state.StateContext;
import kr.co.talvatix.android.libs.state.StateCtx;

/**
 * Bindings of the premium screen: its presenter, purchase helper and the app's state as a
 * StateContext.
 */
@Module
public class PremiumModule {

    private final Activity activity;
    private final PremiumView view;
    private final ActivityLifecycleProvider lifecycleProvider;

    /**
     * Leaves activity, view and lifecycle provider null.
     */
    public PremiumModule() {
        this.activity = null;
        this.view = null;
        this.lifecycleProvider = null;
    }

    /**
     * The activity is a PremiumView (the premium screen) or a PremiumContract.View (the web
     * purchase page).
     */
    public PremiumModule(Activity activity, ActivityLifecycleProvider lifecycleProvider) {
        this.activity = activity;
        // An activity that does not implement PremiumView yields a null view, which
        // providePremiumPresenter then passes to PremiumPresenter.
        this.view = activity instanceof PremiumView ? (PremiumView) activity : null;
        this.lifecycleProvider = lifecycleProvider;
    }

    @Provides
    StateContext provideStateContext(StateCtx stateCtx) {
        // A plain cast: the StateCtx bound in the graph must also be a StateContext, or this
        // throws ClassCastException.
        return (StateContext) stateCtx;
    }

    @Provides
    PremiumPresenter providePremiumPresenter(StateContext stateContext) {
        return new PremiumPresenter(view, stateContext);
    }

    @Provides
    PremiumPurchaseHelper<ActivityLifecycle> providePurchaseHelper(BankController bankController) {
        // Each call creates its own RxBillingClient over the activity, separate from the one
        // provideIabPresenter creates.
        return new PremiumPurchaseHelper<>(activity, new RxBillingClient(activity), bankController);
    }

    /**
     * Its progress dialog and views are left alone once the activity is destroyed.
     */
    @Provides
    PremiumIabPresenter<ActivityLifecycle> provideIabPresenter(StateCtx stateCtx, BankController bankController,
                                                               BankService2 bankService,
                                                               HomeController homeController,
                                                               CrashlyticsLogger crashlyticsLogger,
                                                               CoupleLogAggregator logAggregator,
                                                               CoupleEventLogger eventLogger) {
        // The cast means an activity that is not a ProgressDialogShowingView throws
        // ClassCastException here. The RxBillingClient, RxErrorHandler, BankController2,
        // HomeController2 and AuthenticationController2 are all created anew on each call.
        // BankController2 and HomeController2 are built around the injected controllers.
        return new PremiumIabPresenter<>(activity, new RxBillingClient(activity), (ProgressDialogShowingView) activity,
                lifecycleProvider, ActivityLifecycle.class, ActivityLifecycle.DESTROY, stateCtx, new RxErrorHandler(),
                new BankController2(bankController, bankService, stateCtx), new HomeController2(homeController), crashlyticsLogger,
                logAggregator, eventLogger, new AuthenticationController2());
    }
}
