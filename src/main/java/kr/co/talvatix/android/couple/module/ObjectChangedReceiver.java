/*
 * Bridges object-changed events from the app event bus to a callback, delivering only events of
 * one object type and only while the module is resumed. create registers on the bus and destroy
 * unregisters. Both check registration first, so repeated calls never register twice. An event
 * that arrives while paused is appended to pendingEvents, and resume replays the queue in arrival
 * order and then clears it. The type filter runs at dispatch, so events of other types are still
 * queued while paused but are dropped when flushed.
 */
package kr.co.talvatix.android.couple.module;

import android.os.Bundle;

import com.google.common.collect.Lists;

import de.greenrobot.event.EventBus;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kr.co.talvatix.android.couple.eventbus.CoupleEventBus;
import kr.co.talvatix.android.couple.eventbus.msg.ObjectChangedEvent;
import kr.co.talvatix.android.libs.ui.module.AbstractFragmentModule;

public class ObjectChangedReceiver extends AbstractFragmentModule {

	protected final ObjectChangedEvent.ObjectType objectType;
	protected final OnObjectChangedReceivedCallback callback;
	protected final List<ObjectChangedEvent> pendingEvents;
	protected final AtomicBoolean paused;

	public ObjectChangedReceiver(final ObjectChangedEvent.ObjectType objectType, final OnObjectChangedReceivedCallback callback) {
		this.objectType = objectType;
		this.callback = callback;
		this.pendingEvents = Lists.newArrayList();
		// Starts paused, so events posted between create and the first resume are queued instead
		// of lost.
		this.paused = new AtomicBoolean(true);
	}

	@Override
	public void create(Bundle instanceState) {
		final EventBus bus = CoupleEventBus.get();
		if (!bus.isRegistered(this)) {
			bus.register(this);
		}
	}

	@Override
	public void resume() {
		paused.set(false);
		flushPendingEvents();
	}

	@Override
	public void pause() {
		paused.set(true);
	}

	@Override
	public void destroy() {
		final EventBus bus = CoupleEventBus.get();
		if (bus.isRegistered(this)) {
			bus.unregister(this);
		}
	}

	/**
	 * greenrobot EventBus calls methods named onEventMainThread on the main thread. That is the
	 * thread pendingEvents is touched from here.
	 */
	public void onEventMainThread(final ObjectChangedEvent event) {
		if ( paused.get()) {

			pendingEvents.add(event);

		} else {

			dispatchEvent(event);

		}
	}

	protected void flushPendingEvents() {
		if (pendingEvents.size() > 0) {

			for (final ObjectChangedEvent event : pendingEvents) {
				dispatchEvent(event);
			}

			// Cleared only after every queued event has been dispatched, so a callback that throws
			// leaves the whole queue in place.
			pendingEvents.clear();
		}
	}

	protected void dispatchEvent(final ObjectChangedEvent event) {
		if ( event.getObjectType() == objectType) {
			callback.onObjectChanged(event);
		}
	}

}
