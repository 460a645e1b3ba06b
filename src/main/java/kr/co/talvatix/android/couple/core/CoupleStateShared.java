/*
 * Typed getters and setters over the CoupleState preference store. Each accessor maps one
 * preference key to a value with a default. The base class is given 4, and onUpgrade migrates
 * older data at the thresholds 3 and 4. getAll strips the partner phone and passcode entries from
 * the map it returns.
 */
package kr.co.talvatix.android.couple.core;

import android.content.Context;
import android.text.TextUtils;

import com.google.common.base.Strings;

import java.util.Map;

import kr.co.talvatix.android.couple.feature.PhotoUploadQuality;
import kr.co.talvatix.android.libs.R;
import kr.co.talvatix.android.libs.StringUtils;

public class CoupleStateShared extends CoupleState {

	public CoupleStateShared(Context context) {
		// The 4 is passed to the base class; the onUpgrade steps below run only when newVersion
		// reaches 3 or 4.
		super(context, 4);
	}

	public boolean isNotiEnabled() {
		return getBoolean("pref_noti_enable", true);
	}

	public boolean isNotiPreview() {
		return getBoolean("pref_noti_preview", true);
	}

	public void setNotiPreview(boolean preview) {
		putBoolean("pref_noti_preview", preview);
	}

	public boolean isNotiProfilePic() {
		return getBoolean("pref_noti_profile_pic", true);
	}

	public boolean isNotiPopup() {
		return getBoolean("pref_noti_popup", true);
	}

	public boolean isNotiPopupOnLock() {
		return this.getBoolean("pref_noti_popup_on_lock", true);
	}

	public String getNotiVibrateModeKey() {
		return getString("pref_noti_vibrate_mode", "0");
	}

	/**
	 * The stored value is a numeric string: "0" gives FULL, "1" ONLY_MUTE, "2" NONE, and any other
	 * integer falls back to FULL. Integer.parseInt throws NumberFormatException for a non-numeric
	 * value.
	 */
	public NotiVibrateMode getNotiVibrateMode() {
		int key = Integer.parseInt(getNotiVibrateModeKey());
		switch (key) {
			case 0:
				return NotiVibrateMode.FULL;
			case 1:
				return NotiVibrateMode.ONLY_MUTE;
			case 2:
				return NotiVibrateMode.NONE;
			default:
				return NotiVibrateMode.FULL;
		}
	}

	public boolean isNotiSound() {
		return getBoolean("pref_noti_sound", true);
	}

	public void setFacebookEnabled(boolean enable) {
		putBoolean("pref_social_facebook_enable", enable);
	}

	public boolean hasPasscode() {
		// TextUtils.isEmpty treats both a missing (null) and an empty passcode as none.
		return !TextUtils.isEmpty(getPasscode());
	}

	public String getPasscode() {
		return getString("pref_passcode", null);
	}

	public void setPasscode(String code) {
		putString("pref_passcode", code);
	}

	public boolean isPortraitMode() {
		return getBoolean("pref_portrait_mode", false);
	}

	public float getFontSize() {
		// When no size is stored, the default is the chatting text size dimension in pixels, so it
		// depends on the device's screen density.
		return getFloat("perf_font_size", (float) context.getResources().getDimensionPixelSize(R.dimen.chatting_textsize_default));
	}

	public void resetFontSize() {
		remove("perf_font_size");
	}

	public void setFontSize(float fontSize) {
		putFloat("perf_font_size", fontSize);
	}

	public boolean isSendEnter() {
		return getBoolean("perf_send_enter", false);
	}

	public static enum TemperatureUnit {
		AUTO,
		CELSIUS,
		FAHRENHEIT
	}

	public TemperatureUnit getTemperatureUnit() {
		String unit = getString("pref_temp_unit", "0");
		// Stored as a string: "1" is CELSIUS, "2" FAHRENHEIT, and anything else, including the
		// default "0", is AUTO.
		return unit.equals("1") ? TemperatureUnit.CELSIUS : unit.equals("2") ? TemperatureUnit.FAHRENHEIT : TemperatureUnit.AUTO;
	}

	public String getPartnerPhone() {
		return getString("perf_partner_phone", null);
	}

	public void setPartnerPhone(String partnerPhone) {
		putString("perf_partner_phone", partnerPhone);
	}

	public String getPartnerPhoneCountryCode() {
		return this.getString("pref_partner_phone_country_code", "+82");
	}

	public void setPartnerPhoneCountryCode(String countryCode) {
		this.putString("pref_partner_phone_country_code", countryCode);
	}

	public Boolean isWalkieTalkieEnabled() {
		return getBoolean("pref_walkie_talkie_enable", false);
	}

	public Boolean isStickerPreview() {
		return getBoolean("pref_sticker_preview", false);
	}

	public void setSoundNoti(String sound) {
		putString("pref_sound_noti", sound);
	}

