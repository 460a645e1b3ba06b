/*
 * Hosts a Cordova web view inside a toolbar layout and exposes its own lifecycle to RxLifecycle.
 * Each lifecycle callback calls super, emits the matching ActivityEvent into a BehaviorSubject,
 * then forwards to a CoupleActivityHelper created in onCreate. bindSubscribe builds on that
 * subject, ending subscriptions at DESTROY and delivering values on the main thread. Two couple
 * plugins are registered as Cordova services. An action-bar menu item acts as a page-load progress
 * indicator, and a per-activity Dagger component is built lazily on lookup through
 * getSystemService.
 */
package kr.co.talvatix.android.couple.feature;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.trello.rxlifecycle.LifecycleProvider;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.trello.rxlifecycle.android.RxLifecycleAndroid;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.cordova.NotificationCordovaPlugin;
import kr.co.talvatix.android.couple.cordova.WhitelistPlugin;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.inject.ActivityComponent;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.inject.DaggerService;
import kr.co.talvatix.android.couple.inject.module.ActivityModule;
import kr.co.talvatix.android.couple.rx.BasicSubscriber;
import kr.co.talvatix.android.couple.rx.function.Consumer;
import kr.co.talvatix.android.couple.utils.WebViewVersionChecker;
import kr.co.talvatix.android.libs.OSVersion;

import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.PluginEntry;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subjects.BehaviorSubject;

public class CoupleCordovaActivity extends CordovaActivity implements LifecycleProvider<ActivityEvent> {

	/**
	 * A BehaviorSubject replays its latest event to each new subscriber. A transformer made after
	 * RESUME therefore still knows the activity is resumed.
	 */
	private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

	@CheckResult
	@NonNull
	@Override
	public final Observable<ActivityEvent> lifecycle() {
		// asObservable hides the subject, so callers can observe events but cannot emit their own.
		return lifecycleSubject.asObservable();
	}

