/*
 * Base for the app's fragments. onCreate pulls in the shared state, the crypter, the object graph
 * and a per-activity component, and turns on the options menu. The helper methods register refresh
 * modules with the inherited moduleManager, so a screen can reload on resume, on a push about an
 * object type, or on an in-app change. Activity launches are guarded, so a failing start is logged
 * rather than thrown.
 */
package kr.co.talvatix.android.couple.feature;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import dagger.ObjectGraph;

import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.eventbus.msg.ObjectChangedEvent;
import kr.co.talvatix.android.couple.inject.ActivityComponent;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.inject.Injector;
import kr.co.talvatix.android.couple.inject.module.ActivityModule;
import kr.co.talvatix.android.couple.module.ObjectChangedReceiver;
import kr.co.talvatix.android.couple.module.OnRefreshCallbackAdapter;
import kr.co.talvatix.android.couple.module.PushReceiver;
import kr.co.talvatix.android.couple.module.RefreshManager;
import kr.co.talvatix.android.libs.crypto.Crypter;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.android.libs.ui.BaseFragment;
import kr.co.talvatix.between.api.model.CObjectType;

public abstract class AbstractCoupleFragment extends BaseFragment {

    protected StateCtx stateCtx;
    protected Crypter crypter;
    /**
     * Child of the application component, built for the host activity in onCreate and dropped in
     * onDestroy; null outside that span.
     */
    protected ActivityComponent activityComponent;
    /**
     * The application's graph, from which a screen takes its controllers.
     */
    protected ObjectGraph controllers;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        stateCtx = Component.get().stateCtx();
        crypter = Component.get().crypter();
        controllers = Injector.getGraph();
        // getActivity() is non-null here because the fragment is already attached when onCreate
        // runs.
        activityComponent = CoupleApplication.get(getActivity()).getAppComponent()
                .plus(new ActivityModule(getActivity()));

        // Needed so that onOptionsItemSelected below receives the home item.
        setHasOptionsMenu(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        activityComponent = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean optionsItemSelected = super.onOptionsItemSelected(item);
        // Only when nothing above handled the item does the home/up item finish the screen and
        // report it as handled.
        if (!optionsItemSelected) {
            switch (item.getItemId()) {
                case android.R.id.home:
                    finish();
                    optionsItemSelected = true;
                    break;
            }
        }
        return optionsItemSelected;
    }

    @Override
    public void startActivity(final Intent intent) {
        // Any exception, such as ActivityNotFoundException for an intent no app handles, is logged
        // with the inherited logger, and the launch is skipped.
        try {
            super.startActivity(intent);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
    }

    @Override
    public void startActivityForResult(final Intent intent, final int requestCode) {
        try {
            super.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
    }

    /**
     * The activity argument serves only as the intent's context; the result comes back to this
     * fragment's onActivityResult.
     */
    public void startActivityForLogin(Activity activity, int requestCode) {
        final Intent intent = new Intent(activity, LaunchActivity.class);
        intent.putExtra("kr.co.talvatix.android.couple.feature.LaunchActivity.isExternalLogin", true);
        startActivityForResult(intent, requestCode);
    }

    public void refreshOnResume(OnRefreshCallback callback) {
        moduleManager.register(new RefreshManager(callback));
    }

    /**
     * Refreshes the screen whenever a push tells of a change to objects of the type.
     */
    public void registerRefreshCallback(CObjectType objectType, OnRefreshCallback callback) {
        moduleManager.register(new PushReceiver(objectType, OnRefreshCallbackAdapter.toPushCallback(callback), null));
    }

    /**
     * Same as registerRefreshCallback.
     */
    public void addObserver(CObjectType objectType, OnRefreshCallback callback) {
        registerRefreshCallback(objectType, callback);
    }

    /**
     * Refreshes the screen whenever objects of the type are changed in the app.
     */
    public void registerObjectChangedCallback(ObjectChangedEvent.ObjectType objectType, OnRefreshCallback callback) {
        moduleManager.register(new ObjectChangedReceiver(objectType, OnRefreshCallbackAdapter.toObjectChangedCallback(callback)));
    }

    /**
     * Registers only the on-resume refresh.
     */
    public void registerCallbacks(OnRefreshCallback callback) {
        refreshOnResume(callback);
    }
}
