/*
 * Reads the stored memory views from Realm through a session the caller passes in.
 */
package kr.co.talvatix.android.couple.feature.moment.memory;

import javax.inject.Inject;

import io.realm.Realm;
import io.realm.RealmResults;

import kr.co.talvatix.android.couple.model.viewmodel.RMemoryView;

/**
 * The stored memories, read from the local database.
 */
public class MemoryRepository {

    @Inject
    public MemoryRepository() {
    }

    /**
     * Returns every RMemoryView, unfiltered and unsorted; the live results belong to the given
     * session, so the caller must keep that session open while using them.
     */
    public RealmResults<RMemoryView> getMemory(Realm session) {
        return session.where(RMemoryView.class).findAll();
    }
}
