package com.ironsource.adqualitysdk.sdk.internal;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.mbridge.msdk.MBridgeConstans;
import com.mbridge.msdk.MBridgeSDK;
import com.mbridge.msdk.activity.DomainMBCommonActivity;
import com.mbridge.msdk.activity.MBBaseActivity;
import com.mbridge.msdk.activity.MBCommonActivity;
import com.mbridge.msdk.click.CommonJumpLoader;
import com.mbridge.msdk.config.activity.BaseActivity;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.entity.CampaignUnit;
import com.mbridge.msdk.foundation.fragment.BaseFragment;
import com.mbridge.msdk.foundation.tools.FastKV;
import com.mbridge.msdk.foundation.tools.MIMManager;
import com.mbridge.msdk.foundation.tools.SameMD5;
import com.mbridge.msdk.foundation.webview.BrowserView;
import com.mbridge.msdk.foundation.webview.WebViewFragment;
import com.mbridge.msdk.interstitial.signalcommon.interstitial;
import com.mbridge.msdk.interstitial.view.MBInterstitialActivity;
import com.mbridge.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mbridge.msdk.interstitialvideo.out.MBInterstitialVideoHandler;
import com.mbridge.msdk.mbbanner.view.MBBannerWebView;
import com.mbridge.msdk.mbsignalcommon.base.BaseWebView;
import com.mbridge.msdk.mbsignalcommon.windvane.WindVaneWebView;
import com.mbridge.msdk.newout.IMBRRewardVideoHandler;
import com.mbridge.msdk.newout.MBBidRewardVideoHandler;
import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.IDownloadListener;
import com.mbridge.msdk.out.InterstitialListener;
import com.mbridge.msdk.out.LoadingActivity;
import com.mbridge.msdk.out.MBBannerView;
import com.mbridge.msdk.out.MBConfiguration;
import com.mbridge.msdk.out.MBInterstitialHandler;
import com.mbridge.msdk.out.MBRewardVideoHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.mbridge.msdk.out.NativeListener;
import com.mbridge.msdk.out.OnMBMediaViewListener;
import com.mbridge.msdk.out.RewardInfo;
import com.mbridge.msdk.out.RewardVideoListener;
import com.mbridge.msdk.reward.player.MBRewardVideoActivity;
import com.mbridge.msdk.video.module.MBridgeBaseView;
import com.mbridge.msdk.video.module.MBridgeClickCTAView;
import com.mbridge.msdk.video.module.MBridgeClickMiniCardView;
import com.mbridge.msdk.video.module.MBridgeContainerView;
import com.mbridge.msdk.video.module.MBridgeH5EndCardView;
import com.mbridge.msdk.video.module.MBridgeLandingPageView;
import com.mbridge.msdk.video.module.MBridgeNativeEndCardView;
import com.mbridge.msdk.video.module.MBridgePlayableView;
import com.mbridge.msdk.video.module.MBridgeVastEndCardView;
import com.mbridge.msdk.video.module.MBridgeVideoView;
import com.mbridge.msdk.video.signal.activity.AbstractJSActivity;
import com.mbridge.msdk.videocommon.listener.InterVideoOutListener;
import com.mbridge.msdk.widget.MBImageView;

import java.util.HashMap;

public final class ClassLookup extends BaseRegistry {
    public static final String KEY_01 = StringFog.decrypt("", "");
    public static final String KEY_02 = StringFog.decrypt("", "");
    public static final String KEY_03 = StringFog.decrypt("", "");
    public static final String KEY_04 = StringFog.decrypt("", "");
    public static final String KEY_05 = StringFog.decrypt("", "");
    public static final String KEY_06 = StringFog.decrypt("", "");
    public static final String KEY_07 = StringFog.decrypt("", "");
    public static final String KEY_08 = StringFog.decrypt("", "");
    public static final String KEY_09 = StringFog.decrypt("", "");
    public static final String KEY_10 = StringFog.decrypt("", "");
    public static final String KEY_11 = StringFog.decrypt("", "");
    public static final String KEY_12 = StringFog.decrypt("", "");
    public static final String KEY_13 = StringFog.decrypt("", "");
    public static final String KEY_14 = StringFog.decrypt("", "");
    public static final String KEY_15 = StringFog.decrypt("", "");
    public static final String KEY_16 = StringFog.decrypt("", "");
    public static final String KEY_17 = StringFog.decrypt("", "");
    public static final String KEY_18 = StringFog.decrypt("", "");
    public static final String KEY_19 = StringFog.decrypt("", "");
    public static final String KEY_20 = StringFog.decrypt("", "");
    public static final String KEY_21 = StringFog.decrypt("", "");
    public static final String KEY_22 = StringFog.decrypt("", "");
    public static final String KEY_23 = StringFog.decrypt("", "");
    public static final String KEY_24 = StringFog.decrypt("", "");
    public static final String KEY_25 = StringFog.decrypt("", "");
    public static final String KEY_26 = StringFog.decrypt("", "");
    public static final String KEY_27 = StringFog.decrypt("", "");
    public static final String KEY_28 = StringFog.decrypt("", "");
    public static final String KEY_29 = StringFog.decrypt("", "");
    public static final String KEY_30 = StringFog.decrypt("", "");
    public static final String KEY_31 = StringFog.decrypt("", "");
    public static final String KEY_32 = StringFog.decrypt("", "");
    public static final String KEY_33 = StringFog.decrypt("", "");
    public static final String KEY_34 = StringFog.decrypt("", "");
    public static final String KEY_35 = StringFog.decrypt("", "");
    public static final String KEY_36 = StringFog.decrypt("", "");
    public static final String KEY_37 = StringFog.decrypt("", "");
    public static final String KEY_38 = StringFog.decrypt("", "");
    public static final String KEY_39 = StringFog.decrypt("", "");
    public static final String KEY_40 = StringFog.decrypt("", "");
    public static final String KEY_41 = StringFog.decrypt("", "");
    public static final String KEY_42 = StringFog.decrypt("", "");
    public static final String KEY_43 = StringFog.decrypt("", "");
    public static final String KEY_44 = StringFog.decrypt("", "");
    public static final String KEY_45 = StringFog.decrypt("", "");
    public static final String KEY_46 = StringFog.decrypt("", "");
    public static final String KEY_47 = StringFog.decrypt("", "");
    public static final String KEY_48 = StringFog.decrypt("", "");

