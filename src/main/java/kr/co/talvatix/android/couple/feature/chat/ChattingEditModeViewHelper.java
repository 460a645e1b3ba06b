/*
 * Runs the chat screen's select-and-delete mode. setEditMode shows or hides the edit top and
 * bottom bars. updateMessageSelection adds or removes message ids in a Selection and keeps the
 * bottom action button's count label and enabled state in step. The action button sends the
 * selected ids for removal through the TCP handler, while showDeleteConfirmDialog asks before
 * removing every message. Both removals show a progress dialog while pending and return to normal
 * mode on success, which clears the selection again.
 */
package kr.co.talvatix.android.couple.feature.chat;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.util.List;

import kr.co.talvatix.android.concurrent.CompleteCallbacks;
import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.handler.CoupleTcpFuture;
import kr.co.talvatix.android.couple.core.handler.CoupleTcpHandler;
import kr.co.talvatix.android.couple.core.handler.CoupleTcpHandlerMessage;
import kr.co.talvatix.android.couple.core.handler.TcpSuccessCallback;
import kr.co.talvatix.android.couple.model.CMessageModel;
import kr.co.talvatix.android.couple.widget.CoupleAlertDialog;
import kr.co.talvatix.android.couple.widget.CoupleProgressDialog;
import kr.co.talvatix.android.libs.Selection;

/**
 * Helper class for the {@link ChattingFragment} editing mode view.
 * Controls various views that occur when the ChattingFragment enters the editing mode.
 *
 */
public class ChattingEditModeViewHelper {

    private LinearLayout bottomBar;
    private Button actionButton;
    private LinearLayout topBar;

    private ChattingMoreMenuView moreMenuView;
    private ChattingHelperInterface helperInterface;
    private Context context;
    /**
     * Ids of the messages picked for deletion, created with 32. A false return from select is
     * treated as a refusal and earns a warning toast. The field is public, so other code can read
     * or change it directly.
     */
    public Selection<String> selection = new Selection<String>(32);
    private final ChattingKeyboard keyboard;
    // 0: normal mode, 1: edit mode
    private int editMode = 0;
    /**
     * Sends the removal requests; both delete paths get back a future on which the progress and
     * success callbacks are registered.
     */
    private CoupleTcpHandlerMessage tcpHandler;

