package kr.co.talvatix.android.libs.ui.module;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

/**
 * A part of a fragment's behavior that follows the fragment's lifecycle; FragmentModuleManager
 * calls these in the fragment's callbacks.
 */
public interface FragmentModule {

	void onCreateView(Bundle savedInstanceState);

	void onActivityCreated(Bundle savedInstanceState);

	void onStart();

	void onResume();

	void onPause();

	void onStop();

	void onDestroyView();

	void onDestroy();

	void onSaveInstanceState(Bundle outState);

	void onRestoreInstanceState(Bundle savedState);

	void onConfigurationChanged(Configuration newConfig);

	void onWindowFocusChanged(boolean hasFocus);

	void onNewIntent(Intent intent);
}
