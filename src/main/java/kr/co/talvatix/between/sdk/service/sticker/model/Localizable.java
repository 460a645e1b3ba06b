/*
 * Items that report a Locale, which LocalizableSelector matches against locale fallbacks.
 */
package kr.co.talvatix.between.sdk.service.sticker.model;

import java.util.Locale;

public interface Localizable {
	public Locale getLocale();
}
