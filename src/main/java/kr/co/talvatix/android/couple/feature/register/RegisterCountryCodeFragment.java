/*
 * Lets the user pick a country dialling code from a sticky-header list, then hands the pick back
 * to the screen that opened it. The list shows a popular section built from a fixed set of ISO
 * codes, followed by every ISO country sorted by name and grouped under its first letter. A tap
 * puts the country's code, ISO code and name into an Intent, sets it as a RESULT_OK result and
 * closes the screen. The adapter draws one header per run of items that share a title, so the
 * order of the list decides the grouping.
 */
package kr.co.talvatix.android.couple.feature.register;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;

import auto.parcel.AutoParcel;

import com.google.common.collect.Lists;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.AbstractCoupleFragment;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbarContent;
import kr.co.talvatix.android.libs.ui.adaptor.StickyHeaderHolderArrayAdapter;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class RegisterCountryCodeFragment extends AbstractCoupleFragment {

    private StickyListHeadersListView countryList;
    /**
     * ISO codes for the popular section, in the order they are shown. If CountryCode.fromIsoCode
     * throws on one of them, loadPopularCountries logs it and keeps only the entries added before
     * it, so the rest of this array is dropped.
     */
    public final static String[] countryCodes = new String[] { "KR", "US", "JP", "CN", "HK", "GB", "AU", "DE", "FR", "SG" };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(2130903149);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().c(false);
        getSupportActionBar().b(false);
        getSupportActionBar().d(false);
        getSupportActionBar().e(true);

        final ThemeToolbarContent toolbarContent = (ThemeToolbarContent) findViewById(R.id.custom_toolbar_content);
        toolbarContent.setTitle(2131231810);
        // The toolbar up button closes the screen without calling setResult, unlike a list tap.
        toolbarContent.getUpButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Setup list
        countryList = (StickyListHeadersListView)findViewById(R.id.country_list);
        countryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter holds only CountryCodeSection items, so the cast holds for any
                // tapped row.
                final CountryCodeSection section = (CountryCodeSection)countryList.getAdapter().getItem(position);
                final Intent it = new Intent();
                // The caller reads these three extra keys. The code, ISO code and name all come
                // from the same CountryCode.
                it.putExtra("extra_country_code", section.getCountryCode().getCode());
                it.putExtra("extra_country_code_iso", section.getCountryCode().getIsoCode());
                it.putExtra("extra_country_name", section.getCountryCode().getName());

                setResult(Activity.RESULT_OK, it);

                finish();
            }
        });

        // Setup data
        final List<CountryCodeSection> items = Lists.a();
        items.addAll(loadPopularCountries());
        items.addAll(loadAllCountries());

        final CountryCodeAdapter adapter = new CountryCodeAdapter(context, items);
        countryList.setAdapter(adapter);
    }

    /**
     * Every entry gets the same title string, so the adapter gives the whole block one header id
     * and draws it under a single sticky header.
     */
    private Collection<CountryCodeSection> loadPopularCountries() {

        final List<CountryCodeSection> result = Lists.a();
        try {
            final String title = getString(2131231809);
            for (String isoCode : countryCodes) {
                result.add(CountryCodeSection.create(title, CountryCode.fromIsoCode(isoCode)));
            }
        } catch(Exception e) {
            logger.b(e.getMessage(), e);
        }

        return result;
    }

    /**
     * Each entry's title is the first character of the country name, for example "F" for a name
     * starting with F. Sorting by name then puts all entries with the same letter next to each
     * other, so each letter gets one header. charAt(0) needs a non-empty name.
     */
    private List<CountryCodeSection> loadAllCountries() {

        final List<CountryCodeSection> result = Lists.a();

        final String[] isoCountryCodes = Locale.getISOCountries();
        for (String isoCode : isoCountryCodes) {
            final CountryCode countryCode = CountryCode.fromIsoCode(isoCode);
            result.add(CountryCodeSection.create(String.valueOf(countryCode.getName().charAt(0)), countryCode));
        }

        // String.compareTo orders names by char code, not by locale collation. Titles follow the
        // same order because they are taken from the names.
        Collections.sort(result, new Comparator<CountryCodeSection>() {
            @Override
            public int compare(CountryCodeSection lhs, CountryCodeSection rhs) {
                return lhs.getCountryCode().getName().compareTo(rhs.getCountryCode().getName());
            }
        });

        return result;
    }

    /**
     * Immutable pair of a header title and a country. AutoParcel generates the implementation that
     * create() builds.
     */
    @AutoParcel
    abstract static class CountryCodeSection {
        abstract String getTitle();

        abstract CountryCode getCountryCode();

        static CountryCodeSection create(String title, CountryCode countryCode) {
            return new AutoParcel_RegisterCountryCodeFragment_CountryCodeSection(title, countryCode);
        }
    }

    public class CountryCodeAdapter extends StickyHeaderHolderArrayAdapter<CountryCodeSection, CountryCodeHolder, CountryCodeHeaderHolder> {

        public CountryCodeAdapter(Context context, List<CountryCodeSection> items) {
            super(context, 2130903233, 2130903232, items);
        }

        @Override
        public CountryCodeHeaderHolder createHeaderHolder(View view) {
            return new CountryCodeHeaderHolder(view);
        }

        @Override
        public void bindHeader(CountryCodeHeaderHolder holder, int position) {
            final CountryCodeSection item = getItem(position);
            holder.sectionHeaderText.setText(item.getTitle());
        }

        @Override
        public CountryCodeHolder createItemHolder(View convertView) {
            return new CountryCodeHolder(convertView);
        }

        /**
         * Items with equal titles return equal ids and so share a header. For example, the
         * single-character title "F" hashes to 70, and every popular entry shares the hash of its
         * one title.
         */
        @Override
        public long getHeaderId(int position) {
            final CountryCodeSection item = getItem(position);
            return item.getTitle().hashCode();
        }

        @Override
        public void bindItem(CountryCodeHolder holder, CountryCodeSection item, int position) {
            holder.nameText.setText(item.getCountryCode().getName());
            holder.codeText.setText(item.getCountryCode().getCode());
        }

    }
}
