/*
 * A list view holder that keeps the country calling-code and country-name TextViews found in the
 * row view.
 */
package kr.co.talvatix.android.couple.feature.register;

import android.view.View;
import android.widget.TextView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.libs.ui.adaptor.holder.SimpleHolder;

public class CountryCodeHolder extends SimpleHolder {

    public TextView codeText;
    public TextView nameText;

    public CountryCodeHolder(View v) {
        super(v);

        codeText = (TextView) v.findViewById(R.id.country_code_text);
        nameText = (TextView) v.findViewById(R.id.country_name_text);
    }
}
