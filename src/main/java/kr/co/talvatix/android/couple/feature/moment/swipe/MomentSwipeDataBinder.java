/*
 * Defines what a swipe data source must provide. That is the persist contract to query, default,
 * before and after query conditions, and a sort key. It also gives the photo and video for each
 * cursor row, whether more rows follow, and how to load the next page.
 */
package kr.co.talvatix.android.couple.feature.moment.swipe;

import android.content.Context;

import kr.co.talvatix.android.libs.db.persist.PersistContract;
import kr.co.talvatix.android.libs.db.persist.PersistCursor;
import kr.co.talvatix.android.libs.db.persist.QueryCondition;
import kr.co.talvatix.between.api.model.photo.CPhoto;
import kr.co.talvatix.between.api.model.video.CVideo;

import rx.Observable;

public abstract class MomentSwipeDataBinder<T> {
    protected Context context;

    public MomentSwipeDataBinder(Context context){
        this.context = context;
    }

    public abstract String getSortKey(PersistCursor cursor);
    public abstract QueryCondition getConditionAfter(String instanceId);
    public abstract QueryCondition getConditionBefore(String orderKey);
    public abstract QueryCondition getDefaultCondition();
    public abstract PersistContract getContract();
    public abstract CPhoto getPhoto(PersistCursor cursor);
    public abstract CVideo getVideo(PersistCursor cursor);
    public abstract boolean hasNext(PersistCursor instance);


    /**
     * Takes the last loaded model and returns an observable for the next page. Subclasses cast it
     * to their own model type.
     */
    public abstract Observable loadNextPage(Object instance);
}
