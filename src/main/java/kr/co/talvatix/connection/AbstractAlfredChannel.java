/*
 * Base channel that keeps a listener set and turns channel events into callbacks on every
 * registered listener. Subclasses call the package-private fire methods and supply getState().
 * Each dispatch holds the monitor of the listener set, the same monitor that add and remove take,
 * so registration from another thread waits until the current dispatch ends. Each listener call is
 * wrapped, so an Exception it throws is logged and the remaining listeners are still called.
 */
package kr.co.talvatix.connection;

import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;

import kr.co.talvatix.alfred.thrift.netty.AlfredRawEnvelope;

import org.slf4j.Logger;

public abstract class AbstractAlfredChannel implements AlfredChannel {

	private static final Logger LOG = ConnectionLoggers.LOGGER;

	/**
	 * Every fire method uses this object as its dispatch lock; it is created once and never
	 * replaced.
	 */
	private final AlfredChannelListeners listeners;

	public AbstractAlfredChannel() {
		this.listeners = new AlfredChannelListeners();
	}

	@Override
	public void addChannelListener(AlfredChannelListener listener) {
		this.listeners.addListener(listener);
	}

	@Override
	public void removeChannelListener(AlfredChannelListener listener) {
		this.listeners.removeListener(listener);
	}

	/**
	 * Dispatches without checking the state, so it fires even if the channel has already reached
	 * TERMINATED.
	 */
	void fireConnected() {
		LOG.trace("AbstractAlfredChannel.fireConnected()");
		synchronized (this.listeners) {
			for (AlfredChannelListener listener : this.listeners) {
				try {
					listener.onConnected(this);
				} catch (Exception e) {
					// Only Exception is caught; an Error or other Throwable from a listener
					// escapes and skips the listeners after it.
					LOG.error(e.getMessage(), e);
				}
			}
		}
	}

	/**
	 * Has no TERMINATED check: AlfredChannelImpl moves the state to TERMINATED just before calling
	 * this, so such a check would suppress every connect-failed event.
	 */
	void fireConnectFailed() {
		LOG.trace("AbstractAlfredChannel.fireConnectFailed()");
		synchronized (this.listeners) {
			for (AlfredChannelListener listener : this.listeners) {
				try {
					listener.onConnectFailed(this);
				} catch (Exception e) {
					LOG.error(e.getMessage(), e);
				}
			}
		}
	}

	void fireActive() {
		LOG.trace("AbstractAlfredChannel.fireActive()");
		synchronized (this.listeners) {
			// From here on, events are dropped once getState() reports TERMINATED; the state is
			// read under the dispatch lock but is not guarded by it and can change right after
			// this check.
			if (this.getState() == State.TERMINATED) {
				return;
			}
			for (AlfredChannelListener listener : this.listeners) {
				try {
					listener.onActive(this);
				} catch (Exception e) {
					LOG.error(e.getMessage(), e);
				}
			}
		}
	}

	void fireClosed() {
		LOG.trace("AbstractAlfredChannel.fireClosed()");
		synchronized (this.listeners) {
			if (this.getState() == State.TERMINATED) {
				return;
			}
			for (AlfredChannelListener listener : this.listeners) {
				try {
					listener.onClosed(this);
				} catch (Exception e) {
					LOG.error(e.getMessage(), e);
				}
			}
		}
	}

	void fireIdle() {
		LOG.trace("AbstractAlfredChannel.fireIdle()");
		synchronized (this.listeners) {
			if (this.getState() == State.TERMINATED) {
				return;
			}
			for (AlfredChannelListener listener : this.listeners) {
				try {
					listener.onIdle(this);
				} catch (Exception e) {
					LOG.error(e.getMessage(), e);
				}
			}
		}
	}

