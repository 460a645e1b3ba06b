/*
 * Base class for settings screens built on the platform PreferenceActivity that adds an
 * RxLifecycle event stream, a themed toolbar above the preference list, and a per-activity
 * dependency component. Each lifecycle callback calls super, then publishes the matching
 * ActivityEvent to lifecycleSubject, then forwards to a CoupleActivityHelper. That helper is
 * created in onCreate, so it must exist before onStart runs. Streams passed to bindSubscribe end
 * on DESTROY and deliver on the main thread. getSystemService builds an ActivityComponent on the
 * first lookup of the Dagger service name and returns that same instance afterwards.
 */
package kr.co.talvatix.android.couple.feature;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.trello.rxlifecycle.LifecycleProvider;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.trello.rxlifecycle.android.RxLifecycleAndroid;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.inject.ActivityComponent;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.inject.DaggerService;
import kr.co.talvatix.android.couple.inject.module.ActivityModule;
import kr.co.talvatix.android.couple.rx.BasicSubscriber;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;
import kr.co.talvatix.android.libs.DisplayUtils;
import kr.co.talvatix.android.libs.state.StateCtx;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subjects.BehaviorSubject;

public abstract class CouplePreferenceActivity extends PreferenceActivity implements LifecycleProvider<ActivityEvent>{
    /**
     * A BehaviorSubject replays the latest event to new subscribers, so a stream bound after
     * onResume still sees RESUME and can pick its matching end event.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    /**
     * Set in onCreate and used by every later lifecycle, result and start override, which all
     * assume it is non-null.
     */
    private CoupleActivityHelper activityHelper;

    protected StateCtx stateCtx;

    protected ThemeToolbar toolbar;

    /**
     * Stays null until the first Dagger service lookup and is then kept for the life of this
     * activity.
     */
    private ActivityComponent activityComponent;

    @Override
    @CheckResult
    @NonNull
    public final Observable<ActivityEvent> lifecycle() {
        return lifecycleSubject.asObservable();
    }

    @Override
    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
        // The stream completes when the given event is next emitted; for example,
        // bindUntilEvent(PAUSE) called while resumed stops at the next PAUSE.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // The end event is chosen from the latest one: CREATE ends at DESTROY, START at STOP,
        // RESUME at PAUSE, PAUSE at STOP and STOP at DESTROY, while binding after DESTROY signals
        // an error.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Emitted right after super, so subscribers see CREATE before the helper, toolbar and list
        // are set up.
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        stateCtx = Component.get().stateCtx();

        activityHelper = new CoupleActivityHelper(this);
        activityHelper.onCreate(savedInstanceState);

        View decorView = getWindow().getDecorView();
        decorView.setBackgroundColor(CoupleApplication.getThemeManager().getColorByIdResource(R.color.couple_theme_color_card));

        // Walks three parents up from the platform list view to reach a LinearLayout; the cast
        // fails if the preference layout is nested differently. Adding the toolbar at index 0
        // places it above the list.
        LinearLayout content = (LinearLayout) findViewById(android.R.id.list).getParent().getParent().getParent();
        toolbar = (ThemeToolbar) LayoutInflater.from(this).inflate(R.layout.toolbar, content, false);
        content.addView(toolbar, 0);

        toolbar.setTitleTextAppearance(this, R.style.CoupleActionBarTitleTextWithoutColors);
        ListView listView = (ListView) findViewById(android.R.id.list);
        // An empty ColorDrawable draws nothing, so the 1 dp divider height is a transparent gap
        // between rows.
        listView.setDivider(new ColorDrawable());
        listView.setDividerHeight(DisplayUtils.getPixelFromDP(this, 1.0f));

        // The toolbar's own up button finishes the activity, the same as the home menu item in
        // onOptionsItemSelected.
        toolbar.getToolbarContent().getUpButton()
                .setOnClickListener(v -> CouplePreferenceActivity.this.onUpClick(v));

        ActionbarActivities.enableUpButton(this);
    }

    void onUpClick(View v) {
        finish();
    }

	@Override
	protected void onApplyThemeResource(Resources.Theme theme, int resid, boolean first) {
		super.onApplyThemeResource(theme, resid, first);
		// Subclasses return false from shouldWrapTheme to keep the theme resource as it was
		// applied.
		if (shouldWrapTheme()) {
			Component.get().coupleThemeManager().get().wrapTheme(this);
		}
	}

    @Override
    public Object getSystemService(String name) {
        // Any other name falls through to the platform lookup. plus creates a component from the
        // application component with an ActivityModule for this activity.
        if (DaggerService.SERVICE_NAME.equals(name)) {
            if (activityComponent == null) {
                activityComponent = CoupleApplication.get(this)
                        .getAppComponent()
                        .plus(new ActivityModule(this));
            }
            return activityComponent;
        } else {
            return super.getSystemService(name);
        }
    }

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch(item.getItemId()) {
		case android.R.id.home:
			finish();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
        activityHelper.onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
        activityHelper.onResume();
	}

	@Override
	protected void onPause() {
        super.onPause();
        // On the way down, super also runs first, so subscribers see PAUSE, STOP and DESTROY only
        // after the platform has done its work.
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        activityHelper.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
        lifecycleSubject.onNext(ActivityEvent.STOP);
        activityHelper.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
        // Ends every bindSubscribe stream and any bindToLifecycle stream that was started while
        // CREATE was the latest event.
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        activityHelper.onDestroy();
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        activityHelper.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void startActivityFromChild(Activity child, Intent intent, int requestCode) {
		super.startActivityFromChild(child, intent, requestCode);
        activityHelper.startActivityFromChild(child, intent, requestCode);
	}

	@Override
	public void startActivity(Intent intent) {
		// The helper is told only after the platform call returns; the other start overrides use
		// the same order.
		super.startActivity(intent);
        activityHelper.startActivity(intent);
	}
	
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode) {
		super.startActivityFromFragment(fragment, intent, requestCode);
        activityHelper.startActivityFromFragment(fragment, intent, requestCode);
	}
	
	@Override
	public void startActivityForResult(Intent intent, int requestCode) {
		super.startActivityForResult(intent, requestCode);
        activityHelper.startActivityForResult(intent, requestCode);
	}

	@Override
	public boolean onSearchRequested() {
		// Returning false means no search UI is opened from these screens.
		return false;
	}

    public int getStatusBarColor() {
        return Component.get().coupleThemeManager().get().getStatusBarColor();
    }

	protected boolean shouldWrapTheme() {
		return true;
	}

    public <T> void bindSubscribe(Observable<T> source, Subscriber<T> subscriber) {
        // Unsubscribes on DESTROY whenever it is called, unlike bindToLifecycle, and moves
        // delivery to the main thread so the subscriber may touch views.
        source.compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public <T> void bindSubscribe(Observable<T> source, Action1<? super T> action) {
        source.compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BasicSubscriber.<T>create().next(action::call));
    }
}
