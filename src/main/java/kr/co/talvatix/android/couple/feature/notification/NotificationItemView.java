/*
 * Binds one row of the notification list, which holds either a stored notification or a banner, to
 * its text, date, comment icon, banner area and NotificationImageView. Text is a skeleton styled
 * with words by TextStyler, or plain text when there are no words. The background colour marks
 * banners, new notifications and the pressed state, and every background change is passed on to
 * the image frame. The fragment's adapter calls setActivity and one setContent overload on each
 * bind, and sets listeners on the public actionButton and closeButton.
 */
package kr.co.talvatix.android.couple.feature.notification;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.model.CBannerModel;
import kr.co.talvatix.android.couple.model.CModel;
import kr.co.talvatix.android.couple.model.CNotificationModel;
import kr.co.talvatix.android.couple.theme.CoupleThemeManager;
import kr.co.talvatix.android.couple.utils.CDataUtils;
import kr.co.talvatix.android.libs.ViewUtils;
import kr.co.talvatix.between.api.model.CObjectType;
import kr.co.talvatix.android.couple.between.api.model.attachment.CImage;
import kr.co.talvatix.android.couple.between.api.model.banner.CWord;

public class NotificationItemView<T extends CModel> extends RelativeLayout {

    private NotificationImageView imageView;
    private TextView contentText;
    private View commentIcon;
    private TextView dateText;
    public Button actionButton;
    private View bannerArea;
    public View closeButton;
    /**
     * The last model bound. drawableStateChanged uses it to restore the normal background once a
     * press ends.
     */
    private T content;
    private FragmentActivity activity;


    public NotificationItemView(Context context) {
        super(context);
    }

    public NotificationItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NotificationItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The views are looked up before setBackgroundColor runs, because the override below forwards
     * the colour to imageView.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        imageView = (NotificationImageView) findViewById(R.id.notification_image_view);
        contentText = (TextView) findViewById(R.id.notification_content);
        commentIcon = findViewById(R.id.notification_comment_icon);
        dateText = (TextView) findViewById(R.id.notification_date);
        bannerArea = findViewById(R.id.notification_banner_area);
        actionButton = (Button) findViewById(R.id.action_button);
        closeButton = findViewById(R.id.close_button);
        setBackgroundColor(getResources().getColor(android.R.color.white));
        // Enlarges the close button's touch area so the small control is easier to hit.
        expandTouchArea();
    }

    /**
     * Every background change, including pressed and default colours, is also applied to the image
     * frame so both stay the same colour.
     */
    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
        imageView.setFrameColor(color);
    }

    public void setActivity(FragmentActivity activity){
        this.activity = activity;
    }

    public void setContent(CNotificationModel content) {
        String date = CDataUtils.formatDate(content.getCreatedTime());

        this.content = (T) content;

        // An empty skeleton falls back to the plain content text with no word styling. Otherwise
        // the skeleton is styled with the notification's words.
        if (TextUtils.isEmpty(content.getSkeleton())) {
            bindText(content.getContent(), null, date);
        } else {
            bindText(content.getSkeleton(), content.getWords(), date);
        }

        setDefaultBackgroundColor((T) content);

        commentIcon.setVisibility(content.isCommentType() ? VISIBLE : GONE);

        // Rows are reused between banners and notifications, so the banner area is hidden
        // explicitly here and shown in the banner overload.
        bannerArea.setVisibility(View.GONE);
        setImageView(content);
    }

    public void setContent(CBannerModel banner) {
        String date = CDataUtils.formatDate(banner.getCreatedTime());

        this.content = (T) banner;

        bindText(banner.getSkeleton(), banner.getWords(), date);

        setDefaultBackgroundColor((T) banner);

        commentIcon.setVisibility(GONE);

        bannerArea.setVisibility(View.VISIBLE);

        actionButton.setText(banner.getButtonText());

        // Banners always use the icon slot, with the default icon as placeholder or as the
        // fallback when there is no icon image list.
        imageView.setIconImages(R.drawable.ic_notification_default, banner.getIcon());
    }

    /**
     * Null words leave the skeleton unstyled; otherwise TextStyler applies the words to the
     * skeleton. The date is set in both cases.
     */
    private void bindText(String skeleton, Map<String, CWord> words, String date) {
        if (words != null) {
            contentText.setText(new TextStyler(getContext()).style(skeleton, words));
        } else {
            contentText.setText(skeleton);
        }
        dateText.setText(date);
    }


    /**
     * The preview list is replaced by the first value of a non-empty preview map. For example, a
     * photo notification with two map entries shows that first list as a single photo, while one
     * with five entries shows the grid.
     */
    private void setImageView(CNotificationModel content) {
        List<CImage> images = content.getPreviewImages();
        if (content.getPreviewImagesMap() != null && !content.getPreviewImagesMap().isEmpty()) {
            images = content.getPreviewImagesMap().values().iterator().next();
        }

        CObjectType type = content.getType();
        // Memo types show their preview text, or "..." when it is empty, instead of any image.
        if (type == CObjectType.REL_MEMO || type == CObjectType.REL_MEMO_CMT) {
            if (!TextUtils.isEmpty(content.getPreviewText())) {
                imageView.setMemoText(content.getPreviewText());
            } else {
                imageView.setMemoText("...");
            }
        } else if (type == CObjectType.REL_ANNI) {
            imageView.setIconImages(R.drawable.ic_notification_anniversary, images);
        } else if (type == CObjectType.REL_ANNI) {
            imageView.setIconImages(R.drawable.ic_notification_anniversary_alt, images);
        } else if (type == CObjectType.REL_CAL_EVENT) {
            imageView.setIconImages(R.drawable.ic_notification_calendar, images);
        } else if (content.getPreviewImagesMap() != null && content.getPreviewImagesMap().size() >= 4) {
            imageView.setPhotoGrid(content.getPreviewImagesMap());
        } else if (images != null) {
            imageView.setPhotoImages(images);
        } else {
            imageView.setIconResource(R.drawable.ic_notification_default);
        }
    }

    /**
     * Banners always use the banner colour, whatever their new flag. Notifications use the new
     * colour while getIsNew is true and white otherwise.
     */
    private void setDefaultBackgroundColor(T content){
        if(content instanceof CBannerModel){
            setBackgroundColor(getResources().getColor(R.color.notification_banner_bg));
        } else {
            CNotificationModel notificationModel = (CNotificationModel) content;
            if (notificationModel.getIsNew()) {
                setBackgroundColor(getResources().getColor(R.color.notification_new_bg));
            } else {
                setBackgroundColor(getResources().getColor(android.R.color.white));
            }
        }
    }

    private void expandTouchArea() {
        ViewUtils.expandTouchArea(
                closeButton, 10, 10, 30, 30
        );
    }

    /**
     * A pressed row takes the theme-adjusted pressed colour, and releasing it recomputes the
     * default colour from the bound content.
     */
    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if(isPressed()){
            setBackgroundColor(CoupleThemeManager.getInstance().getThemedColor(getResources().getColor(R.color.notification_pressed_bg)));
        } else {
            setDefaultBackgroundColor(content);
        }
    }
}
