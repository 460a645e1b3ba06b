package kr.co.talvatix.android.couple.feature.premium;

import android.app.Activity;

import dagger.Module;
import dagger.Provides;

import kr.co.talvatix.android.couple.billing.util.RxBillingClient;
import kr.co.talvatix.android.couple.core.lifecycle.ActivityLifecycle;
import kr.co.talvatix.android.couple.core.lifecycle.ActivityLifecycleProvider;
import kr.co.talvatix.android.couple.feature.more.BankController;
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

    public PremiumModule() {
        this.activity = null;
        this.view = null;
    }

    public <A extends Activity & PremiumView> PremiumModule(A activity, ActivityLifecycleProvider lifecycleProvider) {
        this.activity = activity;
        this.view = activity;
    }

    @Provides
    StateContext provideStateContext(StateCtx stateCtx) {
        return (StateContext) stateCtx;
    }

    @Provides
    PremiumPresenter providePremiumPresenter(StateContext stateContext) {
        return new PremiumPresenter(view, stateContext);
    }

    @Provides
    PremiumPurchaseHelper<ActivityLifecycle> providePurchaseHelper(BankController bankController) {
        return new PremiumPurchaseHelper<>(activity, new RxBillingClient(activity), bankController);
    }
}