    static {
        // Decrypted value is discarded
        StringFog.decrypt("", "");
    }

    public static final String KEY_49 = StringFog.decrypt("", "");
    public static final String KEY_50 = StringFog.decrypt("", "");
    public static final String KEY_51 = StringFog.decrypt("", "");
    public static final String KEY_52 = StringFog.decrypt("", "");
    public static final String KEY_53 = StringFog.decrypt("", "");
    public static final String KEY_54 = StringFog.decrypt("", "");
    public static final String KEY_55 = StringFog.decrypt("", "");
    public static final String KEY_56 = StringFog.decrypt("", "");
    public static final String KEY_57 = StringFog.decrypt("", "");
    public static final String KEY_58 = StringFog.decrypt("", "");

    public ClassLookup(String sdkVersion) {
        super(sdkVersion);
    }

    // Resolves a lookup key to the matching MBridge class, or null when the key is not known
    @Override
    public final Class findClass(String className) {
        if (className.equals(KEY_12)) return MBConfiguration.class;
        if (className.equals(StringFog.decrypt("", ""))) return MBridgeSDKFactory.class;
        if (className.equals(KEY_13)) return MBRewardVideoActivity.class;
        if (className.equals(StringFog.decrypt("", ""))) return AbstractJSActivity.class;
        if (className.equals(KEY_14)) return MBBaseActivity.class;
        if (className.equals(KEY_15)) return MBCommonActivity.class;
        if (className.equals(StringFog.decrypt("", ""))) return Campaign.class;
        if (className.equals(StringFog.decrypt("", ""))) return CampaignEx.class;
        if (className.equals(StringFog.decrypt("", ""))) return InterVideoOutListener.class;
        if (className.equals(StringFog.decrypt("", ""))) return InterstitialVideoListener.class;
        if (className.equals(StringFog.decrypt("", ""))) return RewardVideoListener.class;
        if (className.equals(KEY_16)) return MBInterstitialActivity.class;
        if (className.equals(StringFog.decrypt("", ""))) return InterstitialListener.class;
        if (className.equals(KEY_20) || className.equals(KEY_21)) return MBBannerView.class;
        if (className.equals(KEY_22) || className.equals(KEY_23)) return MBBannerWebView.class;
        if (className.equals(KEY_17)) return MBInterstitialHandler.class;
        if (className.equals(KEY_18)) return MBInterstitialVideoHandler.class;
        if (className.equals(KEY_19)) return MBRewardVideoHandler.class;
        if (className.equals(StringFog.decrypt("", ""))) return NativeListener.class;
        if (className.equals(StringFog.decrypt("", ""))) return NativeListener.NativeTrackingListener.class;
        if (className.equals(StringFog.decrypt("", ""))) return NativeListener.NativeAdListener.class;
        if (className.equals(StringFog.decrypt("", ""))) return CampaignUnit.class;
        if (className.equals(StringFog.decrypt("", ""))) return BaseFragment.class;
        if (className.equals(StringFog.decrypt("", "")) || className.equals(KEY_24)) return BrowserView.class;
        if (className.equals(StringFog.decrypt("", ""))) return WebViewFragment.class;
        if (className.equals(StringFog.decrypt("", ""))) return CommonJumpLoader.class;
        if (className.equals(KEY_25) || className.equals(KEY_26)) return MBImageView.class;
        if (className.equals(StringFog.decrypt("", ""))) return MBridgeSDK.class;
        if (className.equals(StringFog.decrypt("", ""))) return MBridgeConstans.class;
        if (className.equals(StringFog.decrypt("", ""))) return LoadingActivity.class;
        if (className.equals(StringFog.decrypt("", ""))) return IDownloadListener.class;
        if (className.equals(StringFog.decrypt("", ""))) return interstitial.class;
        if (className.equals(StringFog.decrypt("", "")) || className.equals(KEY_27)) return BaseWebView.class;
        if (className.equals(StringFog.decrypt("", "")) || className.equals(KEY_28)) return WindVaneWebView.class;
        if (className.equals(StringFog.decrypt("", "")) || className.equals(KEY_29)) return MBridgeVideoView.class;
        if (className.equals(StringFog.decrypt("", "")) || className.equals(KEY_30)) return MBridgeVastEndCardView.class;
        if (className.equals(StringFog.decrypt("", "")) || className.equals(KEY_31)) return MBridgeNativeEndCardView.class;
        if (className.equals(StringFog.decrypt("", "")) || className.equals(KEY_32)) return MBridgeClickCTAView.class;
        if (className.equals(StringFog.decrypt("", "")) || className.equals(KEY_33)) return MBridgeBaseView.class;
        if (className.equals(StringFog.decrypt("", "")) || className.equals(KEY_34)) return MBridgeClickMiniCardView.class;
        if (className.equals(StringFog.decrypt("", "")) || className.equals(KEY_35)) return MBridgeContainerView.class;
        if (className.equals(StringFog.decrypt("", "")) || className.equals(KEY_36)) return MBridgeH5EndCardView.class;
        if (className.equals(StringFog.decrypt("", "")) || className.equals(KEY_37)) return MBridgeLandingPageView.class;
        if (className.equals(StringFog.decrypt("", "")) || className.equals(KEY_38)) return MBridgePlayableView.class;
        if (className.equals(KEY_39)) return OnMBMediaViewListener.class;
        if (className.equals(StringFog.decrypt("", ""))) return BannerAdListener.class;
        if (className.equals(StringFog.decrypt("", ""))) return AbstractJSActivity.class;
        if (className.equals(KEY_40) || className.equals(KEY_41)) return DomainMBCommonActivity.class;
        if (className.equals(KEY_47)) return MBridgeIds.class;
        if (className.equals(KEY_48)) return RewardInfo.class;

        // Never reached: this key already matched above
        if (className.equals(KEY_19)) return com.mbridge.msdk.newout.MBRewardVideoHandler.class;
        if (className.equals(KEY_49)) return MBBidRewardVideoHandler.class;
        if (className.equals(KEY_50)) return IMBRRewardVideoHandler.class;
        if (className.equals(KEY_51)) return com.mbridge.msdk.newout.RewardVideoListener.class;
        if (className.equals(KEY_52) || className.equals(KEY_53)) return com.mbridge.msdk.config.activity.MBRewardVideoActivity.class;
        if (className.equals(KEY_54) || className.equals(KEY_55)) return BaseActivity.class;
        if (className.equals(KEY_56)) return MIMManager.class;
        if (className.equals(KEY_57)) return FastKV.class;
        if (className.equals(KEY_58)) return SameMD5.class;
        return null;
    }

