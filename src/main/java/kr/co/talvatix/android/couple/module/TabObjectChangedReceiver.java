/*
 * Uses tab selection rather than fragment resume and pause to gate delivery. The fragment resume
 * and pause are no-ops, and tab select and deselect call the parent versions. Events are queued
 * until the tab is first selected.
 */
package kr.co.talvatix.android.couple.module;

import kr.co.talvatix.android.couple.eventbus.msg.ObjectChangedEvent;

public class TabObjectChangedReceiver extends ObjectChangedReceiver implements TabCallback {

	public TabObjectChangedReceiver(final ObjectChangedEvent.ObjectType objectType, final OnObjectChangedReceivedCallback callback) {
		super(objectType, callback);
	}

	@Override
	public void resume() {
		// do nothing
	}

	@Override
	public void onTabSelected() {
		// The parent resume clears the paused flag and flushes the events queued while the tab was
		// hidden.
		super.resume();
	}

	@Override
	public void onTabDeselected() {
		super.pause();
	}

	@Override
	public void pause() {
		// do nothing
	}

}
