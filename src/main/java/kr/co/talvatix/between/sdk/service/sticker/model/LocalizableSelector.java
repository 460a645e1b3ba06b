package kr.co.talvatix.between.sdk.service.sticker.model;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kr.co.talvatix.between.sticker.utils.LocaleUtilsEx;

/**
 * Picks the item whose locale best fits the requested one.
 */
public abstract class LocalizableSelector {
	public static <T extends Localizable> T select(Locale locale, Collection<T> localizables) {
		T result = null;
		
		List<Locale> fallbacks = LocaleUtilsEx.getLocaleFallbacks(locale);
		// Later items overwrite earlier ones, so the last match in the list wins, not the best
		// fallback. An English item also overwrites, so with both a matching and an English entry
		// the result is whichever comes last. Empty input gives null.
		for (T localizable : localizables) {
			Locale candidate = localizable.getLocale();
			for (Locale fallback : fallbacks) {
				if (fallback.equals(candidate)) {
					result = localizable;
					break;
				}
			}
			
			if (Locale.ENGLISH.equals(candidate)) {
				result = localizable;
			}
		}
		
		return result;
	}
}
