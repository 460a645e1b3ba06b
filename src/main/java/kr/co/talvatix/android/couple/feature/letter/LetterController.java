/*
 * Turns each LetterService call into an Observable that runs the blocking call only when
 * subscribed, so the subscriber's scheduler decides the thread. The service is created once per
 * controller from the RestAdapter. Calls made for the current user read its id from stateCtx.
 */
package kr.co.talvatix.android.couple.feature.letter;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.between.api.model.CLoadableCollection;
import kr.co.talvatix.android.couple.between.api.model.CValue;
import kr.co.talvatix.android.couple.between.api.model.letter.CLetter;
import kr.co.talvatix.android.couple.between.api.model.letter.CLetterContent;
import kr.co.talvatix.android.couple.between.api.service.letter.LetterService;
import kr.co.talvatix.android.couple.between.api.service.letter.param.GetLettersParams;
import kr.co.talvatix.android.couple.between.api.service.letter.param.SendLetterParams;
import kr.co.talvatix.android.couple.between.api.service.letter.response.SendLetterResponse;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.state.StateCtx;
import retrofit.RestAdapter;
import rx.Observable;

/**
 * Wraps LetterService calls as observables for the user held in stateCtx; the caller picks the
 * schedulers.
 */
public class LetterController {
    private final LetterService letterService;
    private final StateCtx stateCtx;

    @Inject
    public LetterController(RestAdapter restAdapter, StateCtx stateCtx) {
        // Retrofit builds the service implementation here, once per controller.
        this.letterService = restAdapter.create(LetterService.class);
        this.stateCtx = stateCtx;
    }

    public Observable<CLetter> getLetter(final String letterId) {
        // fromCallable defers the request until subscription; each new subscription sends it
        // again.
        return Observable.fromCallable(() -> letterService.getLetter(letterId));
    }

    public Observable<CValue<Boolean>> read(final String letterId) {
        return Observable.fromCallable(() -> letterService.read(letterId, ""));
    }

    public Observable<CLoadableCollection<CLetter>> getLetters(final String nextToken, final boolean scheduled) {
        // Params and user id are built when this method is called, not at subscription, so the
        // request uses the id stored at call time.
        final GetLettersParams params = new GetLettersParams.Builder().setNextToken(nextToken).build();
        final String userId = UserStates.getUserId(stateCtx);
        // The flag chooses the endpoint: true lists the user's scheduled letters, false the
        // regular ones, both with the same params.
        return Observable.fromCallable(() -> scheduled
                ? letterService.getScheduledLetters(userId, params)
                : letterService.getLetters(userId, params));
    }

    /**
     * scheduledTime is passed to the builder as given, null included; LetterWriteActivity passes
     * null when no time was picked.
     */
    public Observable<SendLetterResponse> send(final CLetterContent content, final Long scheduledTime) {
        final SendLetterParams params = new SendLetterParams.Builder()
                .setContent(content)
                .setScheduledTime(scheduledTime)
                .build();
        final String userId = UserStates.getUserId(stateCtx);
        return Observable.fromCallable(() -> letterService.sendLetter(userId, params));
    }
}
