/*
 * Builds moment-related API requests and runs them on the shared APIClient from SDKClients,
 * returning each APIResponse as is. Single moments and moment stories are fetched by id, while the
 * moments of a story and the list of stories are paged with an after-id token and a limit. The
 * story list is scoped to the current user, whose id is read from the injected StateCtx at call
 * time.
 */
package kr.co.talvatix.android.couple.feature.moment;

import java.util.List;

import kr.co.talvatix.android.couple.controller.SDKClients;
import kr.co.talvatix.android.couple.inject.Injector;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.between.sdk.service.api.APIClient;
import kr.co.talvatix.between.sdk.service.api.model.CBaseCollection;
import kr.co.talvatix.between.sdk.service.api.model.moment.CMoment;
import kr.co.talvatix.between.sdk.service.api.model.moment.CMomentStory;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponse;
import kr.co.talvatix.between.sdk.service.api.protocol.moment.GetMomentRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.moment.GetMomentStoriesRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.moment.GetMomentStoryMomentsRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.moment.GetMomentStoryRequest;

public class MomentClient {

    /**
     * Taken from the Injector once in the constructor and read only by getMomentStories.
     */
    private StateCtx stateCtx;

    public MomentClient() {
        stateCtx = Injector.getInstance().get(StateCtx.class);
    }

    public APIResponse<CMoment> getMoment(final String id, final boolean detachComment) throws Exception {
        APIClient client = SDKClients.getAPIClient();
        GetMomentRequest request = new GetMomentRequest();
        request.setMomentId(id);
        request.setDetachComment(false);

        // execute returns the response directly, so each method runs its request on the calling
        // thread and reports failures as thrown exceptions.
        return client.execute(request);
    }

    public APIResponse<CMomentStory> getMomentStory(final String id) throws Exception {
        APIClient client = SDKClients.getAPIClient();

        GetMomentStoryRequest request = new GetMomentStoryRequest();
        request.setMomentStoryId(id);

        return client.execute(request);
    }

    public APIResponse<CBaseCollection<CMoment>> getMomentStoryMoments(final String id, final String nextToken,
            final int limit) throws Exception {
        APIClient client = SDKClients.getAPIClient();

        GetMomentStoryMomentsRequest request = new GetMomentStoryMomentsRequest();
        request.setMomentStoryId(id);
        // The token from the previous page is sent as the after id, and the int limit is sent as a
        // decimal string, so 20 becomes "20".
        request.setAfterId(nextToken);
        request.setLimit(Integer.toString(limit));
        request.setDetachComment(false);

        return client.execute(request);
    }

    public APIResponse<CBaseCollection<CMomentStory>> getMomentStories(final String nextToken,
            final int limit, List<String> dates) throws Exception {
        APIClient client = SDKClients.getAPIClient();

        GetMomentStoriesRequest request = new GetMomentStoriesRequest();
        // The dates list is set on the request as given.
        request.setDates(dates);
        request.setAfterId(nextToken);
        request.setLimit(Integer.toString(limit));
        // The user id is read from state on each call, so it reflects whoever is logged in when
        // the request is built.
        request.setUserId(UserStates.getUserId(stateCtx));

        return client.execute(request);
    }

}