	void fireRequestTimeout() {
		LOG.trace("AbstractAlfredChannel.fireTimeout()");
		synchronized (this.listeners) {
			if (this.getState() == State.TERMINATED) {
				return;
			}
			for (AlfredChannelListener listener : this.listeners) {
				try {
					listener.onRequestTimeout(this);
				} catch (Exception e) {
					LOG.error(e.getMessage(), e);
				}
			}
		}
	}

	void fireThreadInterrupted() {
		LOG.trace("AbstractAlfredChannel.fireThreadInterrupted()");
		synchronized (this.listeners) {
			if (this.getState() == State.TERMINATED) {
				return;
			}
			for (AlfredChannelListener listener : this.listeners) {
				try {
					listener.onThreadInterrupted(this);
				} catch (Exception e) {
					LOG.error(e.getMessage(), e);
				}
			}
		}
	}

	void fireRequestError() {
		LOG.trace("AbstractAlfredChannel.fireTimeout()");
		synchronized (this.listeners) {
			if (this.getState() == State.TERMINATED) {
				return;
			}
			for (AlfredChannelListener listener : this.listeners) {
				try {
					listener.onRequestError(this);
				} catch (Exception e) {
					LOG.error(e.getMessage(), e);
				}
			}
		}
	}

	void fireRequestCanceled() {
		LOG.trace("AbstractAlfredChannel.fireTimeout()");
		synchronized (this.listeners) {
			if (this.getState() == State.TERMINATED) {
				return;
			}
			for (AlfredChannelListener listener : this.listeners) {
				try {
					listener.onRequestCanceled(this);
				} catch (Exception e) {
					LOG.error(e.getMessage(), e);
				}
			}
		}
	}

	/**
	 * The cause is passed unchanged to each listener; a listener that throws is logged under its
	 * own exception, not the cause.
	 */
	void fireExceptionCaught(Throwable cause) {
		LOG.trace("AbstractAlfredChannel.fireExceptionCaught()");
		synchronized (this.listeners) {
			if (this.getState() == State.TERMINATED) {
				return;
			}
			for (AlfredChannelListener listener : this.listeners) {
				try {
					listener.onExceptionCaught(this, cause);
				} catch (Exception e) {
					LOG.error(e.getMessage(), e);
				}
			}
		}
	}

	void fireRawEnvelopeReceived(AlfredRawEnvelope envelope) {
		LOG.trace("AbstractAlfredChannel.fireRawEnvelopeReceived()");
		synchronized (this.listeners) {
			if (this.getState() == State.TERMINATED) {
				return;
			}
			for (AlfredChannelListener listener : this.listeners) {
				try {
					listener.onRawEnvelopeReceived(this, envelope);
				} catch (Exception e) {
					LOG.error(e.getMessage(), e);
				}
			}
		}
	}

	/**
	 * Ordered listener set: registration order is dispatch order, and nulls and equal duplicates
	 * are ignored.
	 */
	private static class AlfredChannelListeners implements
			Iterable<AlfredChannel.AlfredChannelListener> {

		public final List<AlfredChannel.AlfredChannelListener> listeners;

		public AlfredChannelListeners() {
			this.listeners = Lists.newLinkedList();
		}

		public void addListener(AlfredChannel.AlfredChannelListener listener) {
			synchronized (this) {
				// contains uses equals, so a listener equal to one already present is dropped; the
				// check and the add share the lock, so two threads cannot both add it.
				if (listener != null && !this.listeners.contains(listener)) {
					this.listeners.add(listener);
				}
			}
		}

		public void removeListener(AlfredChannel.AlfredChannelListener listener) {
			synchronized (this) {
				// Removing a null or unregistered listener does nothing.
				if (listener != null) {
					this.listeners.remove(listener);
				}
			}
		}

		@Override
		public Iterator<AlfredChannel.AlfredChannelListener> iterator() {
			// Returns an iterator over a copy of the list, so listeners may be added or removed
			// during dispatch. Callers must hold this object's monitor while the copy is made.
			return Lists.newArrayList(this.listeners).iterator();
		}

	}

}
