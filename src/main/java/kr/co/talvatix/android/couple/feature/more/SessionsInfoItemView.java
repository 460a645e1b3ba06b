/*
 * A list row that shows one session: its display name, its created and last-active times, and
 * which badge, revoke button and divider are visible. onFinishInflate caches the child views, so
 * bind only works on a view inflated from a layout that holds those ids. revokeButton is public so
 * the owner of the row can attach its own click handler.
 */
package kr.co.talvatix.android.couple.feature.more;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.between.sdk.service.api.model.account.CSession;

public class SessionsInfoItemView extends LinearLayout {
    /**
     * 12-hour hh with the a marker, so 2:05 PM prints as "2024.01.05 02:05 PM".
     */
    private static String dateFormat = "yyyy.MM.dd hh:mm a";

    private TextView currentBadge;
    private TextView otherBadge;
    private TextView displayNameView;
    private TextView createdView;
    private TextView lastAccessedView;
    public Button revokeButton;
    private View dividerView;

    public SessionsInfoItemView(Context context) {
        super(context);
    }

    public SessionsInfoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public SessionsInfoItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        currentBadge = (TextView)findViewById(R.id.sessioninfo_badge_current);
        otherBadge = (TextView)findViewById(R.id.sessioninfo_badge_others);
        displayNameView = (TextView)findViewById(R.id.sessioninfo_displayname);
        lastAccessedView = (TextView)findViewById(R.id.sessioninfo_lastaccessed);
        createdView = (TextView)findViewById(R.id.sessioninfo_created);
        revokeButton = (Button)findViewById(R.id.sessioninfo_revoke);
        dividerView = findViewById(R.id.sessioninfo_divider);
    }

    /**
     * The current flag takes priority over others: a current session shows only its badge and
     * hides revoke and divider. Otherwise revoke and divider show, and the others badge appears
     * only when others is true. For example, current=false with others=false gives no badge but a
     * visible revoke button.
     */
    public void bind(CSession session, boolean current, boolean others) {
        displayNameView.setText(session.getDisplayName());

        String lastAccessedText = getResources().getString(R.string.text_activity_last_active);
        String createdText = getResources().getString(R.string.text_activity_create);

        String lastAccessed = formatDate(session.getLastAccessed());
        String created = formatDate(session.getCreated());

        // The two resource strings are format templates that take the formatted date as their
        // argument.
        lastAccessedView.setText(String.format(lastAccessedText, lastAccessed));
        createdView.setText(String.format(createdText, created));

        if (current) {
            currentBadge.setVisibility(View.VISIBLE);
            otherBadge.setVisibility(View.GONE);
            revokeButton.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
        } else {
            if (others) {
                currentBadge.setVisibility(View.GONE);
                otherBadge.setVisibility(View.VISIBLE);
                revokeButton.setVisibility(View.VISIBLE);
                dividerView.setVisibility(View.VISIBLE);
            } else {
                currentBadge.setVisibility(View.GONE);
                otherBadge.setVisibility(View.GONE);
                revokeButton.setVisibility(View.VISIBLE);
                dividerView.setVisibility(View.VISIBLE);
            }
        }
    }

    private String formatDate(Long date) {
        // Built per call in the device's default locale, so the AM/PM marker follows the user's
        // language; format receives the Long as a Number and treats it as epoch milliseconds.
        SimpleDateFormat dateFormatter = new SimpleDateFormat(dateFormat, Locale.getDefault());
        return dateFormatter.format(date);
    }
}
