/*
 * Base activity that forwards each lifecycle step and each activity launch to a
 * CoupleActivityHelper, built in onCreate from the injected state, lock, task, push and Play
 * services objects. It also applies the couple theme while the theme is set, optional fade
 * transitions on open and finish, a blurred or dimmed window background, a lazily created progress
 * dialog and an Rx stream of toolbar up clicks. When AndroidX's AppCompat is doing the inflating,
 * it redirects support-library view names to AndroidX classes.
 */
package kr.co.talvatix.android.couple.feature;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleStatic;
import kr.co.talvatix.android.couple.core.base.ClosableView;
import kr.co.talvatix.android.couple.core.base.ProgressDialogShowingView;
import kr.co.talvatix.android.couple.core.base.ToolbarShowingView;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.push.PushRegister;
import kr.co.talvatix.android.couple.theme.CoupleThemeManager;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;
import kr.co.talvatix.android.couple.utils.GooglePlayServiceChecker;
import kr.co.talvatix.android.couple.widget.CoupleProgressDialog;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;
import kr.co.talvatix.android.libs.app.AppTaskManager;
import kr.co.talvatix.android.libs.state.StateCtx;

import rx.Observable;

public abstract class CoupleActivity2 extends RxAppCompatActivity implements ClosableView, ProgressDialogShowingView, ToolbarShowingView {

    /**
     * The injected fields must be filled by the time onCreate builds the helper, which reads them
     * there once.
     */
    @Inject
    public StateCtx stateCtx;

    @Inject
    public CoupleThemeManager themeManager;

    @Inject
    public ApplicationLockManager applicationLockManager;

    @Inject
    public AppTaskManager appTaskManager;

    @Inject
    public PushRegister pushRegister;

    @Inject
    public GooglePlayServiceChecker googlePlayServiceChecker;

    /**
     * Created in onCreate; methods that use it, setScreenName included, must not run before then.
     */
    private CoupleActivityHelper helper;

    private CoupleProgressDialog progressDialog;

    /**
     * Set in onDestroy and read through isDestroyed2.
     */
    private boolean destroyed;

    /**
     * Named after the runtime subclass, not this base class.
     */
    public final Logger logger = LoggerFactory.getLogger(getClass());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        helper = new CoupleActivityHelper(this,
                stateCtx,
                applicationLockManager,
                appTaskManager,
                pushRegister,
                googlePlayServiceChecker);
        // Every override here calls super first, so the helper sees each callback after the
        // framework has handled it.
        helper.onCreate(savedInstanceState);

