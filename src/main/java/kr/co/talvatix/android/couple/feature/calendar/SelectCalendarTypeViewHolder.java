/*
 * Builds the type picker from its layout and wires it to abstract callbacks. The constructor
 * inflates the view, links it back to this holder, shows or hides each of the two choices, and
 * routes their clicks to onItemSelected and the exit button to the exit sequence. A subclass
 * supplies the three callbacks and may record the pick in the shared task.
 */
package kr.co.talvatix.android.couple.feature.calendar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kr.co.talvatix.android.couple.R;

/**
 * Inflates the add-type picker into parent; the subclass is told when its sequences end and which
 * item was picked. The task keeps the pick: 0 for none, TYPE_ANNIVERSARY or TYPE_EVENT.
 */
public abstract class SelectCalendarTypeViewHolder {
    /**
     * Passed to onItemSelected by the anniversary and event boxes respectively.
     */
    public static final int TYPE_ANNIVERSARY = 1;
    public static final int TYPE_EVENT = 2;

    public static class Task {
        private int selection;

        public int getSelection() {
            return selection;
        }

        public void setSelection(int selection) {
            this.selection = selection;
        }
    }

    private final SelectCalendarTypeView contentView;
    /**
     * Created once per holder and never replaced, so a caller that keeps getTask() sees later
     * setSelection calls.
     */
    private final Task task = new Task();

    public SelectCalendarTypeViewHolder(LayoutInflater inflater, boolean showAnniversary, boolean showEvent,
                                        ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the cast receives the picker itself rather than the
        // parent; attaching, when asked for, happens last.
        contentView = (SelectCalendarTypeView) inflater.inflate(R.layout.select_calendar_type_view, parent, false);
        // This must come before any animation runs, since the end of either sequence calls back
        // into the holder.
        contentView.setHolder(this);
        contentView.boxAnniversary.setVisibility(showAnniversary ? View.VISIBLE : View.GONE);
        contentView.boxEvent.setVisibility(showEvent ? View.VISIBLE : View.GONE);
        contentView.boxAnniversary.setOnClickListener(v -> onItemSelected(TYPE_ANNIVERSARY));
        contentView.boxEvent.setOnClickListener(v -> onItemSelected(TYPE_EVENT));
        // Exit only starts the fade; the subclass learns that the picker closed through
        // onExitSequenceFinished.
        contentView.buttonExit.setOnClickListener(v -> contentView.triggerExitSequence());
        if (attachToParent) {
            // The view is added only after every listener is set, so it is complete when it joins
            // the hierarchy.
            parent.addView(contentView);
        }
    }

    public View getRoot() {
        return contentView;
    }

    public SelectCalendarTypeView getContentView() {
        return contentView;
    }

    public Task getTask() {
        return task;
    }

    public abstract void onIntroSequenceFinished();

    public abstract void onExitSequenceFinished();

    public abstract void onItemSelected(int position);
}
