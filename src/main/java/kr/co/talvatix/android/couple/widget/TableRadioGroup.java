/*
 * A TableLayout groups radio buttons only because it listens to each one itself, since
 * RadioButtons inside table rows get no help from a RadioGroup. Every added child is walked
 * recursively, and each RadioButton found gets the shared listener. That listener keeps the one
 * checked button, unchecks the previous one and reports the new button's id.
 */
package kr.co.talvatix.android.couple.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TableLayout;

/**
 * A radio group laid out as a table: of the radio buttons in its rows only one is checked.
 */
public class TableRadioGroup extends TableLayout {

    private OnCheckedChangeListener onCheckedChangeListener;
    private RadioButton checkedButton;
    /**
     * Ignores unchecks and a re-check of the current button, so the setChecked(false) below
     * re-enters here and returns at once.
     */
    private final CompoundButton.OnCheckedChangeListener childListener = (button, isChecked) -> {
        if (!isChecked || button == checkedButton) {
            return;
        }
        if (checkedButton != null) {
            checkedButton.setChecked(false);
        }
        checkedButton = (RadioButton) button;
        // Receives the view id of the newly checked button; a button already checked when added is
        // recorded but not reported.
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(button.getId());
        }
    };

    public TableRadioGroup(Context context) {
        super(context);
    }

    public TableRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Runs for every addView overload, as they all end in this method, including during
        // inflation.
        watch(child);
    }

    /**
     * Buttons inside a row are found only if the row already holds them when it is added;
     * inflation adds a row's children before adding the row itself.
     */
    private void watch(View view) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            button.setOnCheckedChangeListener(childListener);
            if (button.isChecked()) {
                // If several buttons start out checked, the last one found becomes checkedButton
                // and the others stay checked.
                checkedButton = button;
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                watch(group.getChildAt(i));
            }
        }
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(int checkedId);
    }
}