	public String getSoundNoti() {
		String sound = getString("pref_sound_noti", "android.resource://kr.co.talvatix.android.couple/2131165193");
		// An empty stored value means no sound and is returned as null.
		return Strings.isNullOrEmpty(sound) ? null : sound;
	}

	public void setSoundNotiTitle(String sound) {
		putString("pref_sound_noti_title", sound);
	}

	public String getSoundNotiTitle() {
		String title = getString("pref_sound_noti_title", "Between");
		return Strings.isNullOrEmpty(title) ? null : title;
	}

	public String getChatBackground() {
		String background = getString("pref_chat_background", "");
		// The empty default is turned into null, so callers test for null rather than empty.
		return StringUtils.isEmpty(background) ? null : background;
	}

	public void setChatBackground(String background) {
		putString("pref_chat_background", background);
	}

	public String getChatBackgroundResourceName() {
		return getString("pref_chat_background_resource_name", "bg_talk_pattern01");
	}

	public void setChatBackgroundResourceName(String resourceName) {
		putString("pref_chat_background_resource_name", resourceName);
	}

	public int getChatBackgroundComplementaryColor(Context context) {
		// The default color depends on the caller's Context, not on a stored value.
		return getInt("pref_chat_background_complementary_color", context.getResources().getColor(2131427402));
	}

	public void setChatBackgroundComplementaryColor(int color) {
		putInt("pref_chat_background_complementary_color", color);
	}

	public void setAutoLocation(boolean auto) {
		putBoolean("pref_auto_location", auto);
	}

	public boolean isAutoLocation() {
		return getBoolean("pref_auto_location", false);
	}

	public boolean isHandsetMode() {
		return getBoolean("pref_handset_mode_enable", false);
	}

	public boolean isUserLoginNotification() {
		return getBoolean("pref_user_login_notification", true);
	}

	public void setUserLoginNotification(boolean enable) {
		putBoolean("pref_user_login_notification", enable);
	}

	public PhotoUploadQuality getMessagePhotoQuality() {
		return PhotoUploadQuality.fromValue(getString("pref_message_photo_quality", PhotoUploadQuality.LOW.getValue()));
	}

	public PhotoUploadQuality getMomentPhotoQuality() {
		return PhotoUploadQuality.fromValue(getString("pref_moment_photo_quality", PhotoUploadQuality.MEDIUM.getValue()));
	}

	/**
	 * The base upgrade runs first; each step below runs only when the version range crosses its
	 * threshold, so going from 2 to 4 applies both.
	 */
	@Override protected void onUpgrade(int oldVersion, int newVersion) {

		super.onUpgrade(oldVersion, newVersion);

		// Migrate the old vibrate flag to the vibrate mode setting
		if (oldVersion < 3 && 3 <= newVersion) {

			String from = getKey("pref_noti_vibrate");
			String to = null;

			// The old boolean flag maps to a mode string: true, also the default when unset,
			// becomes "0" (FULL), and false becomes "2" (NONE).
			to = getBooleanByKey(from, true) ? "0" : "2";

			// from is reused here to hold the destination key, not a source.
			from = getKey("pref_noti_vibrate_mode");
			putStringByKey(from, to);
		}
		// Migrate the old photo quality setting to the moment photo quality
		if (oldVersion < 4 && 4 <= newVersion) {

			String from = getKey("pref_photo_quality");
			// from now holds the old stored value; a missing value defaults to "1".
			from = getStringByKey(from, "1");
			try {
				String property = PhotoUploadQuality.MEDIUM.getValue();
				// Old "0" and "1" both map to HIGH and "2" to LOW; anything else becomes MEDIUM.
				// Example: an unset old setting reads "1" and is written as HIGH.
				if (from.equals("0")) {
					property = PhotoUploadQuality.HIGH.getValue();
				} else if (from.equals("1")) {
					property = PhotoUploadQuality.HIGH.getValue();
				} else if (from.equals("2")) {
					property = PhotoUploadQuality.LOW.getValue();
				} else {
					property = PhotoUploadQuality.MEDIUM.getValue();
				}

				putStringByKey(getKey("pref_moment_photo_quality"), property);
			} catch (Throwable t) {
				// On any failure during mapping, the moment quality is written as MEDIUM.
				putStringByKey(getKey("pref_moment_photo_quality"), String.valueOf(PhotoUploadQuality.MEDIUM.getValue()));
			}
		}
	}

	/**
	 * The keys are removed in their getKey form, which is how entries are keyed in the map from
	 * the base class.
	 */
	@Override public Map<String, Object> getAll() {
		Map<String, Object> map = super.getAll();
		map.remove(getKey("perf_partner_phone"));
		map.remove(getKey("pref_passcode"));
		return map;
	}

	public enum NotiVibrateMode {
		FULL,
		ONLY_MUTE,
		NONE
	}
}