        // Opening uses the same two fade animations that finish() uses.
        if (usesFadeTransition()) {
            overridePendingTransition(R.anim.fade_in_200ms, R.anim.fade_out_200ms);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        helper.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        helper.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        helper.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        helper.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyed = true;
        helper.onDestroy();

        // A dialog still showing when the activity is destroyed would leak its window, so it is
        // dismissed here.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public boolean isDestroyed2() {
        return destroyed;
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // The helper is told about the launch only after it has been handed to the framework.
        helper.startActivity(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        super.startActivityForResult(intent, requestCode, options);
        helper.startActivityForResult(intent, requestCode);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        helper.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onApplyThemeResource(Resources.Theme theme, int resid, boolean first) {
        super.onApplyThemeResource(theme, resid, first);

        // This can run while the theme is being set up, before onCreate, so the manager is fetched
        // through Component rather than from the injected themeManager, which may not be filled
        // yet.
        if (usesCoupleTheme()) {
            Component.get().coupleThemeManager().get().wrapTheme(this);
        }
    }

    /**
     * The window decor and dialog layouts are the support library's (README): while AndroidX's
     * AppCompat (its dialogs' decor and alerts) inflates them here, it takes its own widgets for
     * the ones they name.
     */
    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        // The name is redirected only when both conditions hold; every other name goes through the
        // normal path.
        if (name.startsWith("android.support.") && inflatedByAndroidX()) {
            // For example, android.support.v7.widget.Toolbar becomes
            // androidx.appcompat.widget.Toolbar. NestedScrollView is mapped by hand because its
            // AndroidX class lives under androidx.core; other android.support names without the v7
            // part pass through unchanged.
            String androidX = name.equals("android.support.v4.widget.NestedScrollView")
                    ? "androidx.core.widget.NestedScrollView" : name.replace("android.support.v7.", "androidx.appcompat.");
            try {
                // A null prefix makes createView load the name as a fully qualified class name.
                return LayoutInflater.from(context).createView(context, androidX, null, attrs);
            } catch (ClassNotFoundException e) {
                // Wrapped so that the checked exception surfaces as the inflater's usual unchecked
                // error.
                throw new InflateException(e);
            }
        }
        return super.onCreateView(parent, name, context, attrs);
    }

    /** Whether the code that called the layout inflater is AndroidX's AppCompat. */
    private static boolean inflatedByAndroidX() {
        boolean inflating = false;
        // Frames run innermost first. This method and onCreateView come before any LayoutInflater
        // frame and are skipped; the first frame after the run of LayoutInflater frames belongs to
        // the code that called the inflater, and it alone decides the result. Only an exact
        // LayoutInflater class name counts, so its nested classes end the run.
        for (StackTraceElement frame : new Throwable().getStackTrace()) {
            if (frame.getClassName().equals(LayoutInflater.class.getName())) {
                inflating = true;
            } else if (inflating) {
                return frame.getClassName().startsWith("androidx.appcompat.");
            }
        }
        // If no LayoutInflater frame is found, or nothing follows it, the caller is not treated as
        // AndroidX.
        return false;
    }

    /**
     * Subclasses override this to return true to fade in when created and fade out on finish.
     */
    protected boolean usesFadeTransition() {
        return false;
    };

    /**
     * Subclasses override this to return false to keep their own theme unwrapped.
     */
    protected boolean usesCoupleTheme() {
        return true;
    };

    public int getStatusBarColor() {
        return themeManager.getStatusBarColor();
    }

    public boolean setBlur() {
        // Bitmaps are looked up by the concrete activity class, so each screen finds only the one
        // stored for it.
        Bitmap backgroundBitmap = CoupleStatic.BLUR_BACK.get(getClass());
        if (backgroundBitmap == null) {
            // With no bitmap, the color resource color_pure_black_80 goes on the window
            // background, and false tells the caller that no blur was applied.
            getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_pure_black_80)));
            return false;
        } else {
            BitmapDrawable backgroundDrawable = new BitmapDrawable(getResources(), backgroundBitmap);
            // The bitmap is set on the decor view, not on the window as in the fallback branch.
            getWindow().getDecorView().setBackgroundDrawable(backgroundDrawable);
            return true;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Must follow super.finish() so that the override applies to the closing transition.
        if (usesFadeTransition()) {
            overridePendingTransition(R.anim.fade_in_200ms, R.anim.fade_out_200ms);
        }
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void showProgressDialog() {
        // Created once and reused by later calls.
        if (progressDialog == null) {
            progressDialog = new CoupleProgressDialog(this);
        }

        // Repeated calls while the dialog is showing do nothing.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void dismissProgressDialogWithSuccess() {
        // Both dismiss methods do nothing if the dialog was never shown or is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismissWithSuccess();
        }
    }

    @Override
    public void dismissProgressDialogWithFail() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismissWithFail();
        }
    }

    @Override
    public Observable<Void> toolbarUpClicks() {
        ThemeToolbar toolbar = findToolbar();
        // Without a ThemeToolbar under R.id.toolbar, subscribers get an empty stream that
        // completes at once. The view is looked up at call time, so call this after the content
        // view is set.
        return toolbar != null ? RxView.clicks(toolbar.getToolbarContent().getUpButton()) : Observable.empty();
    }

    @Nullable
    private ThemeToolbar findToolbar() {
        View toolbar = ButterKnife.findById(this, R.id.toolbar);
        // Also returns null when a view with that id exists but is of another type.
        if (toolbar instanceof ThemeToolbar) {
            return (ThemeToolbar) toolbar;
        } else {
            return null;
        }
    }

    public void setScreenName(String name) {
        helper.setScreenName(name);
    }
}
