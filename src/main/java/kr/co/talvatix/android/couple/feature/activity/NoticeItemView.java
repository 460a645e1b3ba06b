/*
 * Shows a notice entry: its latest title as text, an icon and a "new" badge. Callers fill it
 * through setContent and setNoticeNewBadgeVisible, and they observe taps on the text and on the
 * icon through separate Observables.
 */
package kr.co.talvatix.android.couple.feature.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.between.api.model.notice.CNoticeVersion;

import rx.Observable;

public class NoticeItemView extends FrameLayout {
    @BindView(R.id.user_activity_item_notice_content)
    TextView contentView;
    @BindView(R.id.user_activity_item_notice_icon)
    ImageView noticeIcon;
    @BindView(R.id.user_activity_item_notice_new_badge)
    ImageView noticeNewBadge;

    private CNoticeVersion notice;

    public NoticeItemView(Context context) {
        super(context);
        init(context);
    }

    public NoticeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NoticeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The four-argument framework constructor exists only from Lollipop, hence the target
     * annotation.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public NoticeItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * In an editor preview, binding is skipped and the fields stay null.
     */
    private void init(Context context) {
        inflate(context, R.layout.user_activity_item_notice, this);
        if (!isInEditMode()) {
            ButterKnife.bind(this);
        }
    }

    public void setContent(CNoticeVersion notice) {
        this.notice = notice;

        // A null notice is stored but leaves the previously shown title in place.
        if (notice != null) {
            contentView.setText(notice.getLatestTitle());
        }
    }

    public void setNoticeNewBadgeVisible(boolean visible) {
        // GONE also removes the badge's space from the layout, unlike INVISIBLE.
        noticeNewBadge.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Emits one item per tap on the title text; taps on the icon come only from iconClicks.
     */
    public Observable<Void> contentClicks() {
        return RxView.clicks(contentView).asObservable();
    }

    public Observable<Void> iconClicks() {
        return RxView.clicks(noticeIcon).asObservable();
    }

}
