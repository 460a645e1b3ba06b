/*
 * Presents a banner inside a theme-aware frame layout and hands clicks on its close control and
 * its main button to callers as RxJava Observables. Every constructor runs initView, which
 * inflates the banner layout into this view and binds both fields through ButterKnife, so the
 * click methods work only on an instance built outside the layout editor.
 */
package kr.co.talvatix.android.couple.feature.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeFrameLayout;

import rx.Observable;

public class ChattingImportBannerView extends ThemeFrameLayout {
    @BindView(R.id.chat_import_banner_close)
    View bannerClose;
    @BindView(R.id.chat_import_banner_button)
    View bannerButton;

    public ChattingImportBannerView(Context context) {
        super(context);
        initView(context);
    }

    public ChattingImportBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ChattingImportBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public ChattingImportBannerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        // In the layout editor nothing is inflated or bound, leaving both fields null.
        if (isInEditMode()) {
            return;
        }

        // attachToRoot true makes the inflated views children of this view, which is what lets
        // ButterKnife.bind(this) find both ids by searching this view.
        LayoutInflater.from(context)
              .inflate(R.layout.chatting_import_more_banner, this, true);
        ButterKnife.bind(this);
    }

    public Observable<Void> bannerCloseClicks() {
        return RxView.clicks(bannerClose);
    }

    public Observable<Void> bannerButtonClicks() {
        return RxView.clicks(bannerButton);
    }
}
