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
		T english = null;
		int bestIndex = Integer.MAX_VALUE;
		
		List<Locale> fallbacks = LocaleUtilsEx.getLocaleFallbacks(locale);
		// The item matching the earliest fallback wins. An English item is used only when no
		// item matches any fallback. Empty input gives null.
		for (T localizable : localizables) {
			Locale candidate = localizable.getLocale();
			for (int i = 0; i < fallbacks.size() && i < bestIndex; i++) {
				if (fallbacks.get(i).equals(candidate)) {
					result = localizable;
					bestIndex = i;
					break;
				}
			}
			
			if (Locale.ENGLISH.equals(candidate) && english == null) {
				english = localizable;
			}
		}
		
		return result != null ? result : english;
	}
}
