/*
 * Writes one multimedia chat message into the chat Realm on the database scheduler and returns it
 * through an Observable. In a single transaction it first stores the message. It then looks at the
 * row with the smallest index and, if that row still says more can be loaded from the database,
 * marks it done.
 */
package kr.co.talvatix.android.couple.feature.chat.multimedia;

import io.realm.Realm;
import io.realm.RealmResults;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.model.CSyncState;
import kr.co.talvatix.android.couple.model.viewmodel.CMultimediaMessageView;
import kr.co.talvatix.android.couple.model.viewmodel.RMultimediaMessageView;
import kr.co.talvatix.android.couple.realm.RealmRunnable;
import kr.co.talvatix.android.couple.realm.RealmType;
import kr.co.talvatix.android.couple.rx.ObservableZygote;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;

public class MultimediaDBController {

    private static final Logger logger = LoggerFactory.getLogger(MultimediaDBController.class);

    private final SchedulerProvider schedulerProvider;

    @Inject
    public MultimediaDBController(SchedulerProvider schedulerProvider) {
        this.schedulerProvider = schedulerProvider;
    }

    public Observable<CMultimediaMessageView> startInsertMessageFromRawAll(final CMultimediaMessageView view) {
        return new ObservableZygote<CMultimediaMessageView>() {
            @Override
            public CMultimediaMessageView call() throws Exception {

                RealmRunnable.transaction(RealmType.CHAT, (Realm realm) -> {
                    RMultimediaMessageView newView = new RMultimediaMessageView(view);
                    // copyToRealmOrUpdate overwrites an existing row with the same primary key
                    // instead of adding a duplicate.
                    realm.copyToRealmOrUpdate(newView);
                    // if load till end -> doneState
                    RealmResults<RMultimediaMessageView> allResults = realm.where(RMultimediaMessageView.class)
                            .findAllSorted("index");
                    // Sorting by index ascending puts the smallest index first; with rows at 3, 7
                    // and 12, only row 3 is checked and possibly changed.
                    if (allResults.size() > 0) {
                        RMultimediaMessageView firstView = allResults.first();
                        // Sync states are stored as strings, so the enum is compared through
                        // toString().
                        if (firstView.getSyncState().equals(CSyncState.SYNC_MORE_FROM_DB.toString())) {
                            firstView.setSyncState(CSyncState.SYNC_DONE.toString());
                        }

                    }
                });

                // The caller gets back the same input view, not the Realm copy made inside the
                // transaction.
                return view;
            }
        }.toObservable(schedulerProvider.db());
    }

}
