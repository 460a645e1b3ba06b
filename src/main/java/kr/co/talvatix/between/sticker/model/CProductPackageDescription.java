/*
 * Holds one locale's name and title image for a product package. The locale is kept as text and
 * turned into a Locale through LocaleUtilsEx only when Localizable asks for it.
 */
package kr.co.talvatix.between.sticker.model;

import java.util.Locale;

import kr.co.talvatix.between.sdk.service.sticker.model.Localizable;
import kr.co.talvatix.between.sticker.utils.LocaleUtilsEx;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * One localized description of a product package: its name and title image.
 */
@Keep
@KeepClassMembers
public class CProductPackageDescription implements Localizable {

	@Bind("locale")
	private String locale;

	@Bind("name")
	private String name;

	@Bind("titleImage")
	private String titleImage;

	/**
	 * Parses the text on each call and keeps no Locale.
	 */
	@Override
	public Locale getLocale() {
		return LocaleUtilsEx.parseLocale(locale);
	}

	public String getName() {
		return name;
	}

	public String getTitleImage() {
		return titleImage;
	}
}
