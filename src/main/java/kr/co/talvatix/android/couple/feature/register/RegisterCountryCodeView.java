/*
 * Shows a scrollable list of country calling codes split into sections, each a header row followed
 * by its country rows, and laid out by the superslim layout manager. The adapter builds every
 * section once at construction: a fixed main-countries section first, then one section per leading
 * character of all ISO countries' display names. It flattens them into one position sequence,
 * records each header's position and a position-to-section table, and uses both to pick view
 * types, bind rows and resolve clicks. Taps on country rows go to whichever listener is set at
 * click time.
 */
package kr.co.talvatix.android.couple.feature.register;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.common.base.Supplier;
import com.google.common.collect.ListMultimap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimaps;
import com.tonicartos.superslim.LinearSLM;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import kr.co.talvatix.android.couple.R;

public class RegisterCountryCodeView extends RecyclerView {

    interface CountryCodeClickListener {
        void onClick(CountryCode countryCode);
    }

    /**
     * Shown first in exactly this order, unsorted; these countries also appear again in the
     * alphabetical sections, since those are built from every ISO country.
     */
    private static final String[] mainCountryCodes = {
        "KR", "US", "JP", "TW", "CN", "HK", "GB", "AU", "DE", "FR", "SG"
    };

    /**
     * Stays null until a listener is set; onItemClick checks it, so taps before then do nothing.
     */
    private CountryCodeClickListener clickListener;

    public RegisterCountryCodeView(Context context) {
        super(context);
        initialize(context);
    }

    public RegisterCountryCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public RegisterCountryCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    /**
     * Shared by all three constructors so each path gets the same layout manager and adapter; the
     * adapter reads strings through getContext() while it is being built.
     */
    private void initialize(Context context) {
        setLayoutManager(new com.tonicartos.superslim.LayoutManager(context));
        setAdapter(new CountryCodeAdapter());
    }

