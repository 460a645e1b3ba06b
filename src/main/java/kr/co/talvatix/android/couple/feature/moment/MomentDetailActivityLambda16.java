/*
 * Consumer that passes each loaded CPhoto to onPhotoLoaded on the activity it was built with.
 */
package kr.co.talvatix.android.couple.feature.moment;

import kr.co.talvatix.android.couple.between.api.model.photo.CPhoto;
import kr.co.talvatix.android.couple.rx.function.Consumer;

final class MomentDetailActivityLambda16 implements Consumer {
    private final MomentDetailActivity activity;

    private MomentDetailActivityLambda16(MomentDetailActivity activity) {
        this.activity = activity;
    }

    public static Consumer lambdaFactory$(MomentDetailActivity activity) {
        return new MomentDetailActivityLambda16(activity);
    }

    @Override
    public void accept(Object photo) {
        this.activity.onPhotoLoaded((CPhoto)photo);
    }
}
