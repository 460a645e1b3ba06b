package kr.co.talvatix.android.couple.feature.letter;

import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.between.api.model.letter.CLetter;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.widget.ProfileImageView;
import kr.co.talvatix.android.libs.state.StateCtx;

/**
 * One letter in the box: its colour, its sender (portrait and name), when it was sent (a
 * scheduled one: when it opens, with the schedule mark), its first page, and while the user has
 * not opened a letter sent to them, the unread mark and the new-letter panel in place of its text.
 */
public class LetterBoxItemHolder extends RecyclerView.ViewHolder {

    View contentPanel;
    ThemeImageView indicatorColor;
    ProfileImageView portraitSender;
    ThemeTextView sentTimeView;
    ImageView indicatorUnread;
    ThemeImageView indicatorSchedule;
    TextView nameView;
    TextView contentView;
    View newPanel;
    ThemeImageView newIconView;
    TextView newMessageView;

    public LetterBoxItemHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    static boolean isNew(CLetter letter, StateCtx stateCtx) {
        return !letter.isMine(stateCtx) && !letter.getReceiverRead();
    }

    public void bind(CLetter letter, StateCtx stateCtx) {
        indicatorColor.setColorFilter(LetterPalette.paperColor(itemView.getContext(), letter.getContent().getColor()));
        portraitSender.setUserId(letter.getFrom());
        portraitSender.loadProfileImage();
        nameView.setText(UserStates.getUserDisplayName(stateCtx, letter.getFrom()));
        boolean scheduled = letter.getScheduledTime() != null;
        sentTimeView.setText(DateUtils.formatDateTime(itemView.getContext(), scheduled ? letter.getScheduledTime() : letter.getCreatedTime(),
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_TIME));
        indicatorSchedule.setVisibility(scheduled ? View.VISIBLE : View.GONE);
        contentView.setText(letter.getContent().getPages().get(0).getText());
        boolean isNew = isNew(letter, stateCtx);
        indicatorUnread.setVisibility(isNew ? View.VISIBLE : View.GONE);
        newPanel.setVisibility(isNew ? View.VISIBLE : View.GONE);
        contentView.setVisibility(isNew ? View.GONE : View.VISIBLE);
    }
}
