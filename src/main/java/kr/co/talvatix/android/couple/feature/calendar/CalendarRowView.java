/*
 * One week row of the month grid. When the child with id celllayout is added, each of its direct
 * children gets this row as its click listener, and the child is kept as dayCells. A click
 * forwards the MonthCellDescriptor stored in the clicked view's tag to the MonthView listener, if
 * one is set.
 */
package kr.co.talvatix.android.couple.feature.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import kr.co.talvatix.android.couple.R;

public class CalendarRowView extends LinearLayout implements View.OnClickListener {

    private MonthView.Listener listener;

    private LinearLayout dayCells;

    public CalendarRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View view, int index, ViewGroup.LayoutParams params) {
        if (view instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) view;

            if (view.getId() == R.id.celllayout) {
                // Only the children present when the cell layout is added get the click listener;
                // cells added to it later do not.
                for (int i = 0; i < group.getChildCount(); i++) {
                    final View child = group.getChildAt(i);
                    child.setOnClickListener(this);
                }
                this.dayCells = (LinearLayout) group;
            }
        }

        super.addView(view, index, params);
    }

    public LinearLayout getDayCells() {
        return this.dayCells;
    }

    @Override
    public void onClick(View v) {
        if (this.listener != null) {
            // The clicked view's tag must be a MonthCellDescriptor or null, or this cast throws.
            this.listener.onCellClicked((MonthCellDescriptor) v.getTag());
        }

    }

    public void setListener(MonthView.Listener listener) {
        this.listener = listener;
    }
}