    /**
     * Views are found in the given root view, so it must contain the edit bars, the bottom button
     * and the more-menu container. The listener wiring below fails at once if the button id is
     * missing.
     */
    public ChattingEditModeViewHelper(Context context, View view, ChattingHelperInterface helperInterface, ChattingKeyboard keyboard, final CoupleTcpHandlerMessage tcpHandler) {
        this.context = context;
        this.tcpHandler = tcpHandler;
        this.keyboard = keyboard;
        this.helperInterface = helperInterface;

        bottomBar = (LinearLayout) view.findViewById(R.id.chatting_bottom_bar_edit);
        actionButton = (Button) view.findViewById(R.id.chatting_bottom_button);
        topBar = (LinearLayout) view.findViewById(R.id.chatting_top_bar_edit);
        moreMenuView = (ChattingMoreMenuView) view.findViewById(R.id.chatting_more_menu_container);

        // The bottom button always deletes the current selection; it is disabled while the
        // selection is empty, so a click only arrives with at least one id.
        actionButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                deleteSelectedMessages();
            }

        });

    }

    /**
     * Any value other than 0 shows the edit bars, but isEditMode only reports 1, so callers should
     * pass 0 or 1. The selection is cleared in both directions, so the label shows a count of zero
     * and the button ends up disabled.
     */
    public void setEditMode(int mode) {
        editMode = mode;
        selection.clear();

        if (mode == 0) {
            bottomBar.setVisibility(View.GONE);
            topBar.setVisibility(View.GONE);
        } else {
            selection.clear();
            // Closes the more menu on entry so it is not left open in edit mode.
            moreMenuView.close();

            bottomBar.setVisibility(View.VISIBLE);
            topBar.setVisibility(View.VISIBLE);

            // Scales the button's width from 0 to full while its height stays at 1, pivoting on
            // the left edge (x pivot 0) and vertical centre (y pivot 0.5) over 250 ms, so it grows
            // out from the left.
            ScaleAnimation scale = new ScaleAnimation(0, 1, 1, 1, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0.5f);
            scale.setDuration(250);
            actionButton.startAnimation(scale);
        }
        String fmt = context.getString(R.string.chatting_menu_delete);
        actionButton.setText(String.format(fmt, selection.size()));
        updateActionButton();
        helperInterface.onEditModeChanged();
        // Runs last in both directions, after the interface has been told of the change.
        keyboard.hideKeyboard();
    }

    public boolean isEditMode() {
        return editMode == 1;
    }

     /**
     * Delete all the messages selected by user.
     */
    public void deleteSelectedMessages() {
        // Sends the ids selected at the moment of the call; an empty selection is not checked here
        // and is only blocked by the disabled button.
        List<String> list = selection.toList();
        CoupleTcpFuture future = tcpHandler.removeMessages(list);
        // Shows a progress dialog for as long as the request is pending.
        future.withCompleteCallback(CompleteCallbacks.withProgressDialog(new CoupleProgressDialog(context), CoupleTcpHandler.CoupleAsyncTcpResponse.class));
        // Only success leaves edit mode; on any other outcome no callback here runs, so the bars
        // and the selection stay as they were.
        future.withSuccessCallback(new TcpSuccessCallback() {

            @Override
            public void onSuccess(final CoupleTcpHandler.CoupleAsyncTcpResponse response) {

                setEditMode(0);

            }

        });

    }

    /**
     * Removes every message, not only the selected ones, once the user confirms; the selection is
     * ignored here and is cleared by the return to normal mode on success.
     */
    public void showDeleteConfirmDialog() {
        CoupleAlertDialog.Builder message = new CoupleAlertDialog.Builder(context);
        message.setTitle(R.string.couple_common_delete);
        message.setMessage(R.string.chatting_menu_delete_all_warn);
        message.setPositiveButton(R.string.couple_common_ok, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                CoupleTcpFuture future = tcpHandler.removeAllMessages();
                future.withCompleteCallback(CompleteCallbacks.withProgressDialog(new CoupleProgressDialog(context), CoupleTcpHandler.CoupleAsyncTcpResponse.class));
                future.withSuccessCallback(new TcpSuccessCallback() {
                    @Override
                    public void onSuccess(CoupleTcpHandler.CoupleAsyncTcpResponse response) {
                        setEditMode(0);
                    }

                });

            }

        });
        // The cancel button has no listener, so choosing it sends no request.
        message.setNegativeButton(R.string.couple_common_cancel, null);
        message.create();
        message.show();
    }

    /**
     * Returns the state the checkbox should really show. For example, checked true with select
     * returning false shows a toast and gives back false, so callers should apply the return value
     * to the row. Unchecking just passes the id to deselect.
     */
    public boolean updateMessageSelection(boolean checked, CMessageModel model) {
        if (checked) {
            if (!selection.select(model.getId())) {
                Toast.makeText(context, R.string.chatting_toast_max_item_warn, Toast.LENGTH_LONG).show();
                checked = false;
            }
        } else {
            selection.deselect(model.getId());
        }

        updateActionButton();
        return checked;

    }

    /**
     * Rewrites the label from the current count, so 3 selected ids put 3 into the delete format
     * string, and enables the button only when the count is above zero.
     */
    public void updateActionButton() {
        int count = selection.size();

        String fmt = context.getString(R.string.chatting_menu_delete);
        String text = String.format(fmt, count);
        actionButton.setText(text);
        if (count == 0) {
            actionButton.setEnabled(false);
        } else {
            actionButton.setEnabled(true);
        }

    }

}
