/*
 * A list preference whose dialog shows its entries in a custom item layout. The first entry
 * carries a premium icon and gets low-alpha text for non-premium users. Tapping an item records
 * its index, reports a positive click and dismisses the dialog. onDialogClosed then turns that
 * index into the entry value and saves it if the change listener accepts it.
 */
package kr.co.talvatix.android.couple.feature.more.preference;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.preference.ListPreference;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.state.UserStates;

public class PhotoQualityPreference extends ListPreference {
    /**
     * Index of the entry to save. It is set from the current value when the dialog is built and
     * then from the tapped row. It is -1 when the current value matches no entry.
     */
    private int selectedIndex;

    public PhotoQualityPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {
        builder.setView(LayoutInflater.from(getContext()).inflate(R.layout.preference_photo_quality, null));
        if (getEntries() == null || getEntryValues() == null) {
            // The adapter and onDialogClosed both index into these arrays, so both must exist
            // before the dialog is built.
            throw new IllegalStateException("ListPreference requires an entries array and an entryValues array.");
        }

        selectedIndex = findIndexOfValue(getValue());
        builder.setAdapter(new Adapter(getContext()), (dialog, which) -> onEntrySelected(dialog, which));
        // Removes the OK button, so a tap on an item both selects and confirms.
        builder.setPositiveButton(null, null);
    }

    void onEntrySelected(DialogInterface dialog, int which) {
        selectedIndex = which;
        // Records a positive button click, so the dismiss on the next line leads ListPreference to
        // call onDialogClosed with true.
        this.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        dialog.dismiss();
    }

    @Override
    protected void onDialogClosed(boolean positiveResult) {
        // For example, tapping the third row sets selectedIndex to 2 and saves entryValues[2]. A
        // cancelled dialog, or an index of -1, saves nothing.
        if (positiveResult && selectedIndex >= 0 && getEntryValues() != null) {
            String value = getEntryValues()[selectedIndex].toString();
            // The listener can refuse the change, and the stored value then stays as it was.
            if (callChangeListener(value)) {
                setValue(value);
            }
        }
    }

    private class Adapter extends ArrayAdapter<CharSequence> {

        public Adapter(Context context) {
            super(context, R.layout.preference_photo_quality_item, getEntries());
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a fresh row each time instead of reusing convertView, so row 0's text color
            // never carries over to another row.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.preference_photo_quality_item, parent, false);
            boolean premium = UserStates.isPremium(CoupleApplication.getStateCtx());
            CheckedTextView radioButton = (CheckedTextView) view.findViewById(R.id.photo_quality_text);
            radioButton.setText(getItem(position));
            // Checks the row matching the saved value. The tapped row is never seen checked,
            // because the dialog closes on that tap.
            radioButton.setChecked(findIndexOfValue(getValue()) == position);
            if (position == 0 && premium == false) {
                // Row 0 gets low-alpha black text for users who are not premium. Other rows keep
                // the layout's color.
                radioButton.setTextColor(0x33000000);
            }

            // INVISIBLE rather than GONE keeps the icon's space on the other rows.
            view.findViewById(R.id.photo_quality_premium_icon).setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
            return view;
        }
    }
}
