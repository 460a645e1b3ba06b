/*
 * Dispatches messages to registered observers on the main thread of the given Context, holding
 * each observer only weakly. post walks a snapshot of the holder list, drops holders whose
 * observer has been collected, and asks each live one whether it wants the message. For each one
 * that does, it sends a Handler message that handleMessage later turns into a delivery on the main
 * looper. An inactive holder keeps only its latest message and delivers it on activate. An
 * observer must be registered before activate, deactivate or post can reach it.
 */
package kr.co.talvatix.android.libs.observer;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Observer 등록 및 상태 관리
 * 
 */
public class ObserverManager<T extends ObservableMessage> implements Handler.Callback {
    private final static String TAG = ObserverManager.class.getSimpleName();

    private final Context       context;

    /**
     * One holder per register call; entries are pruned lazily whenever post, activate, deactivate
     * or unregister meets a holder whose observer was collected.
     */
    private final List<CallbackHolder<T>> holders;
    /**
     * Bound to the main looper with this manager as callback, so every delivery from post runs in
     * handleMessage on the main thread, after post has returned.
     */
    private final Handler       handler;

    public interface Observer<T extends ObservableMessage> {

        /**
         * 메시지를 처리한다.
         * 
         */
        public boolean onMessage(T message);

        /**
         * 메시지를 받아야 하는지를 판단한다.<br>
         * 이 함수가 true를 리턴하는 경우에만 onMessage를 호출하도록 한다.
         * 
         */
        public boolean shouldReceive(T message);
    }

    /**
     * Pairs a message with the holder chosen for it, carried as the obj of a Handler message.
     */
    private class MessageArgs {
        T                 message;
        CallbackHolder<T> holder;
    }
    
    /**
     * Wraps one observer weakly so registering does not keep it alive; starts inactive, so nothing
     * reaches onMessage until activate is called.
     */
    private static class CallbackHolder<T extends ObservableMessage> {
        private final WeakReference<Observer<T>> observerRef;
        private AtomicBoolean        active;
        /**
         * A single slot: a second message arriving while inactive overwrites the first, so only
         * the latest is delivered on activate.
         */
        private T                    pendingMessage;
        
        public CallbackHolder(Observer<T> observer) {
            observerRef = new WeakReference<Observer<T>>(observer);
            active = new AtomicBoolean(false);
            pendingMessage = null;
        }
        
        /**
         * Returns false once the observer has been collected, so such a holder never receives
         * anything.
         */
        public boolean shouldReceive(T message) {
            boolean result;
            Observer<T> observer = this.observerRef.get();
            if (observer != null) {
                result = observer.shouldReceive(message);
            } else {
                result = false;
            }
            return result;
        }
        
        public boolean isActive() {
            return active.get();
        }
        
        public boolean isReleased() {
            return this.observerRef.get() == null;
        }
        
        /**
         * A null argument never matches, and a collected observer leaves a null reference that
         * equals does not match.
         */
        public boolean holds(Observer<T> observer) {
            Observer<T> o = this.observerRef.get();
            return observer != null && observer.equals(o);
        }

        /**
         * The flag is set before flushing, so deliver takes its active branch and hands the
         * pending message straight to onMessage instead of storing it again; the slot is cleared
         * afterwards.
         */
        public void activate() {
            this.active.set(true);
            
            if (pendingMessage != null) {
                this.deliver(pendingMessage);
                pendingMessage = null;
            }
        }

        public void deactivate() {
            this.active.set(false);
        }

        // While inactive, the message is kept and delivered on the next activate().
        public boolean deliver(T message) {
            if (this.active.get()) {
                Observer<T> observer = observerRef.get();
                if (observer != null) {
                    return observer.onMessage(message);
                } else {
                    return false;
                }
            } else {
                this.pendingMessage = message;
                return false;
            }
        }
    }

    public ObserverManager(Context context) {
        this.context = context;
        this.holders = new LinkedList<CallbackHolder<T>>();
        this.handler = new Handler(this.context.getMainLooper(), this);
    }

    /**
     * Returns true if at least one receiving holder was active at post time; delivery happens
     * later on the main thread, so the result does not say what onMessage returned. Example: two
     * holders want the message, one active and one not; both get a Handler message, the call
     * returns true, and the inactive one keeps the message as pending.
     */
    public boolean post(T message) {
        boolean processed = false;
        
        // Iterates a copy so released holders can be removed from holders during the loop without
        // a ConcurrentModificationException.
        List<CallbackHolder<T>> snapshot = new ArrayList<CallbackHolder<T>>(holders);
        for (CallbackHolder<T> holder : snapshot) {
            if (holder.isReleased()) {
                holders.remove(holder);
            } else if (holder.shouldReceive(message)) {
                
                MessageArgs args = new MessageArgs();
                args.holder = holder;
                args.message = message;
                // The what code 0 is not read by handleMessage, which uses only obj.
                handler.obtainMessage(0, args).sendToTarget();

                // Active state is sampled now; if the holder is deactivated before handleMessage
                // runs, deliver stores the message as pending instead.
                if (holder.isActive()) {
                    processed = true;
                }
            }
        }
        return processed;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // post is the only sender on this private handler, so obj is always a MessageArgs;
        // returning true marks the message as handled.
        @SuppressWarnings("unchecked")
        MessageArgs args = (MessageArgs) msg.obj;
        args.holder.deliver(args.message);
        return true;
    }
    
    /**
     * No duplicate check: registering the same observer twice adds two holders, post then sends to
     * both, and activate, deactivate or unregister act on both.
     */
    public void register(Observer<T> observer) {
        final CallbackHolder<T> callbackHolder = new CallbackHolder<T>(observer);
        holders.add(callbackHolder);
        // Only a log warning; the observer is still added and there is no upper limit.
        if (holders.size() > 20) {
            Log.w(TAG, String.format("too many observer (%d)", holders.size()));
        }
    }
    
    /**
     * Flushes any message kept while the observer was inactive, directly on the calling thread
     * rather than through the handler.
     */
    public void activate(Observer<T> observer) {
        List<CallbackHolder<T>> holderList = new ArrayList<CallbackHolder<T>>(holders);
        for (CallbackHolder<T> holder : holderList) {
            if (holder.isReleased()) {
                holders.remove(holder);
            } else if (holder.holds(observer)) {
                holder.activate();
            }
        }
    }
    
    public void deactivate(Observer<T> observer) {
        List<CallbackHolder<T>> holderList = new ArrayList<CallbackHolder<T>>(holders);
        for (CallbackHolder<T> holder : holderList) {
            if (holder.isReleased()) {
                holders.remove(holder);
            } else if (holder.holds(observer)) {
                holder.deactivate();
            }
        }
    }


    /**
     * Removes every holder of this observer, which covers duplicate registrations, and prunes
     * collected ones on the way.
     */
    public void unregister(Observer<T> observer) {
        List<CallbackHolder<T>> holderList = new ArrayList<CallbackHolder<T>>(holders);
        for (CallbackHolder<T> holder : holderList) {
            if (holder.isReleased()) {
                holders.remove(holder);
            } else if (holder.holds(observer)) {
                holders.remove(holder);
            }
        }
    }
}
