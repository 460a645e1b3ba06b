/*
 * Gathers the parts of a check reply: recommendations, features, extra banners, notice, event,
 * sticker store and app version objects, plus an expiry. The fields carry @Bind keys and have
 * getters only, with no setters. Unlike the other check models, it has no ProGuard keep
 * annotations.
 */
package kr.co.talvatix.between.sdk.service.check.model;

import kr.co.talvatix.between.sdk.service.api.model.CAppVersion;
import kr.co.talvatix.between.api.model.notice.CNoticeVersion;
import kr.co.talvatix.between.sdk.service.event.model.CEventVersion;
import kr.co.talvatix.between.sticker.model.CStickerStoreVersion;
import kr.co.talvatix.serial.annotation.Bind;

public class CCheckProxy {

	@Bind("recommendations")
	private CRecommendations recommendations;

	@Bind("features")
	private CFeatures features;

	@Bind("banners")
	private CExtraBanners banners;

	/**
	 * This is a primitive long, so it reads 0 when never assigned. The nested collections instead
	 * use a nullable Long.
	 */
	@Bind("expiry")
	private long expiry;

	@Bind("notice")
	private CNoticeVersion notice;

	@Bind("event")
	private CEventVersion event;

	@Bind("sticker")
	private CStickerStoreVersion sticker;

	@Bind("app_ver")
	private CAppVersion appVersion;

	public CRecommendations getRecommendations() {
		return recommendations;
	}

	public CFeatures getFeatures() {
		return features;
	}

	public CExtraBanners getBanners() {
		return banners;
	}

	public long getExpiry() {
		return expiry;
	}

	public CNoticeVersion getNotice() {
		return notice;
	}

	public CEventVersion getEvent() {
		return event;
	}

	public CStickerStoreVersion getSticker() {
		return sticker;
	}

	public CAppVersion getAppVersion() {
		return appVersion;
	}

}
