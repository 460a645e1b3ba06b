/*
 * A labelled checkbox row with an icon whose brightness follows the checkbox: checking it
 * highlights the icon through setHighLight from CalendarEditGroupWithIcon, and unchecking dims it.
 * The constructor reads the label text and icon from the ButtonGroup styleable, inflates
 * calendar_edit_checkbox_group and fills the inherited iconView, which setIcon and setHighLight
 * rely on. setGroupEnabled records a flag and recolors the label; it does not enable or disable
 * the checkbox itself.
 */
package kr.co.talvatix.android.couple.feature.calendar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import kr.co.talvatix.android.couple.R;

public class CalendarEditCheckBoxGroup extends CalendarEditGroupWithIcon {

    /**
     * Starts true and is changed only by setGroupEnabled; nothing in this class reads it except
     * getGroupEnabled.
     */
    private boolean groupEnabled = true;

    private CheckBox checkBox;
    private TextView label;

    public CalendarEditCheckBoxGroup(Context context) {
        this(context, null);
    }

    public CalendarEditCheckBoxGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarEditCheckBoxGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray viewType = getContext().obtainStyledAttributes(attrs, R.styleable.ButtonGroup);
        String labelString = viewType.getString(0);
        Drawable icon = viewType.getDrawable(3);
        viewType.recycle();

        inflate(context, R.layout.calendar_edit_checkbox_group, this);

        // Assigns the base class's protected field; it must be set before any setHighLight or
        // setIcon call, since those act on this view.
        iconView = (ImageView) findViewById(R.id.icon);
        iconView.setImageDrawable(icon);

        label = (TextView) findViewById(R.id.label);
        label.setText(labelString);

        checkBox = (CheckBox) findViewById(R.id.checkbox);
        // On each touch of the group, the checkbox's parent, which the layout must make a
        // FrameLayout for this cast to hold, gets a TouchDelegate over its own hit rectangle, so
        // touches in that area are forwarded to the checkbox. Returning false leaves the event
        // unconsumed so normal dispatch goes on.
        setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Rect rect = new Rect();
                FrameLayout parent = (FrameLayout) checkBox.getParent();
                parent.getHitRect(rect);
                parent.setTouchDelegate(new TouchDelegate(rect, checkBox));
                return false;
            }
        });
        // The highlight is driven only by checked-state changes, so the icon keeps its layout
        // alpha until the first toggle.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setHighLight(isChecked);
            }
        });

    }

    /**
     * The label color comes from resources on each call; for example, false paints it with
     * calendar_edit_checkbox_inactive.
     */
    public void setGroupEnabled(boolean enable) {
        groupEnabled = enable;
        if (enable) {
            int activeColor = getContext().getResources().getColor(R.color.calendar_edit_checkbox_active);
            label.setTextColor(activeColor);
        } else {
            int inActiveColor = getContext().getResources().getColor(R.color.calendar_edit_checkbox_inactive);
            label.setTextColor(inActiveColor);
        }
    }
    
    public boolean getGroupEnabled() {
        return groupEnabled;
    }

    public boolean isChecked() {
        return checkBox.isChecked();
    }

    public CheckBox getCheckBox() {
        return checkBox;
    }

}
