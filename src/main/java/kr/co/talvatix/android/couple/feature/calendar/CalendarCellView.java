/*
 * A square day cell for the calendar grid that exposes four custom drawable states (today, has
 * event, has anniversary, in the shown month), so a state-list background can style it. Each
 * setter stores its flag and calls refreshDrawableState. The framework then calls
 * onCreateDrawableState to merge the flags, and then drawableStateChanged, where the day label's
 * weight follows the selected and pressed states. The label is looked up only after inflation
 * finishes, so the cell must be inflated from a layout that contains text_day before any setter or
 * state change runs.
 */
package kr.co.talvatix.android.couple.feature.calendar;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kr.co.talvatix.android.couple.R;

/**
 * <pre>
 * CellView
 * </pre>
 */
public class CalendarCellView extends RelativeLayout {

    /**
     * One-element arrays, because mergeDrawableStates appends the states held in an array.
     */
    private static final int[] STATE_TODAY = new int[] {R.attr.state_today};
    private static final int[] STATE_HAS_EVENT = new int[] {R.attr.state_has_event};
    private static final int[] STATE_HAS_ANNIVERSARY = new int[] {R.attr.state_has_anniversary};
    private static final int[] STATE_THIS_MONTH = new int[] {R.attr.state_this_month};

    private TextView              textView;
    private boolean               today          = false;
    private boolean               hasEvent       = false;
    private boolean               hasAnniversary = false;
    private boolean               thisMonth      = false;

    public CalendarCellView(Context context) {
        super(context);
    }

    public CalendarCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CalendarCellView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.textView = (TextView) findViewById(R.id.text_day);
    }

    public TextView getCellTextView() {
        return this.textView;
    }

    public void setToday(boolean today) {
        this.today = today;
        refreshDrawableState();
    }

    public void setHasEvent(boolean hasEvent) {
        this.hasEvent = hasEvent;
        refreshDrawableState();
    }

    public void setHasAnniversary(boolean hasAnniversary) {
        this.hasAnniversary = hasAnniversary;
        refreshDrawableState();
    }

    public void setThisMonth(boolean thisMonth) {
        this.thisMonth = thisMonth;
        refreshDrawableState();
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // Four extra slots are reserved, one per custom flag, so merging all four fits into the
        // array that mergeDrawableStates writes into; flags that are not set leave their slots
        // unused.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 4);

        if (today) {
            mergeDrawableStates(drawableState, STATE_TODAY);
        }

        if (hasEvent) {
            mergeDrawableStates(drawableState, STATE_HAS_EVENT);
        }

        if (hasAnniversary) {
            mergeDrawableStates(drawableState, STATE_HAS_ANNIVERSARY);
        }

        if (thisMonth) {
            mergeDrawableStates(drawableState, STATE_THIS_MONTH);
        }

        return drawableState;
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();

        // Runs after every state refresh, so the label turns bold as soon as the cell is selected
        // or pressed and returns to normal when both clear.
        if (this.isSelected() || this.isPressed()) {
            this.textView.setTypeface(null, Typeface.BOLD);
        } else {
            this.textView.setTypeface(null, Typeface.NORMAL);
        }
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Make the cell square, using the width for both dimensions
        final int w = MeasureSpec.getSize(widthMeasureSpec);
        // The first measure pass is replaced by a second one that uses the incoming width as an
        // exact size for both sides. For example, a 120px-wide column yields a 120×120 cell
        // whatever the height spec was.
        final int h = MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY);

        super.onMeasure(h, h);
    }
}
