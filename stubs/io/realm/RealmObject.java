// Stand-in for the Realm library (io.realm.RealmObject, Realm 2.x API): base class of the model classes.
package io.realm;

import io.realm.internal.RealmObjectProxy;

import rx.Observable;
import rx.Subscriber;
import rx.subscriptions.Subscriptions;

public abstract class RealmObject implements RealmModel {

    public static <E extends RealmModel> boolean isValid(E object) {
        if (object instanceof RealmObjectProxy) {
            ProxyState proxyState = ((RealmObjectProxy) object).realmGet$proxyState();
            BaseRealm realm = proxyState.getRealm$realm();
            return realm != null && !realm.isClosed() && proxyState.getRow$realm() != null
                    && proxyState.getRow$realm().isAttached();
        }
        return true;
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return object instanceof RealmObjectProxy;
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        if (!(object instanceof RealmObjectProxy)) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        ProxyState proxyState = ((RealmObjectProxy) object).realmGet$proxyState();
        if (proxyState.getRow$realm() == null || !proxyState.getRow$realm().isAttached()) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRealm$realm().checkIfInTransaction();
        proxyState.getRow$realm().getTable().moveLastOver(proxyState.getRow$realm().getIndex());
    }

    public final boolean isValid() {
        return RealmObject.isValid(this);
    }

    public boolean isManaged() {
        return RealmObject.isManaged(this);
    }

    public final boolean isLoaded() {
        // This stub always returns true, while in Realm an object from an async query reports
        // false until its query has finished.
        return true;
    }

    /** Emits this object now, and again after every commit to its Realm. */
    @SuppressWarnings("unchecked")
    public final <E extends RealmObject> Observable<E> asObservable() {
        final E self = (E) this;
        if (!(this instanceof RealmObjectProxy)) {
            // For an unmanaged object, this stub emits it once and completes, while Realm throws
            // an IllegalArgumentException.
            return Observable.just(self);
        }
        final BaseRealm realm = ((RealmObjectProxy) this).realmGet$proxyState().getRealm$realm();
        return Observable.create(new Observable.OnSubscribe<E>() {
            @Override
            public void call(final Subscriber<? super E> subscriber) {
                final Runnable listener = new Runnable() {
                    @Override
                    public void run() {
                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onNext(self);
                        }
                    }
                };
                realm.changeListeners.add(listener);
                subscriber.add(Subscriptions.create(new rx.functions.Action0() {
                    @Override
                    public void call() {
                        realm.changeListeners.remove(listener);
                    }
                }));
                subscriber.onNext(self);
            }
        });
    }
}
