/*
 * Shows a row of share choices and reports taps through an Rx stream. Every constructor funnels
 * into setup, which forces wrap-content size, inflates the layout, binds the container and then
 * adds the items. Third-party apps appear only when installed, while email and SMS are always
 * listed; a tap emits the package name or the token "email" or "sms".
 */
package kr.co.talvatix.android.couple.feature.sticker.store;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.libs.Logs;
import kr.co.talvatix.android.libs.PackageUtils;

import rx.Observable;
import rx.subjects.PublishSubject;

public class StickerShareListView extends FrameLayout {
    static {
        Logs.getLogger(StickerShareListView.class);
    }

    /**
     * Filled in by ButterKnife.bind in setup; it stays null in edit mode, where setup returns
     * early.
     */
    @BindView(R.id.scroll_container)
    LinearLayout scrollContainer;

    /**
     * Fed by every item's click listener; as a PublishSubject it passes on only taps made after a
     * subscriber attaches.
     */
    private PublishSubject<String> appClickSubject = PublishSubject.create();

    public StickerShareListView(Context context) {
        super(context);
        setup(context, null, 0, 0);
    }

    private void setup(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        // In the layout editor preview nothing is inflated or added, so the view renders empty.
        if (isInEditMode()) {
            return;
        }

        // view setup
        {
            ViewGroup.LayoutParams layoutParams = getLayoutParams();

            // Existing params are reused when present, otherwise a new pair is made; either way
            // both sides are then forced to wrap content.
            if (layoutParams == null) {
                layoutParams = new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            }

            layoutParams.width = LayoutParams.WRAP_CONTENT;
            layoutParams.height = LayoutParams.WRAP_CONTENT;

            setLayoutParams(layoutParams);
        }

        // inflate view
        LayoutInflater.from(context).inflate(R.layout.sticker_share_view, this, true);
        // Must follow inflation, since the container lives in the inflated layout, and precede
        // addShareTargets, whose items go into that container.
        ButterKnife.bind(this);

        addShareTargets();
    }

    public Observable<String> recommendedAppClicks() {
        return appClickSubject;
    }

    public StickerShareListView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setup(context, attributeSet, 0, 0);
    }

    public StickerShareListView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        setup(context, attributeSet, defStyleAttr, 0);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public StickerShareListView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        setup(context, attributeSet, defStyleAttr, defStyleRes);
    }

    /**
     * Call order sets display order: with only LINE and WhatsApp installed, the row reads LINE,
     * WhatsApp, email, SMS.
     */
    private void addShareTargets() {
        addShareOption("com.twitter.android");
        addShareOption("jp.naver.line.android");
        addShareOption("com.kakao.talk");
        addShareOption("com.whatsapp");
        addShareOption("email");
        addShareOption("sms");
    }

    private void addShareOption(String packageNameOrEmailOrSMS) {
        // The email and SMS tokens are matched before any package lookup, so they get bundled
        // icons and labels and are added whether or not an app handles them.
        if (packageNameOrEmailOrSMS.equals("email")) {
            String label = getResources().getString(R.string.invitation_share_email);
            View itemView = addItemView(ContextCompat.getDrawable(getContext(), R.drawable.btn_common_share_mail), label);
            itemView.setOnClickListener(v -> appClickSubject.onNext(packageNameOrEmailOrSMS));
            return;
        }
        if (packageNameOrEmailOrSMS.equals("sms")) {
            String label = getResources().getString(R.string.invitation_share_sms);
            View itemView = addItemView(ContextCompat.getDrawable(getContext(), R.drawable.btn_common_share_message), label);
            itemView.setOnClickListener(v -> appClickSubject.onNext(packageNameOrEmailOrSMS));
            return;
        }
        PackageManager packageManager = getContext().getPackageManager();
        if (!PackageUtils.isPackageInstalled(getContext(), packageNameOrEmailOrSMS)) {
            return;
        }
        try {
            // If this lookup throws, the stack trace is printed and that app is simply left out.
            ApplicationInfo packageInfo = packageManager.getApplicationInfo(packageNameOrEmailOrSMS, PackageManager.GET_META_DATA);
            CharSequence label = packageManager.getApplicationLabel(packageInfo);
            Drawable icon = packageManager.getApplicationIcon(packageInfo);
            View itemView = addItemView(icon, label);
            itemView.setOnClickListener(v -> appClickSubject.onNext(packageNameOrEmailOrSMS));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private View addItemView(Drawable icon, CharSequence label) {
        // Inflated against the container without attaching, so it gets the container's layout
        // params, then added explicitly below.
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.sticker_share_item, scrollContainer, false);
        if (icon != null) {
            ((ImageView) itemView.findViewById(R.id.icon)).setImageDrawable(icon);
        }
        ((TextView) itemView.findViewById(R.id.label)).setText(label);
        scrollContainer.addView(itemView);
        return itemView;
    }
}
