/*
 * Builds a localized title for a special day from its elapsed period of years, months and days.
 * Each nonzero part sets one bit of a mask, and the mask selects the string resource that names
 * just those parts. That resource is filled with plural-aware year, month and day phrases.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary;

import android.content.Context;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.anniversary.CSpecialDay;

public class SpecialDayFormatter {

    @Inject
    public SpecialDayFormatter() {
    }

    public String getTitle(Context context, CSpecialDay specialDay) {
        // All three phrases are formatted up front, though a given case uses only some of them;
        // getQuantityString picks the plural form from the count, and the same count is passed as
        // the text argument.
        String year = context.getResources().getQuantityString(R.plurals.format_year, specialDay.getElapsedPeriod().getYears(), String.valueOf(specialDay.getElapsedPeriod().getYears()));
        String month = context.getResources().getQuantityString(R.plurals.format_month, specialDay.getElapsedPeriod().getMonths(), String.valueOf(specialDay.getElapsedPeriod().getMonths()));
        String day = context.getResources().getQuantityString(R.plurals.format_day, specialDay.getElapsedPeriod().getDays(), String.valueOf(specialDay.getElapsedPeriod().getDays()));

        String title;

        // Days set bit 0 (1), months bit 1 (2) and years bit 2 (4); for example, 1 year, 0 months
        // and 3 days gives 4 + 1 = 5, the year and day case.
        int bits = 0;
        bits += specialDay.getElapsedPeriod().getDays() != 0 ? 1 : 0;
        bits += specialDay.getElapsedPeriod().getMonths() != 0 ? 1 << 1 : 0;
        bits += specialDay.getElapsedPeriod().getYears() != 0 ? 1 << 2 : 0;


        switch (bits) {
            case 1 << 0:
                //date만
                title = context.getString(R.string.anniversary_text_days, day);
                break;
            case 1 << 1:
                //month만
                title = context.getString(R.string.anniversary_text_months, month);
                break;
            case 1 << 1 | 1 << 0:
                //month 와 date
                title = context.getString(R.string.anniversary_text_months_days, month, day);
                break;
            case 1 << 2:
                //year
                title = context.getString(R.string.anniversary_text_years, year);
                break;
            case 1 << 2 | 1 << 0:
                //year & date
                title = context.getString(R.string.anniversary_text_years_days, year, day);
                break;
            case 1 << 2 | 1 << 1:
                //year & month
                title = context.getString(R.string.anniversary_text_years_months, year, month);
                break;
            case 1 << 2 | 1 << 1 | 1 << 0:
                //year & month & date
                title = context.getString(R.string.anniversary_text_years_months_days, year, month, day);
                break;
            // Only a period whose three parts are all zero reaches here (mask 0), and it yields an
            // empty title.
            default:
                title = "";
        }

        return title;
    }
}
