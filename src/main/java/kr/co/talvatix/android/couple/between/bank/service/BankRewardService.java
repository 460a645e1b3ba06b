/*
 * Declares Retrofit calls for the reward campaigns of one buyer account in one store, each
 * returning an RxJava Single. The paths build on one another: list campaigns, fetch one campaign's
 * detail by vendor and campaignId, join it, and confirm a reward under a campaignJoinId segment.
 * Every call adds CRewardServiceParams as query parameters, and Retrofit accepts a @QueryMap
 * argument only if it is a Map.
 */
package kr.co.talvatix.android.couple.between.bank.service;

import io.reactivex.Single;

import java.util.List;

import kr.co.talvatix.android.couple.between.bank.model.CRewardCampaign;
import kr.co.talvatix.android.couple.between.bank.model.CRewardCampaignConfirmResponse;
import kr.co.talvatix.android.couple.between.bank.model.CRewardCampaignInfo;
import kr.co.talvatix.android.couple.between.bank.model.CRewardCampaignJoinResponse;
import kr.co.talvatix.android.couple.between.bank.model.CRewardServiceParams;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface BankRewardService {

    /**
     * Returns a list of campaigns rather than a single object.
     */
    @GET("rewards/accounts/{buyerId}/stores/{store}/campaigns")
    Single<List<CRewardCampaign>> getRewardCampaignList(
            @Path("buyerId") String buyerId,
            @Path("store") String store,
            @QueryMap CRewardServiceParams dtoRewardServiceParamsQuery
    );

    /**
     * vendor and campaignId together pick the campaign; the same pair is needed to join and
     * confirm it.
     */
    @GET("rewards/accounts/{buyerId}/stores/{store}/vendors/{vendor}/campaigns/{campaignId}/detail")
    Single<CRewardCampaignInfo> getRewardCampaign(
            @Path("buyerId") String buyerId,
            @Path("store") String store,
            @Path("vendor") String vendor,
            @Path("campaignId") String campaignId,
            @QueryMap CRewardServiceParams dtoRewardServiceParamsQuery
    );

    /**
     * Joining is a POST to the detail call's path without the trailing /detail.
     */
    @POST("rewards/accounts/{buyerId}/stores/{store}/vendors/{vendor}/campaigns/{campaignId}")
    Single<CRewardCampaignJoinResponse> joinRewardCampaign(
            @Path("buyerId") String buyerId,
            @Path("store") String store,
            @Path("vendor") String vendor,
            @Path("campaignId") String campaignId,
            @QueryMap CRewardServiceParams dtoRewardServiceParamsQuery
    );

    /**
     * campaignJoinId is a boxed Long turned into a path segment; Retrofit throws if a path value
     * is null.
     */
    @POST("rewards/accounts/{buyerId}/stores/{store}/vendors/{vendor}/campaigns/{campaignId}/rewards/{campaignJoinId}")
    Single<CRewardCampaignConfirmResponse> confirmRewardCampaign(
            @Path("buyerId") String buyerId,
            @Path("store") String store,
            @Path("vendor") String vendor,
            @Path("campaignId") String campaignId,
            @Path("campaignJoinId") Long campaignJoinId,
            @QueryMap CRewardServiceParams dtoRewardServiceParamsQuery
    );

}
