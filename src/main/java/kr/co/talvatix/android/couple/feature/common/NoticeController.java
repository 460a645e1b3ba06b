/*
 * Fetches the notice version and the app check list from the API and records the results in user
 * and account state. Each async method submits a task to the shared API executor, and that task's
 * call runs the matching blocking method. Both blocking methods call
 * ThreadUtils.checkNotMainThread first, so they must run off the main thread. The notice request
 * reports the stored notice version and then overwrites it with the server's, so each call sends
 * what the previous one received. Responses go back to the caller unchanged, whether or not they
 * carry a result.
 */
package kr.co.talvatix.android.couple.feature.common;

import android.content.Context;

import java.net.URI;
import java.util.List;

import kr.co.talvatix.android.couple.controller.AbstractController;
import kr.co.talvatix.android.couple.controller.CAPIControllerFuture;
import kr.co.talvatix.android.couple.controller.CControllerResult;
import kr.co.talvatix.android.couple.controller.CControllerTask;
import kr.co.talvatix.android.couple.controller.SDKClients;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.CoupleExecutors;
import kr.co.talvatix.android.couple.core.CoupleStatePreference;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.utils.AppStoreUtils;
import kr.co.talvatix.android.libs.ThreadUtils;
import kr.co.talvatix.between.api.model.info.CAppVersion;
import kr.co.talvatix.between.api.model.info.CAppVersionCheckItem;
import kr.co.talvatix.between.api.model.info.CCheckItem;
import kr.co.talvatix.between.api.model.info.CCheckItemType;
import kr.co.talvatix.between.api.model.info.CCheckList;
import kr.co.talvatix.between.api.model.notice.CNoticeVersion;
import kr.co.talvatix.between.api.model.session.CDeviceType;
import kr.co.talvatix.between.sdk.service.api.APIClient;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponse;
import kr.co.talvatix.between.sdk.service.api.protocol.home.VersionParams;
import kr.co.talvatix.between.sdk.service.api.protocol.info.GetCheckListRequestV2;
import kr.co.talvatix.between.sdk.service.api.protocol.notice.CheckNoticeVersionRequest;
import kr.co.talvatix.between.sdk.utils.Version;
import kr.co.talvatix.concurrent.Controller;

public class NoticeController extends AbstractController {

    public NoticeController(Context context) {
        super(context);
    }

    /**
     * Async Methods
     */

    public CAPIControllerFuture getCheckListAsync() {
        return submit(CoupleExecutors.getInstance().getApiExecutor(), new CControllerTask() {

            // The raw run required by CControllerTask forwards to the typed call, and the blocking
            // method's response becomes the task result.
            @SuppressWarnings({ "rawtypes", "unchecked" })
            @Override
            public Object run(Controller controller) throws Exception {
                return call(controller);
            }

            public APIResponse<?> call(Controller<CControllerResult> controller)
                throws Exception {
                return getCheckList();
            }

        });
    }

    public CAPIControllerFuture checkNoticeVersionAsync() {
        return submit(CoupleExecutors.getInstance().getApiExecutor(), new CControllerTask() {

            @SuppressWarnings({ "rawtypes", "unchecked" })
            @Override
            public Object run(Controller controller) throws Exception {
                return call(controller);
            }

            public APIResponse<?> call(Controller<CControllerResult> controller)
                throws Exception {
                return checkNoticeVersion();
            }

        });
    }

    /**
     * Public Methods
     */
    public APIResponse<CNoticeVersion> checkNoticeVersion() throws Exception {
        ThreadUtils.checkNotMainThread();
        APIClient apiClient = SDKClients.createApiClient();
        // Notice requests go to the notice base URL set on the client; getCheckList keeps the
        // client's default URI.
        apiClient.setUri(URI.create(getNoticeUrl()));
        CheckNoticeVersionRequest request = new CheckNoticeVersionRequest();
        // The version params carry the last stored NOTICE_VERSION, read through getVersionParams.
        request.setVersionParams(getVersionParams());
        APIResponse<CNoticeVersion> response = apiClient.execute(request);
        // The state is written only when the response has a result.
        if (response.hasResult()) {
            CNoticeVersion noticeVersion = response.getResult();
            int currentVersion = noticeVersion.getVersion();
            // The int version is widened to long for storage, then the server's badge flag is
            // stored as reported.
            UserStates.NOTICE_VERSION.set(stateCtx, (long) currentVersion);
            UserStates.NOTICE_NEW_BADGE.set(stateCtx,
                           noticeVersion.getShowNewBadge());
        }
        return response;
    }

    public APIResponse<CCheckList> getCheckList() throws Exception {
        ThreadUtils.checkNotMainThread();
        APIClient apiClient = SDKClients.createApiClient();
        GetCheckListRequestV2 request = new GetCheckListRequestV2();
        // Sends the Android device type with the installed version string, the language code of
        // the current locale (for example "ko") and the app store name.
        request.setAppVersion(CAppVersion.create(CDeviceType.D_ANDROID, CoupleApplication.getVersion().toString()));
        request.setLang(getContext().getResources().getConfiguration().locale.getLanguage());
        request.setMarket(AppStoreUtils.getAppStore().toString());

        APIResponse<CCheckList> response = apiClient.execute(request);
        if (response.hasResult()) {
            CCheckList checkList = response.getResult();
            // The list is stored before the version check, so state keeps it even if parsing an
            // item's version throws.
            AccountStates.CHECK_LIST.set(stateCtx,
                                                              checkList);
            Version currentVersion = CoupleApplication.getVersion();

            List<CCheckItem> checkItemList = checkList.getItems();
            for (CCheckItem item : checkItemList) {
                // Only APP_VERSION items are read; if several appear, the last one decides both
                // stored values.
                if (item.getType() == CCheckItemType.APP_VERSION) {
                    CAppVersionCheckItem appVersionItem = item.getAppVersion();
                    Version serverAppVersion = Version.parse(appVersionItem.getVersion().getVersion());
                    // Example: server 3.2.0 against installed 3.1.5 compares greater, so the
                    // server version string and true are stored. An equal or older server version
                    // stores the installed version and false, so the flag never points at a
                    // downgrade.
                    if (serverAppVersion.compareVersions(currentVersion) > 0) {
                        UserStates.APP_LATEST_VERSION.set(stateCtx,
                                                                      serverAppVersion.toString());
                        UserStates.APP_HAS_NEW_LATEST_VERSION.set(stateCtx,
                                                                   Boolean.valueOf(true));
                    } else {
                        UserStates.APP_LATEST_VERSION.set(stateCtx,
                                                                      currentVersion.toString());
                        UserStates.APP_HAS_NEW_LATEST_VERSION.set(stateCtx,
                                                                   Boolean.valueOf(false));
                    }
                }
            }
        }
        return response;
    }

    /**
     * Combines the context and the stored notice version through VersionParamUtil.
     */
    private VersionParams getVersionParams() {
        return VersionParamUtil.create(getContext(),
                                                   UserStates.NOTICE_VERSION.get(stateCtx));
    }

    /**
     * Notice requests always use the fixed base URL from CoupleStatePreference.
     */
    private String getNoticeUrl() {
            return CoupleStatePreference.BASE_NOTICE_URL;
    }
}
