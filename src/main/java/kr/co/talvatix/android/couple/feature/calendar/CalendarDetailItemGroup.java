/*
 * A read-only detail row configured from XML attributes. The constructor reads a title, a line
 * flag and an item type from the CalendarDetailItem styleable, inflates calendar_detail_item_group
 * into itself and fills the title. Item type 1 swaps the text label for a checkbox; any other
 * value keeps the label. Callers then fill the label with setText or reach the child views through
 * the getters, and can hide the divider line with setLineVisibility.
 */
package kr.co.talvatix.android.couple.feature.calendar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import kr.co.talvatix.android.couple.R;

public class CalendarDetailItemGroup extends FrameLayout {

    /**
     * Looked up only when the item type is 1; for any other type it stays null, so getCheckBox
     * returns null.
     */
    private CheckBox checkBox;

    private TextView textView;

    private TextView titleView;

    private View lineView;

    public CalendarDetailItemGroup(Context context) {
        this(context, null);
    }

    public CalendarDetailItemGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarDetailItemGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Attributes are read by index into the styleable: 0 is the title, 1 is whether the line
        // shows (default true) and 2 is the item type (default -1, which falls to the default
        // branch).
        TypedArray viewType = getContext().obtainStyledAttributes(attrs,
                        R.styleable.CalendarDetailItem);
        String title = viewType.getString(0);
        int itemType = viewType.getInt(2, -1);
        boolean lineVisible = viewType.getBoolean(1, true);
        viewType.recycle();

        // Inflating with this as the root attaches the layout's children directly, so the
        // findViewById calls below search them.
        inflate(context, R.layout.calendar_detail_item_group, this);

        titleView = (TextView) findViewById(R.id.title);
        titleView.setText(title);
        textView = (TextView) findViewById(R.id.label);
        lineView = findViewById(R.id.line);


        switch (itemType) {
            case 1:
                /** checkbox type: show checkbox instead of text */
                checkBox = (CheckBox) findViewById(R.id.checkbox);
                checkBox.setVisibility(VISIBLE);
                textView.setVisibility(GONE);
                break;
            case 0:
            default:
                break;
        }

        // When the attribute is true or absent, the line keeps whatever visibility the layout
        // gives it.
        if (!lineVisible) {
            setLineVisibility(false);
        }
    }

    /**
     * GONE rather than INVISIBLE, so the hidden line also gives up its space.
     */
    public void setLineVisibility(boolean lineVisible) {
        if (lineVisible) {
            lineView.setVisibility(VISIBLE);
        } else {
            lineView.setVisibility(GONE);
        }

    }

    public void setText(CharSequence text) {
        this.textView.setText(text);
    }

    public void setText(int resid) {
        this.textView.setText(resid);
    }

    public TextView getTextView() {
        return textView;
    }

    public CheckBox getCheckBox() {
        return checkBox;
    }

}
