package kr.co.talvatix.android.couple.feature.notification;

import android.content.Context;

import java.util.List;

import kr.co.talvatix.android.couple.controller.AbstractController;
import kr.co.talvatix.android.couple.controller.CAPIControllerFuture;
import kr.co.talvatix.android.couple.controller.CControllerTask;
import kr.co.talvatix.android.couple.controller.SDKClients;
import kr.co.talvatix.android.couple.core.CoupleExecutors;
import kr.co.talvatix.android.couple.model.CBannerModel;
import kr.co.talvatix.android.couple.model.CBannersModel;
import kr.co.talvatix.android.couple.model.CModels;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.between.api.model.banner.CBanner;
import kr.co.talvatix.between.api.model.notification.CNotification;
import kr.co.talvatix.between.sdk.service.api.model.CBaseCollection;
import kr.co.talvatix.between.sdk.service.api.model.CValue;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponse;
import kr.co.talvatix.between.sdk.service.api.protocol.notification.DeleteBannerRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.notification.GetBannersRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.notification.GetNotificationsV2Request;
import kr.co.talvatix.concurrent.Controller;

/**
 * The notification tab's server calls: the user's banners, kept in UserStates.BANNERS, with the
 * user's notifications, kept in the notification table, and the deletion of one banner.
 */
public class NotificationController extends AbstractController {

    public NotificationController(Context context) {
        super(context);
    }

    /**
     * Fetches the banners and replaces the stored ones, then stores the notifications not stored
     * yet. Every refresh asks the server, forced (the tab's first refresh, a pull) or not (a push).
     */
    public CAPIControllerFuture refreshBanners(final boolean force) {
        return submit(CoupleExecutors.getInstance().getApiExecutor(), new CControllerTask() {

            @SuppressWarnings({ "rawtypes", "unchecked" })
            @Override
            public Object run(Controller controller) throws Exception {
                GetBannersRequest request = new GetBannersRequest();
                request.setOwnerId(UserStates.getUserId(stateCtx));
                APIResponse<CBaseCollection<CBanner>> response = SDKClients.createApiClient().execute(request);
                if (response.hasResult() && response.getResult().getData() != null) {
                    List<CBannerModel> banners = CModels.convertList(response.getResult().getData(), CBannerModel.class);
                    UserStates.BANNERS.set(stateCtx, new CBannersModel(banners));
                }
                // The user's notifications go into the notification table the tab lists.
                GetNotificationsV2Request notificationsRequest = new GetNotificationsV2Request();
                notificationsRequest.setUserId(UserStates.getUserId(stateCtx));
                APIResponse<CBaseCollection<CNotification>> notifications = SDKClients.createApiClient().execute(notificationsRequest);
                if (notifications.hasResult() && notifications.getResult().getData() != null) {
                    NotificationResolver resolver = new NotificationResolver(getContext());
                    resolver.insertNotifications(notifications.getResult().getData(), System.currentTimeMillis(), true);
                    resolver.trimOldNotifications(true);
                }
                return response;
            }
        });
    }

    /**
     * Deletes the banner on the server; once the server agrees it is dropped from the stored ones.
     */
    public CAPIControllerFuture deleteBanner(final CBannerModel banner) {
        return submit(CoupleExecutors.getInstance().getApiExecutor(), new CControllerTask() {

            @SuppressWarnings({ "rawtypes", "unchecked" })
            @Override
            public Object run(Controller controller) throws Exception {
                DeleteBannerRequest request = new DeleteBannerRequest();
                request.setBannerId(banner.getId());
                APIResponse<CValue<Boolean>> response = SDKClients.createApiClient().execute(request);
                CBannersModel banners = UserStates.BANNERS.get(stateCtx);
                if (response.hasResult() && Boolean.TRUE.equals(response.getResult().getValue()) && banners != null) {
                    banners.remove(banner);
                    UserStates.BANNERS.set(stateCtx, banners);
                }
                return response;
            }
        });
    }
}
