/*
 * A list view holder that keeps the section header TextView, looked up by an ID from the library R
 * class.
 */
package kr.co.talvatix.android.couple.feature.register;

import android.view.View;
import android.widget.TextView;

import kr.co.talvatix.android.libs.R;
import kr.co.talvatix.android.libs.ui.adaptor.holder.SimpleHolder;

public class CountryCodeHeaderHolder extends SimpleHolder {

    public TextView sectionHeaderText;

    public CountryCodeHeaderHolder(View v) {
        super(v);

        sectionHeaderText = (TextView) v.findViewById(R.id.section_header_text);
    }
}