	@CheckResult
	@NonNull
	@Override
	public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
		// The bound stream completes when the given event next arrives. For example, passing PAUSE
		// ends it at the following onPause.
		return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
	}

	@CheckResult
	@NonNull
	@Override
	public final <T> LifecycleTransformer<T> bindToLifecycle() {
		// RxLifecycleAndroid chooses the end event from the latest one. Bound after START, a
		// stream ends at STOP; after RESUME it ends at PAUSE; after CREATE, at DESTROY.
		return RxLifecycleAndroid.bindActivity(lifecycleSubject);
	}


	/**
	 * Stays null until the first getSystemService lookup under the Dagger service name, then is
	 * reused for the rest of this activity.
	 */
	private ActivityComponent activityComponent;
	protected Context context;
    private CoupleActivityHelper helper;
    protected MenuItem actionbarProgressItem;
    protected boolean progressHidden = false;
    protected boolean pageLoaded = false;
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        lifecycleSubject.onNext(ActivityEvent.CREATE);

        // The helper must exist before onStart and the later callbacks, which call it without a
        // null check.
        this.helper = new CoupleActivityHelper(this);
        this.helper.onCreate(savedInstanceState);

        this.context = this;

        // Each entry pairs the service name that page scripts use to reach a plugin with the
        // plugin instance (see addService).
        this.addService("couple/NotificationService", new NotificationCordovaPlugin());
        this.addService("couple/WhiteListService", new WhitelistPlugin());

        // If the installed WebView has the CT problem, this dialog offers to open the Play Store
        // to update it. setCancelable(false) means back or an outside tap won't dismiss it, so the
        // user must pick a button; Cancel only closes it.
        if ( WebViewVersionChecker.currentWebViewHasCTProblem() ) {
            new AlertDialog.Builder(this).setMessage(R.string.ct_workaround_dialog_message)
                    .setCancelable(false).setPositiveButton(R.string.common_button_confirm, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    WebViewVersionChecker.invokePlayStoreToUpdateWebView(CoupleCordovaActivity.this);
                }

            }).setNegativeButton(R.string.common_button_cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // do nothing.
                }

            }).show();
        }

    }

    @Override
    protected void  onApplyThemeResource (Resources.Theme theme, int resid, boolean first) {
        super.onApplyThemeResource(theme, resid, first);

        // The wrap runs after the platform has applied the resource, so the couple theme's values
        // take precedence. Subclasses opt out through shouldApplyCoupleTheme.
        if ( shouldApplyCoupleTheme() ) {
            Component.get().coupleThemeManager().get().wrapTheme(this);
        }
    }


	/**
	 * A subclass may supply another layout, but it must still contain the toolbar and
	 * cordova_container ids that createViews looks up.
	 */
	protected int getLayoutId() {
		return R.layout.activity_cordova;
	}

	/**
	 * Overrides Cordova's view setup so the web view sits in a container under a toolbar instead
	 * of filling the whole content view.
	 */
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	@Override
	protected void createViews() {

		setContentView(getLayoutId());

		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		final FrameLayout container = (FrameLayout) findViewById(R.id.cordova_container);

		setSupportActionBar(toolbar);
		ActionbarActivities.enableUpButton(this);
		ActionbarActivities.setElevation(this, 0);

		// A fixed id lets Android save and restore the web view's view state with the activity.
		appView.getView().setId(R.id.cordova_webview);
		appView.getView().setLayoutParams(new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

		container.addView(appView.getView());

		// The web view background changes only when the BackgroundColor preference is present.
		// Color.BLACK is just the default getInteger requires and is not used here.
		if (this.preferences.contains("BackgroundColor")) {
			int backgroundColor = preferences.getInteger("BackgroundColor", Color.BLACK);
			// Background of activity:
			appView.getView().setBackgroundColor(backgroundColor);
		}

		appView.getView().requestFocusFromTouch();

		// Mixed-content mode exists only from Lollipop (API 21), hence the version check. The cast
		// assumes the engine's view is a platform WebView.
		if ( OSVersion.hasLollipop() ) {
			((WebView) appView.getView()).getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
		}

	}


	/**
	 * The window decor layouts here are the support library's (README); this AndroidX activity
	 * takes AndroidX's content frame for the one they name.
	 */
	@Override
	public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
		// Only this exact class name is replaced; every other view name goes through normal
		// inflation.
		if ("android.support.v7.widget.ContentFrameLayout".equals(name)) {
			return new androidx.appcompat.widget.ContentFrameLayout(context, attrs);
		}
		return super.onCreateView(parent, name, context, attrs);
	}

	/**
	 * Registers a plugin under the given service name.
	 */
	public void addService(String serviceType, CordovaPlugin plugin) {
		// Appends to Cordova's plugin entry list; two calls with the same service name add two
		// entries.
		pluginEntries.add(new PluginEntry(serviceType, plugin));
	}

	public CordovaWebView getCordovaWebView() {
		return appView;
	}

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();

        // The home (up) item finishes the activity and falls through to the break. Every item,
        // handled or not, returns true, so no other handler sees the selection.
        switch(id)
        {
            case android.R.id.home:
                finish();
            default:
                break;
        }

        return true;
    }


    @Override
    protected void onStart() {
        super.onStart();

        // Events are emitted after super and before the helper, so lifecycle-bound streams see
        // START before the helper's own onStart runs.
        lifecycleSubject.onNext(ActivityEvent.START);

        helper.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();

        lifecycleSubject.onNext(ActivityEvent.RESUME);

        helper.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();

        lifecycleSubject.onNext(ActivityEvent.PAUSE);

        helper.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();

        lifecycleSubject.onNext(ActivityEvent.STOP);

        helper.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Emitting DESTROY completes every stream joined through bindSubscribe or
        // bindUntilEvent(DESTROY).
        lifecycleSubject.onNext(ActivityEvent.DESTROY);

        helper.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        helper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void startActivityFromChild(Activity child,
                                       Intent intent, int requestCode) {

        // The launch is requested first and the helper is told afterwards; the other start
        // overrides follow the same order.
        super.startActivityFromChild(child, intent, requestCode);
        this.helper.startActivityFromChild(child, intent, requestCode);
    }


    @Override
    public void startActivity(Intent intent) {

        super.startActivity(intent);
        this.helper.startActivity(intent);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void startActivityFromFragment(Fragment fragment,
                                          Intent intent, int requestCode) {

        super.startActivityFromFragment(fragment, intent, requestCode);
        helper.startActivityFromFragment(fragment, intent, requestCode);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {

        super.startActivityForResult(intent, requestCode);
        helper.startActivityForResult(intent, requestCode);
    }


    /**
     * When the item arrives, it takes the state stored in progressHidden. That flag is false
     * unless a subclass changes it, so by default the item starts visible.
     */
    public void setActionbarProgress(MenuItem item) {
        actionbarProgressItem = item;

        if ( this.progressHidden ) {
            hideActionbarProgress();
        } else {
            showActionbarProgress();
        }
    }
    public void showActionbarProgress() {
        // actionbarProgressItem is null until setActionbarProgress runs, so show and hide calls
        // before that do nothing.
        if ( actionbarProgressItem != null) {
            actionbarProgressItem.setVisible(true);
        }
    }
    public void hideActionbarProgress() {
        if ( actionbarProgressItem != null) {
            actionbarProgressItem.setVisible(false);
        }
    }

    /**
     * A page of the web view started or finished loading: the action bar progress shows meanwhile.
     */
    protected void onWebPageStarted() {
        showActionbarProgress();
    }

    protected void onWebPageFinished() {
        hideActionbarProgress();
    }

    public int getStatusBarColor() {
        return Component.get().coupleThemeManager().get().getStatusBarColor();
    }

    /**
     * Override to return false to keep the plain theme resource without the couple wrap.
     */
    protected boolean shouldApplyCoupleTheme() {
        return true;
    }


    /**
     * The lifecycle bind comes before observeOn. The source keeps its own scheduler and only
     * delivery moves to the main thread; the subscription ends at DESTROY.
     */
    public <T> void bindSubscribe(Observable<T> observable, Subscriber<T> subscriber) {
        observable.compose(RxLifecycle.<T, ActivityEvent>bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(subscriber);
    }

    public <T> void bindSubscribe(Observable<T> observable, final Action1<? super T> action) {
        observable.compose(RxLifecycle.<T, ActivityEvent>bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BasicSubscriber.<T>create().next(new Consumer<T>() {
                @Override
                public void accept(T t) {
                    action.call(t);
                }
            }));
    }

    @Override
    public Object getSystemService(String name) {
        // The first lookup under the Dagger service name builds an activity subcomponent from the
        // app component with an ActivityModule for this activity and caches it. Later lookups get
        // the same instance, and any other name goes to the platform.
        if (DaggerService.SERVICE_NAME.equals(name)) {
            if (activityComponent == null) {
                activityComponent = CoupleApplication.get(this).getAppComponent().plus(new ActivityModule(this));
            }

            return activityComponent;
        }

        return super.getSystemService(name);
    }
}
