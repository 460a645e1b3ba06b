/*
 * Robolectric tests of how anniversaries with nested alert lists are stored in a Realm opened from
 * the app's default configuration. Each test gets its own Realm in setup, and teardown closes it
 * and deletes its file, so rows do not carry between tests. A helper builds unmanaged
 * anniversaries. The tests write them inside transactions, then check queries, detached copies,
 * replacement by primary key, refusal of duplicate keys, and change notifications delivered
 * through the main looper.
 */
package io.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kr.co.talvatix.android.couple.between.api.model.anniversary.RAnniversary;
import kr.co.talvatix.android.couple.between.api.model.calendar.RAlert;
import kr.co.talvatix.android.couple.between.api.model.calendar.RDuration;
import kr.co.talvatix.android.couple.inject.module.RealmConfigurationModule;
import kr.co.talvatix.android.couple.model.realm.primitive.RString;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CoupleRealmTest {

    private Realm realm;

    @Before
    public void openDefaultRealm() {
        realm = Realm.getInstance(new RealmConfigurationModule().provideDefaultRealmConfiguration(RuntimeEnvironment.getApplication()));
    }

    @After
    public void closeRealm() {
        realm.close();
        // Deletion comes after close, using the configuration kept by the closed instance; the
        // next test then opens a fresh, empty file.
        Realm.deleteRealm(realm.getConfiguration());
    }

    /**
     * Builds an unmanaged object. Each alertMinutes value becomes one RDuration, in the order
     * given, and no values give an empty alert list. The alert always names exactly one user.
     */
    private static RAnniversary anniversary(String id, String type, String userId, Integer... alertMinutes) {
        RAnniversary anniversary = new RAnniversary();
        anniversary.setId(id);
        anniversary.setType(type);
        RAlert alert = new RAlert();
        alert.setAlertBefore(new RealmList<RDuration>());
        for (Integer minutes : alertMinutes) {
            RDuration duration = new RDuration();
            duration.setMinutes(minutes);
            alert.getAlertBefore().add(duration);
        }
        alert.setUserIds(new RealmList<RString>(new RString(userId)));
        anniversary.setAlert(alert);
        return anniversary;
    }

    @Test
    public void storesAnniversariesWithTheirAlertsAndQueriesThem() {
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(anniversary("a1", "BIRTHDAY", "me", 60, 1440));
        // Uses the list form of insertOrUpdate, so both write paths are exercised in one
        // transaction.
        realm.insertOrUpdate(Collections.singletonList(anniversary("a2", "CUSTOM", "partner", 30)));
        realm.commitTransaction();

        RAnniversary birthday = realm.where(RAnniversary.class).equalTo("type", "BIRTHDAY").findFirst();
        assertEquals("a1", birthday.getId());
        // The alert list keeps insertion order, so for minutes 60 and 1440, index 1 is 1440.
        assertEquals(Integer.valueOf(1440), birthday.getAlert().getAlertBefore().get(1).getMinutes());
        // Sorting ids in descending order puts "a2" before "a1".
        RealmResults<RAnniversary> sorted = realm.where(RAnniversary.class).findAllSorted("id", Sort.DESCENDING);
        assertEquals(2, sorted.size());
        assertEquals("a2", sorted.first().getId());
        // The query follows links through the alert to its user id strings; only a2's alert names
        // "partner".
        assertEquals("a2", realm.where(RAnniversary.class).equalTo("alert.userIds.value", "partner").findFirst().getId());

        // copyFromRealm copies the nested alert too, so it is unmanaged and its user ids can still
        // be read.
        RAnniversary detached = realm.copyFromRealm(birthday);
        assertFalse(RealmObject.isManaged(detached.getAlert()));
        assertEquals("me", detached.getAlert().getUserIds().get(0).getValue());
    }

    @Test
    public void updatingByPrimaryKeyReplacesTheRowAndItsAlertList() {
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(anniversary("a1", "BIRTHDAY", "me", 60, 1440));
        // The same id "a1" replaces the stored row instead of adding one. Its old alert list of 60
        // and 1440 is replaced by the single 5-minute entry.
        RAnniversary updated = realm.copyToRealmOrUpdate(anniversary("a1", "CUSTOM", "me", 5));
        realm.commitTransaction();

        assertEquals(1, realm.where(RAnniversary.class).findAll().size());
        assertEquals("CUSTOM", updated.getType());
        assertEquals(1, updated.getAlert().getAlertBefore().size());
        assertEquals(Integer.valueOf(5), updated.getAlert().getAlertBefore().get(0).getMinutes());
    }

    /**
     * Unlike copyToRealmOrUpdate, copyToRealm refuses a second object with an existing primary
     * key. The transaction stays open when the exception is thrown.
     */
    @Test(expected = RealmPrimaryKeyConstraintException.class)
    public void copyingASecondObjectWithTheSamePrimaryKeyIsRefused() {
        realm.beginTransaction();
        realm.copyToRealm(anniversary("a1", "BIRTHDAY", "me"));
        realm.copyToRealm(anniversary("a1", "CUSTOM", "me"));
    }

    @Test
    public void resultsListenersHearOfLaterCommits() {
        // The results are read before any write. The listener records only later changes, so the
        // initial size of 0 is never added.
        RealmResults<RAnniversary> all = realm.where(RAnniversary.class).findAll();
        final List<Integer> sizes = new ArrayList<Integer>();
        all.addChangeListener(new RealmChangeListener<RealmResults<RAnniversary>>() {
            @Override
            public void onChange(RealmResults<RAnniversary> results) {
                sizes.add(results.size());
            }
        });
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(anniversary("a1", "BIRTHDAY", "me"));
        realm.commitTransaction();
        // Notifications arrive through the main looper, so without idling it, sizes would stay
        // empty.
        ShadowLooper.idleMainLooper();

        assertEquals(Collections.singletonList(1), sizes);
    }
}
