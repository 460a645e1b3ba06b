package kr.co.talvatix.android.couple.feature.anniversary;

import io.reactivex.Single;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversary;
import kr.co.talvatix.android.couple.between.api.service.anniversary.param.AnniversaryParams;

/**
 * RxJava 2 form of AnniversaryController's calls; each call runs on subscription and refreshes
 * the local anniversaries the same way.
 */
public class AnniversaryController2 {

    private final AnniversaryController anniversaryController;

    @Inject
    public AnniversaryController2(AnniversaryController anniversaryController) {
        this.anniversaryController = anniversaryController;
    }

    public Single<CAnniversary> addAnniversary(final AnniversaryParams params) {
        return Single.fromCallable(() -> anniversaryController.createAnniversaryAndRefresh(params));
    }
}
