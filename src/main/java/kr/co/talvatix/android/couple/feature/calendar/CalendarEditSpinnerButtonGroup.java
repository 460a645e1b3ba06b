/*
 * An icon, label and button row configured from the ButtonGroup styleable, in which the button
 * takes the row's clicks. The constructor inflates calendar_edit_spinner_button_group, fills the
 * icon and label, then adjusts the button's gravity and text size from the attributes. Unlike the
 * other edit rows, it extends FrameLayout directly, so it keeps its own iconView and has no
 * highlight support.
 */
package kr.co.talvatix.android.couple.feature.calendar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import kr.co.talvatix.android.couple.R;

public class CalendarEditSpinnerButtonGroup extends FrameLayout {

    private Button button;
    private ImageView iconView;
    private TextView label;



    public CalendarEditSpinnerButtonGroup(Context context) {
        this(context, null);
    }

    public CalendarEditSpinnerButtonGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarEditSpinnerButtonGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray viewType = getContext().obtainStyledAttributes(attrs, R.styleable.ButtonGroup);
        String labelString = viewType.getString(0);
        // getDimension returns pixels already converted from the declared unit; -1 marks the
        // attribute as absent.
        float labelDpSize = viewType.getDimension(1, -1f);
        Drawable icon = viewType.getDrawable(3);
        viewType.recycle();

        inflate(context, R.layout.calendar_edit_spinner_button_group, this);

        iconView = (ImageView) findViewById(R.id.icon);
        iconView.setImageDrawable(icon);

        label = (TextView) findViewById(R.id.label);
        label.setText(labelString);

        button = (Button) findViewById(R.id.button);

        // Without a label attribute, the button text is aligned left instead of using the layout's
        // gravity.
        if (labelString == null) {
            button.setGravity(Gravity.LEFT);
        }

        if (labelDpSize > 0) {
            // COMPLEX_UNIT_PX because the value is already in pixels, and applying it as sp would
            // scale it twice; a value of -1 or 0 keeps the layout's size.
            button.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelDpSize);
        }
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        button.setOnClickListener(listener);
    }

    public Button getButton() {
        return button;
    }
}
