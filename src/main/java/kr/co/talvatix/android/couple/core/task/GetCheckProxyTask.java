/*
 * An app task that, for a signed-in user, sends the device's platform, OS version, model and
 * language, plus the user id, to CheckService. It stores parts of the reply in the user state. The
 * service is set by field injection in the constructor, so it is in place before execute runs.
 */
package kr.co.talvatix.android.couple.core.task;

import android.content.Context;
import android.os.Build;

import java.util.Locale;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.between.check.model.CCheckProxy;
import kr.co.talvatix.android.couple.between.check.service.CheckService;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.between.check.service.param.CheckProxyParams;

/**
 * Asks the check server what this user and device get (features, banners, versions) and keeps
 * when that answer expires, the apps it recommends and its image upload and format parameters.
 */
public class GetCheckProxyTask extends CoupleAppTask {

    /**
     * This field is package-private rather than private so that the members injector in this
     * package can assign it.
     */
    @Inject
    CheckService checkService;

    public GetCheckProxyTask(Context c) {
        super(c);
        setPriority(20);
        // Injection runs last in the constructor, so the task is fully set up once the constructor
        // returns.
        CoupleApplication.get(c).getAppComponent().inject(this);
    }

    @Override
    public boolean execute() throws Exception {
        if (!UserStates.isLoggedIn(stateCtx)) {
            return false;
        }
        CheckProxyParams params = new CheckProxyParams.Builder()
                .setPlatform("android")
                .setOsVersion(Build.VERSION.RELEASE)
                .setModel(Build.MODEL)
                .setLang(Locale.getDefault().getLanguage())
                .setUserId(UserStates.getUserId(stateCtx))
                .build();
        CCheckProxy checkProxy = checkService.getCheckProxy(params);
        UserStates.CHECK_PROXY_EXPIRY.set(stateCtx, checkProxy.getExpiry());
        UserStates.RECOMMENDATIONS.set(stateCtx, checkProxy.getRecommendations());
        // Expiry and recommendations are stored on every reply. The image quality and format lists
        // are stored only when the reply has a params part; otherwise the earlier values stay.
        if (checkProxy.getParams() != null) {
            UserStates.IMAGE_QUALITIES.set(stateCtx, checkProxy.getParams().getImageQualities());
            UserStates.IMAGE_FORMATS.set(stateCtx, checkProxy.getParams().getImageFormats());
        }
        return true;
    }
}
