// Stand-in for the Realm library (io.realm.RealmList, Realm 2.x API): a plain list, or the live link list of a managed object.
package io.realm;

import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RealmList<E extends RealmModel> extends AbstractList<E> {
    private final List<E> unmanagedList;
    private final Class<E> clazz;
    private final LinkView view;
    private final BaseRealm realm;

    public RealmList() {
        this.unmanagedList = new ArrayList<E>();
        this.clazz = null;
        this.view = null;
        this.realm = null;
    }

    public RealmList(E... objects) {
        this();
        Collections.addAll(unmanagedList, objects);
    }

    RealmList(Class<E> clazz, LinkView view, BaseRealm realm) {
        this.unmanagedList = null;
        this.clazz = clazz;
        this.view = view;
        this.realm = realm;
    }

    public boolean isManaged() {
        return realm != null;
    }

    private void checkValidView() {
        realm.checkIfValid();
        if (!view.isAttached()) {
            throw new IllegalStateException("Realm instance has been closed or this object or its parent has been deleted.");
        }
    }

    // An object going into a managed list must be a managed object of the same Realm; an
    // unmanaged one is copied in first.
    @SuppressWarnings("unchecked")
    private long rowIndexOf(E object) {
        if (object == null) {
            throw new IllegalArgumentException("RealmList does not accept null values");
        }
        if (object instanceof RealmObjectProxy) {
            ProxyState proxyState = ((RealmObjectProxy) object).realmGet$proxyState();
            if (proxyState.getRealm$realm() == realm) {
                return proxyState.getRow$realm().getIndex();
            }
            if (proxyState.getRealm$realm() != null && !proxyState.getRealm$realm().getPath().equals(realm.getPath())) {
                throw new IllegalArgumentException("Cannot copy an object from another Realm instance.");
            }
        }
        Realm managedRealm = (Realm) realm;
        E managed = managedRealm.getTable(clazz).hasPrimaryKey() ? managedRealm.copyToRealmOrUpdate(object) : managedRealm.copyToRealm(object);
        return ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getIndex();
    }

    @Override
    public void add(int location, E object) {
        if (realm == null) {
            // An unmanaged list accepts null here, while Realm throws an IllegalArgumentException
            // for a null element in both unmanaged and managed lists.
            unmanagedList.add(location, object);
        } else {
            checkValidView();
            if (location < 0 || location > size()) {
                throw new IndexOutOfBoundsException("Invalid index " + location + ", size is " + size());
            }
            view.insert(location, rowIndexOf(object));
        }
        modCount++;
    }

    @Override
    public boolean add(E object) {
        add(size(), object);
        return true;
    }

    @Override
    public E set(int location, E object) {
        if (realm == null) {
            return unmanagedList.set(location, object);
        }
        checkValidView();
        E old = get(location);
        view.set(location, rowIndexOf(object));
        return old;
    }

    @Override
    public E remove(int location) {
        E removed;
        if (realm == null) {
            removed = unmanagedList.remove(location);
        } else {
            checkValidView();
            removed = get(location);
            view.remove(location);
        }
        modCount++;
        return removed;
    }

    @Override
    public void clear() {
        if (realm == null) {
            unmanagedList.clear();
        } else {
            checkValidView();
            view.clear();
        }
        modCount++;
    }

    @Override
    public E get(int location) {
        if (realm == null) {
            return unmanagedList.get(location);
        }
        checkValidView();
        return realm.get(clazz, view.getUncheckedRow(location), false, Collections.<String>emptyList());
    }

    @Override
    public int size() {
        if (realm == null) {
            return unmanagedList.size();
        }
        checkValidView();
        return (int) view.size();
    }

}
