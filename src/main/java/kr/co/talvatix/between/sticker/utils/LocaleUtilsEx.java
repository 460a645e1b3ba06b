/*
 * Parses language tags such as "ko-KR" or "zh-Hant-TW" into Locale objects, builds the ordered
 * list of locales to try when a lookup for one locale finds nothing, and writes a locale back as
 * "language-country". parseLocale splits the tag, picks a country, maps Chinese script subtags to
 * countries and hands the pieces to createLocale. getLocaleFallbacks and asString work on any
 * Locale, parsed or not.
 */
package kr.co.talvatix.between.sticker.utils;

import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class LocaleUtilsEx {

    static public Locale parseLocale(final String localeString) throws RuntimeException {
       // Null or empty input yields English.
       return parseLocale(localeString, Locale.ENGLISH);
    }
    
    static public Locale parseLocale(final String localeString
                                   , final Locale defaultResult) throws RuntimeException {
        Locale result = defaultResult;
        if (!Strings.isNullOrEmpty(localeString)) {
            // Hyphen and underscore both split, so "ko_KR" and "ko-KR" parse alike; a null or
            // empty string skips all of this and returns defaultResult as is.
            String[] tokens = localeString.split("-|_");
            final String language = tokens[0];
            final String country = (tokens.length>1) ? tokens[1] : null;
            final String variant = (tokens.length>2) ? tokens[2] : null;
            final String variant2 = (tokens.length>3) ? tokens[3] : null;

            // Only a two-letter second token counts as a country, otherwise the third token is
            // taken, so "zh-Hant-TW" first picks "TW" and "en-Latn" picks none.
            String realCountry = (!Strings.isNullOrEmpty(country) && country.length() == 2)
                               ? country
                               : variant
                               ;
            // For "zh-Hans" realCountry starts null and becomes "CN"; for "zh-min-nan" it starts
            // as "nan" and is cleared, giving plain "zh".
            if (language.equals("zh")) {
                // A script subtag (Hant/Hans) in the second token maps to a country; "min" clears it.
                if (!Strings.isNullOrEmpty(country)) {
                    if (country.equals("Hant")) {
                        realCountry = "TW";
                    } else if (country.equals("Hans")) {
                        realCountry = "CN";
                    } else if (country.equals("min")) {
                        realCountry = null;
                    }
                }

                // The third token may also be a script subtag.
                if (!Strings.isNullOrEmpty(variant)) {
                    if (variant.equals("Hant")) {
                        realCountry = "TW";
                    } else if (variant.equals("Hans")) {
                        realCountry = "CN";
                    }
                }
                result = Locale.CHINESE;
            }
            // The fourth token becomes the variant only when a country was found, for example
            // "en-US-x-POSIX" gives en_US_POSIX.
            result = createLocale(language, realCountry, variant2);
        }
        return result;
    }

    private static Locale createLocale(final String language, final String country, final String variant) {
        Locale result;
        // An empty country drops the variant too, giving a language-only locale.
        if (Strings.isNullOrEmpty(country)) {
            result = new Locale(language);
        } else if (Strings.isNullOrEmpty(variant)) {
            result = new Locale(language, country);
        } else {
            result = new Locale(language, country, variant);
        }
        return result;
    }
    
    public static List<Locale> getLocaleFallbacks(final Locale locale) {
        // With the locale as its own default, nothing is appended after the language-only entry.
        return getLocaleFallbacks(locale, locale);
    }

    /**
     * Returns, most specific first, the locale, then it without variant, then language only, then
     * defaultLocale if not already present; ko_KR with default en gives [ko_KR, ko, en]. A null
     * locale gives an empty list, and the list cannot be modified.
     */
    public static List<Locale> getLocaleFallbacks(final Locale locale, final Locale defaultLocale) {
        List<Locale> result = new ArrayList<Locale>(4);

        if (locale != null) {
            result.add(locale);

            if (locale.getVariant().length() > 0) {
                result.add(new Locale(locale.getLanguage(), locale.getCountry()));
            }

            if (locale.getCountry().length() > 0) {
                result.add(new Locale(locale.getLanguage(), ""));
            }

            // contains uses Locale.equals, so a default equal to an earlier entry is not repeated.
            if (!result.contains(defaultLocale)) {
                result.add(defaultLocale);
            }
        }
        return Collections.unmodifiableList(result);
    }
    
	public static String toLanguageCountryString(Locale locale) {
		StringBuffer sb = new StringBuffer();

		// Locale returns empty strings, not null, for unset fields, so the hyphen is always
		// written: Locale("ko") gives "ko-", which parseLocale reads back as plain "ko".
		String language = locale.getLanguage();
		if (language != null) {
			sb.append(language);
			String country = locale.getCountry();
			if (country != null) {
				sb.append("-");
				sb.append(country);
			}
		}

		return sb.toString();
	}

	/**
	 * The form parseLocale reads back, for example "ko-KR".
	 */
	public static String asString(Locale locale) {
		return toLanguageCountryString(locale);
	}
}
