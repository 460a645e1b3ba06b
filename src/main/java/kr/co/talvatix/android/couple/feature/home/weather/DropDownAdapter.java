/*
 * Shows place autocomplete predictions as two-line dropdown rows. ArrayAdapter inflates the stock
 * row layout, and each row then gets the prediction's primary text on its first line and its
 * secondary text on its second line, with the parts matching the query in bold.
 */
package kr.co.talvatix.android.couple.feature.home.weather;

import android.content.Context;
import android.graphics.Typeface;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.android.gms.location.places.AutocompletePrediction;

import java.util.List;

final class DropDownAdapter extends ArrayAdapter<AutocompletePrediction> {

    /**
     * A single span instance is shared by every row and every adapter instance. It is passed to
     * each prediction as the style for the matched ranges of its text.
     */
    private static final CharacterStyle boldStyle = new StyleSpan(Typeface.BOLD);

    public DropDownAdapter(Context context, List<AutocompletePrediction> predictions) {
        super(context, android.R.layout.simple_expandable_list_item_2, android.R.id.text1, predictions);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // ArrayAdapter inflates or reuses the row and fills text1 with the item's toString(). The
        // primary text set below overwrites that.
        View view = super.getView(position, convertView, parent);
        AutocompletePrediction prediction = getItem(position);
        TextView primary = (TextView) view.findViewById(android.R.id.text1);
        TextView secondary = (TextView) view.findViewById(android.R.id.text2);
        primary.setText(prediction.getPrimaryText(boldStyle));
        secondary.setText(prediction.getSecondaryText(boldStyle));
        return view;
    }
}
