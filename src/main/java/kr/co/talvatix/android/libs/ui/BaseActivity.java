/*
 * Base activity that plays the animations named by a Transition annotation when another activity
 * starts and when this one finishes. Each start path calls the superclass first and then applies
 * the transition. That start-side transition is looked up through ReflectionUtils on the class
 * named by the intent's component. On finish, the annotation is looked up on this activity's own
 * class. The menu key is swallowed and search requests are refused.
 */
package kr.co.talvatix.android.libs.ui;

import android.annotation.TargetApi;
import android.app.Fragment;
import android.content.ComponentName;
import android.content.Intent;
import android.view.KeyEvent;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;
import kr.co.talvatix.android.libs.ReflectionUtils;

public class BaseActivity extends RxAppCompatActivity {

	private static final Logger logger = LoggerFactory.getLogger(BaseActivity.class);
	
	@Override
	public boolean onSearchRequested() {
		// Returning false refuses the search request, so the search UI never opens from this
		// activity.
		return false;
	}
	

	@Override
	@Deprecated
	@TargetApi(11)
	public void startActivityFromFragment(Fragment fragment, Intent intent,
			int requestCode) {
		// overridePendingTransition only affects the transition if it is called right after the
		// start or finish call, so super always runs first.
		super.startActivityFromFragment(fragment, intent, requestCode);
		
		applyStartTransition(intent);
	}
	
	@Override
	public void startActivityFromFragment(android.support.v4.app.Fragment fragment, Intent intent,
			int requestCode) {
		super.startActivityFromFragment(fragment, intent, requestCode);
		
		applyStartTransition(intent);
	}
	
	@Override
	public void startActivityForResult(Intent intent, int requestCode) {
		super.startActivityForResult(intent, requestCode);
		
		applyStartTransition(intent);
	}
	
	@Override
	public void finish() {
		super.finish();
		
		applyEndTransition();
	}
	
	private void applyStartTransition(Intent intent) {
		try {
			ComponentName componentName = intent.getComponent();
			// An implicit intent has no component, and FLAG_ACTIVITY_NO_ANIMATION asks for no
			// animation; in both cases no transition is applied.
			boolean isNoAnimation = (intent.getFlags() & Intent.FLAG_ACTIVITY_NO_ANIMATION) == Intent.FLAG_ACTIVITY_NO_ANIMATION;
			if (componentName != null && !isNoAnimation) {
				Class<?> root = Class.forName(componentName.getClassName());
				Transition annotation = ReflectionUtils.getAnnotationParent(root, Transition.class);
				
				if (annotation != null) {
					TransitionStyle style = annotation.value();
					super.overridePendingTransition(style.getStartEnterAnim(), style.getStartExitAnim());
				}
			}
		} catch (ClassNotFoundException e) {
			// A component class that cannot be loaded is logged, and the start then keeps the
			// default animation.
			logger.warn(e.getMessage(), e);
		}
	}
	
	private void applyEndTransition() {
		Transition annotation = ReflectionUtils.getAnnotationParent(this.getClass(), Transition.class);
		
		if (annotation != null) {
			TransitionStyle style = annotation.value();
			int enterAnim = style.getEndEnterAnim();
			int exitAnim = style.getEndExitAnim();
			
			// An end animation of -1 on either side lets a TransitionStyle keep the default finish
			// animation while still setting start animations.
			if (enterAnim != -1 && exitAnim != -1) {
				super.overridePendingTransition(style.getEndEnterAnim(), style.getEndExitAnim());
			}
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		// Consuming the menu key stops the framework's default options-menu handling for it.
		case KeyEvent.KEYCODE_MENU:
			return true;
		default:
			return super.onKeyDown(keyCode, event);
		}
	}
}