    @Override
    public final HashMap getHandlers() {
        final HashMap handlers = new HashMap<>();
        handlers.put(StringFog.decrypt("", ""), new Handler01(this));
        handlers.put(StringFog.decrypt("", ""), new Handler02(this));
        handlers.put(StringFog.decrypt("", ""), new Handler03(this));
        handlers.put(StringFog.decrypt("", ""), new Handler04(this));
        handlers.put(StringFog.decrypt("", ""), new Handler05(this));
        handlers.put(StringFog.decrypt("", ""), new Handler06(this));
        handlers.put(StringFog.decrypt("", ""), new Handler07(this));
        handlers.put(StringFog.decrypt("", ""), new Handler08(this));
        handlers.put(StringFog.decrypt("", ""), new Handler09(this));
        handlers.put(KEY_01, new Handler10(this));
        handlers.put(KEY_02, new Handler11(this));
        handlers.put(KEY_03, new Handler12(this));
        handlers.put(KEY_04, new Handler13(this));
        handlers.put(KEY_05, new Handler14(this));
        handlers.put(KEY_06, new Handler15(this));
        handlers.put(KEY_07, new Handler16(this));
        handlers.put(KEY_08, new Handler17(this));
        handlers.put(KEY_09, new Handler18(this));
        handlers.put(KEY_10, new Handler19(this));
        handlers.put(KEY_11, new Handler20(this));
        handlers.put(KEY_42, new Handler21(this));
        handlers.put(KEY_43, new Handler22(this));
        handlers.put(KEY_44, new Handler23(this));
        handlers.put(KEY_45, new Handler24(this));
        handlers.put(KEY_46, new Handler25(this));
        handlers.put(StringFog.decrypt("", ""), new Handler26(this));
        return handlers;
    }

    @Override
    public final String getConfigKey() {
        Reflector reflector = SdkHolder.getInstance().reflector;
        return reflector.getStaticField(null, MBConfiguration.class, StringFog.decrypt("", ""));
    }
}
