/*
 * An icon, label and spinner row built from the ButtonGroup styleable; it extends
 * CalendarEditGroupWithIcon so callers can highlight its icon. The constructor inflates
 * calendar_edit_spinner_group, fills the inherited iconView and the label, and reuses the label
 * text as the spinner's prompt. Callers fill and observe the spinner through getSpinner.
 */
package kr.co.talvatix.android.couple.feature.calendar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import kr.co.talvatix.android.couple.R;

public class CalendarEditSpinnerGroup extends CalendarEditGroupWithIcon {


    private TextView label;

    private Spinner spinner;

    public CalendarEditSpinnerGroup(Context context) {
        this(context, null);
    }

    public CalendarEditSpinnerGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarEditSpinnerGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray viewType = getContext().obtainStyledAttributes(attrs, R.styleable.ButtonGroup);
        String labelString = viewType.getString(0);
        Drawable icon = viewType.getDrawable(3);
        viewType.recycle();

        inflate(context, R.layout.calendar_edit_spinner_group, this);

        iconView = (ImageView) findViewById(R.id.icon);
        iconView.setImageDrawable(icon);

        label = (TextView) findViewById(R.id.label);
        label.setText(labelString);

        spinner = (Spinner) findViewById(R.id.spinner);
        // The prompt reuses the label, so the spinner's dialog picker shows the same title as the
        // row.
        spinner.setPrompt(labelString);
    }

    public Spinner getSpinner() {
        return spinner;
    }
}
