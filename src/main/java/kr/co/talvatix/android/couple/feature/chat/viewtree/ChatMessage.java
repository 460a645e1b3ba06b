/*
 * A single chat row container that shows or hides the shared parts around a message bubble.
 * onFinishInflate() caches the child views by id. bindMessage() first puts every part back to
 * hidden and transparent, so nothing carries over from an earlier binding. It then turns parts
 * back on as the MessageBinding requires: the highlight for the targeted message, the checkbox and
 * overlay in edit mode, a date header when the day changes from the previous row, and a sync
 * indicator plus a load-more request on the first row. onPrepare() leads to applyBinding(), which
 * does nothing here.
 */
package kr.co.talvatix.android.couple.feature.chat.viewtree;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.calendar.CalendarUtils;
import kr.co.talvatix.android.couple.feature.chat.task.MessageBinding;
import kr.co.talvatix.android.couple.model.CSyncState;
import kr.co.talvatix.android.libs.ui.TreeRetrievable;
import kr.co.talvatix.android.libs.ui.widget.CheckableImageButton;
import kr.co.talvatix.between.api.utils.DateUtils;

public class ChatMessage extends LinearLayout implements TreeRetrievable {

    public LinearLayout              syncLayout;

    public TextView                  timeView;

    public View                      checkBackground;

    public CheckableImageButton      checkBox;

    public RelativeLayout            bubbleContainer;

    public LinearLayout              highlightLayout;

    public ChatMessage(Context context) {
        super(context);
    }

    public ChatMessage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public ChatMessage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        syncLayout = (LinearLayout) findViewById(R.id.chat_message_sync_layout);
        timeView = (TextView) findViewById(R.id.chat_message_time_textview);
        bubbleContainer = (RelativeLayout) findViewById(R.id.chat_message_bubble_container);
        checkBackground = findViewById(R.id.chat_message_check_background);
        checkBox = (CheckableImageButton) findViewById(R.id.chat_message_check_checkbox);
        highlightLayout = (LinearLayout) findViewById(R.id.chat_message_highlight_layout);
    }

    @Override
    public void onPrepare(Object item) {
        applyBinding((MessageBinding) item);
    }

    public void applyBinding(MessageBinding binding) {
    }

    @Override
    public boolean onBind(Object item) {
        return bindMessage((MessageBinding) item);
    }

    /**
     * Clicks go to the fragment. Checkbox clicks pass the button's new checked state and the
     * message to the edit-mode helper, and the boolean it returns decides the checkbox and overlay
     * shown. Always returns false.
     */
    public boolean bindMessage(final MessageBinding binding) {
        setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (binding.getFragment() != null) {
                    binding.getFragment().onMessageClicked();
                }
            }
        });
        checkBox.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                final CheckableImageButton check = (CheckableImageButton) v;
                final boolean checked = binding.getEditModeHelper()
                                               .updateMessageSelection(check.isChecked(),
                                                       binding.getMessage());
                setSelectionMode(checked);
            }
        });
        syncLayout.setVisibility(View.GONE);
        timeView.setVisibility(View.GONE);
        checkBox.setVisibility(View.GONE);
        // Clears any checked-change listener before setChecked() runs below, so changing the state
        // in code fires no callback.
        checkBox.setOnCheckedChangeListener(null);
        checkBackground.setVisibility(View.GONE);
        bubbleContainer.setBackgroundColor(Color.TRANSPARENT);
        highlightLayout.setVisibility(View.GONE);

        if (binding.isSelected()) {
            highlightLayout.setVisibility(View.VISIBLE);
        }

        if (binding.getEditModeHelper()
                   .isEditMode()) {
            checkBox.setVisibility(View.VISIBLE);
            checkBackground.setVisibility(View.VISIBLE);
            checkBox.setSoundEffectsEnabled(true);

            // Whether the message is checked comes from the helper's selection set of message ids,
            // not from the reused checkbox's own state.
            final boolean checked = binding.getEditModeHelper().selection.contains(binding.getMessage()
                                                                                   .getId());
            int colorId = android.R.color.transparent;
            if (checked) {
                colorId = R.color.message_overlay_color;
            }
            checkBox.setChecked(checked);
            bubbleContainer.setBackgroundColor(getContext().getResources().getColor(colorId));
        }

        boolean showTimeView = false;
        final Long previousCreatedTime = binding.getPreviousCreatedTime();
        // The first row has a null previous time, so it always gets the header; otherwise the
        // header appears only when this message and the one before fall on different days.
        if (previousCreatedTime == null
            || DateUtils.isDifferentDay(binding.getMessage().getCreatedTime(),
                    previousCreatedTime)) {
            showTimeView = true;
        }

        // The header is also limited to messages for which isUploadedMessage() is true.
        if (showTimeView && binding.getMessage().isUploadedMessage()) {
            timeView.setVisibility(View.VISIBLE);
            CalendarUtils.setDateText(getContext(), timeView, binding.getMessage().getCreatedTime());
        }

        // Only the row at position 0 whose message has not reached SYNC_DONE shows the sync layout
        // and asks the load-more helper to fetch older messages starting from this message.
        if (binding.getPosition() == 0
            && binding.getMessage().getSyncState() != CSyncState.SYNC_DONE) {
            syncLayout.setVisibility(View.VISIBLE);
            binding.getLoadMoreHelper().loadMore(binding.getMessage());
        }
        return false;
    }

    /**
     * Applies the same checkbox state and overlay colour as the edit-mode branch of bindMessage(),
     * using the result of a checkbox click.
     */
    private void setSelectionMode(final boolean checked) {
        int colorId = android.R.color.transparent;
        if (checked) {
            colorId = R.color.message_overlay_color;
        }
        checkBox.setChecked(checked);
        bubbleContainer.setBackgroundColor(getContext().getResources().getColor(colorId));
    }

}
