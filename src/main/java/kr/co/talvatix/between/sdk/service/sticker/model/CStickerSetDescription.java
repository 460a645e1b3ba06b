/*
 * Holds one localized name entry, filled through the @Bind keys "locale" and "name", and satisfies
 * Localizable by exposing that locale.
 */
package kr.co.talvatix.between.sdk.service.sticker.model;

import java.util.Locale;

import kr.co.talvatix.between.sdk.BetweenObject;
import kr.co.talvatix.between.sticker.utils.LocaleUtilsEx;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * A sticker set's name in one locale.
 */
@Keep
@KeepClassMembers
public class CStickerSetDescription extends BetweenObject implements Localizable {

	@Bind(value="locale")
	private String locale;

	@Bind(value="name")
	private String name;

	@Override
	public Locale getLocale() {
		// The locale is kept as a raw string and parsed on every call rather than cached.
		return LocaleUtilsEx.parseLocale(locale);
	}

	public String getName() {
		return name;
	}
}
