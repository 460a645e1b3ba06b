package kr.co.talvatix.android.libs.ui.module;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

/**
 * A module that does nothing by default. Subclasses override either the fragment callbacks or the
 * short forms: create (view created), resume, pause, destroy (fragment destroyed), saveState and
 * restoreState.
 */
public abstract class AbstractFragmentModule implements FragmentModule {

	public void create(Bundle instanceState) {
	}

	public void resume() {
	}

	public void pause() {
	}

	public void destroy() {
	}

	public void saveState(Bundle outState) {
	}

	public void restoreState(Bundle instanceState) {
	}

	@Override
	public void onCreateView(Bundle savedInstanceState) {
		create(savedInstanceState);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onResume() {
		resume();
	}

	@Override
	public void onPause() {
		pause();
	}

	@Override
	public void onStop() {
	}

	@Override
	public void onDestroyView() {
	}

	@Override
	public void onDestroy() {
		destroy();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		saveState(outState);
	}

	@Override
	public void onRestoreInstanceState(Bundle savedState) {
		restoreState(savedState);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
	}

	@Override
	public void onNewIntent(Intent intent) {
	}
}
