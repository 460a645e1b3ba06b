package kr.co.talvatix.android.couple.feature.moment.memory;

import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.between.api.model.moment.CMomentV3;
import kr.co.talvatix.android.couple.between.api.model.moment.RMomentV3;
import kr.co.talvatix.android.couple.green.GreenSession;

import rx.Observable;

/**
 * The stored moments, read from the local database.
 */
public class MomentRepository {

    private final GreenSession greenSession;

    @Inject
    public MomentRepository(GreenSession greenSession) {
        this.greenSession = greenSession;
    }

    /**
     * The liked moments after the one with the given id (null: from the first), at most count of
     * them (0: all).
     */
    public Observable<List<CMomentV3>> getLikedMoments(@Nullable String afterId, int count) {
        return Observable.fromCallable(() -> greenSession.query(realm -> {
            List<CMomentV3> moments = new ArrayList<>();
            boolean after = afterId == null;
            for (RMomentV3 moment : realm.where(RMomentV3.class).isNotNull("like").findAll()) {
                if (after && (count == 0 || moments.size() < count)) {
                    moments.add(RMomentV3.toCObject(moment));
                }
                after = after || moment.getId().equals(afterId);
            }
            return moments;
        }));
    }
}
