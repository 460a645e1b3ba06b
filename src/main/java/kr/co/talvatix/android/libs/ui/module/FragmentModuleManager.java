/*
 * Fans each fragment lifecycle callback out to a list of modules, calling them one after another
 * in the order they were added. Because it is a FragmentModule itself, one manager can be added to
 * another.
 */
package kr.co.talvatix.android.libs.ui.module;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.google.common.collect.Lists;

import java.util.List;

/**
 * Passes each fragment callback on to every module, in the order the modules were added.
 */
public class FragmentModuleManager implements FragmentModule {

	/**
	 * Added modules are never removed by this class; a module added twice gets every callback
	 * twice.
	 */
	private final List<FragmentModule> modules = Lists.newArrayList();

	public void addModule(final FragmentModule module) {
		modules.add(module);
	}

	/**
	 * Same as addModule.
	 */
	public void register(final FragmentModule module) {
		addModule(module);
	}

	/**
	 * Returns the live list, so changes to it alter later dispatch; changing it while a callback
	 * loop runs makes the ArrayList iterator throw ConcurrentModificationException.
	 */
	public List<FragmentModule> getModules() {
		return modules;
	}

	@Override
	public void onCreateView(final Bundle savedInstanceState) {
		for (final FragmentModule module : modules) {
			// A module that throws stops the loop, so the modules after it miss the call.
			module.onCreateView(savedInstanceState);
		}
	}

	@Override
	public void onActivityCreated(final Bundle savedInstanceState) {
		for (final FragmentModule module : modules) {
			module.onActivityCreated(savedInstanceState);
		}
	}

	@Override
	public void onStart() {
		for (final FragmentModule module : modules) {
			module.onStart();
		}
	}

	@Override
	public void onResume() {
		for (final FragmentModule module : modules) {
			module.onResume();
		}
	}

	@Override
	public void onPause() {
		for (final FragmentModule module : modules) {
			module.onPause();
		}
	}

	@Override
	public void onStop() {
		for (final FragmentModule module : modules) {
			module.onStop();
		}
	}

	@Override
	public void onDestroyView() {
		for (final FragmentModule module : modules) {
			module.onDestroyView();
		}
	}

	@Override
	public void onDestroy() {
		// Teardown callbacks also go in add order, not reversed.
		for (final FragmentModule module : modules) {
			module.onDestroy();
		}
	}

	@Override
	public void onSaveInstanceState(final Bundle outState) {
		for (final FragmentModule module : modules) {
			// Every module writes into the same Bundle, so their keys must not clash.
			module.onSaveInstanceState(outState);
		}
	}

	@Override
	public void onRestoreInstanceState(final Bundle savedState) {
		for (final FragmentModule module : modules) {
			module.onRestoreInstanceState(savedState);
		}
	}

	@Override
	public void onConfigurationChanged(final Configuration newConfig) {
		for (final FragmentModule module : modules) {
			module.onConfigurationChanged(newConfig);
		}
	}

	@Override
	public void onWindowFocusChanged(final boolean hasFocus) {
		for (final FragmentModule module : modules) {
			module.onWindowFocusChanged(hasFocus);
		}
	}

	@Override
	public void onNewIntent(final Intent intent) {
		for (final FragmentModule module : modules) {
			module.onNewIntent(intent);
		}
	}
}