    public void setCountryCodeClickListener(CountryCodeClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * {@link RecyclerView} entries are organized by country codes and section headers.
     * This class defines a section which is composed with a header and multiple country codes.
     */
    private static class CountryCodeSection {
        private String header;
        private List<CountryCode> countryCodes;
        /**
         * Flat adapter position of this section's header row; it stays 0 until the adapter
         * constructor assigns it after all sections exist.
         */
        private int headerPosition;

        public CountryCodeSection(String header, List<CountryCode> countryCodes) {
            this.header = header;
            this.countryCodes = countryCodes;
        }

        public int getHeaderPosition() {
            return headerPosition;
        }

        public void setHeaderPosition(int headerPosition) {
            this.headerPosition = headerPosition;
        }

        public String getHeader() {
            return header;
        }

        public List<CountryCode> getCountryCodes() {
            return countryCodes;
        }
    }

    class CountryCodeAdapter extends RecyclerView.Adapter<ViewHolder> {

        /**
         * One entry per adapter position, holding the index into sections of the section that owns
         * that position.
         */
        private int[] sectionIndexByPosition;
        private List<CountryCodeSection> sections;

        private int itemCount;

        public CountryCodeAdapter() {
            sections = Lists.newArrayList();
            sections.add(createMainCountriesSection());
            sections.addAll(createCountrySections());

            {
                // Each section takes one header slot plus one slot per country. With 11 main
                // codes, that header is at 0, its countries at 1 to 11, and the next header at 12;
                // the final total becomes itemCount.
                int position = 0;
                for (CountryCodeSection section : sections) {
                    section.setHeaderPosition(position);
                    position += 1 + section.getCountryCodes().size();
                }
                itemCount = position;
            }

            {
                // Marks the header and every country row of each section with the section index,
                // e.g. positions 0 to 11 map to 0 and position 12 starts section 1, so later
                // lookups avoid searching.
                sectionIndexByPosition = new int[itemCount];
                for(int index=0;index<sections.size();index+=1){
                    CountryCodeSection section = sections.get(index);
                    int count = 1 + section.getCountryCodes().size();
                    for(int itemIndex=0;itemIndex<count;itemIndex+=1){
                        sectionIndexByPosition[section.getHeaderPosition() + itemIndex] = index;
                    }
                }
            }
        }

        /**
         * Creates a section of main countries.
         */
        private CountryCodeSection createMainCountriesSection() {
            String header = getContext().getString(R.string.register_country_code_section_header_main_countries);
            List<CountryCode> countryCodes = Lists.newArrayList();
            for (String countryCode : mainCountryCodes) {
                countryCodes.add(CountryCode.create(countryCode));
            }
            return new CountryCodeSection(header, countryCodes);
        }

        /**
         * Creates country code sections by their country names.
         *
         * @return List of country code sections
         */
        private List<CountryCodeSection> createCountrySections() {
            List<CountryCodeSection> sections = Lists.newArrayList();
            // Backed by a HashMap, so key order is arbitrary; the keys are sorted explicitly
            // below.
            ListMultimap<String, CountryCode> countryCodes = Multimaps
                .newListMultimap(Maps.<String, Collection<CountryCode>>newHashMap(),
                    new Supplier<List<CountryCode>>() {
                        @Override
                        public List<CountryCode> get() {
                            return Lists.newArrayList();
                        }
                    });

            // Classify country codes by the first letter of their country name
            for (String isoCountry : Locale.getISOCountries()) {
                CountryCode countryCode = CountryCode.create(isoCountry);
                // The key is the display name's first character as a one-character string; an
                // empty display name would make charAt throw.
                String firstAlphabet = String.valueOf(countryCode.getDisplayCountryName().charAt(0));
                countryCodes.put(firstAlphabet, countryCode);
            }

            // Sort classified country codes by the first alphabets
            List<String> alphabets = Lists.newArrayList(countryCodes.keySet());
            // Plain String ordering compares character codes, not locale-aware collation, so
            // accented or non-Latin initials sort by code value.
            Collections.sort(alphabets);
            for (String alphabet : alphabets) {
                List<CountryCode> countries = countryCodes.get(alphabet);
                // Sorts the multimap's own list for this key in place, and that same list becomes
                // the section's country list.
                Collections.sort(countries, new Comparator<CountryCode>() {
                    @Override
                    public int compare(CountryCode lhs, CountryCode rhs) {
                        return lhs.getDisplayCountryName().compareTo(rhs.getDisplayCountryName());
                    }
                });
                sections.add(new CountryCodeSection(alphabet, countries));
            }
            return sections;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(getContext());
            ViewHolder vh;
            // Type 0 comes from getItemViewType for header rows; any other value inflates a
            // country row.
            if (viewType == 0) {
                vh = new HeaderHolder(layoutInflater.inflate(R.layout.item_country_code_header, parent, false));
            } else {
                View view = layoutInflater.inflate(R.layout.item_country_code, parent, false);
                // Attached once per created view rather than per bind, because recycled views
                // change position; the position is looked up when the tap happens.
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClick(v);
                    }
                });
                vh = new CountryCodeHolder(view);

            }
            return vh;
        }

        void onItemClick(View view) {
            if (clickListener != null) {
                LayoutManager manager = getLayoutManager();
                // Converts the tapped view to its adapter position. The country index is that
                // position minus the header position minus one, so position 13 in a section whose
                // header is at 12 yields index 0.
                int position = manager.getPosition(view);
                CountryCodeSection section = getSectionAt(position);
                clickListener.onClick(section.getCountryCodes().get(position - section.getHeaderPosition() - 1));
            }
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            int viewType = holder.getItemViewType();
            CountryCodeSection section = getSectionAt(position);

            if (viewType == 0 /* header */) {
                ((HeaderHolder) holder).headerView.setText(section.getHeader());
            } else {
                CountryCode countryCode = section.getCountryCodes().get(position - section.getHeaderPosition() - 1);
                ((CountryCodeHolder) holder).nameView.setText(countryCode.getDisplayCountryName());
                ((CountryCodeHolder) holder).codeView.setText(countryCode.getCountryCallingCode());
            }

            // Every row, header or country, gets a linear section layout and its section's header
            // position as first position, which is how the superslim manager groups rows into
            // sections.
            com.tonicartos.superslim.LayoutManager.LayoutParams lp =
                com.tonicartos.superslim.LayoutManager.LayoutParams.from(holder.itemView.getLayoutParams());
            lp.setSlm(LinearSLM.ID);
            lp.setFirstPosition(section.getHeaderPosition());
            holder.itemView.setLayoutParams(lp);
        }

        @Override
        public int getItemCount() {
            return itemCount;
        }

        @Override
        public int getItemViewType(int position) {
            // A position is a header only when it equals its own section's header position; every
            // other position is a country row.
            return getSectionAt(position).getHeaderPosition() == position ? 0 : 1;
        }

        private CountryCodeSection getSectionAt(int position) {
            // Valid only for positions 0 to itemCount minus 1; anything outside throws
            // ArrayIndexOutOfBoundsException.
            return sections.get(sectionIndexByPosition[position]);
        }

    }

    /**
     * Holds the name and calling-code text views of a country row so binding needs no repeated
     * lookups.
     */
    private class CountryCodeHolder extends ViewHolder {

        private TextView nameView;
        private TextView codeView;

        CountryCodeHolder(View itemView) {
            super(itemView);
            nameView = ButterKnife.findById(itemView, R.id.country_name);
            codeView = ButterKnife.findById(itemView, R.id.country_code);
        }
    }

    /**
     * Holds the single text view that shows a section header's title.
     */
    private class HeaderHolder extends ViewHolder {

        private TextView headerView;

        HeaderHolder(View itemView) {
            super(itemView);
            headerView = ButterKnife.findById(itemView, R.id.country_code_header);
        }

    }

}
