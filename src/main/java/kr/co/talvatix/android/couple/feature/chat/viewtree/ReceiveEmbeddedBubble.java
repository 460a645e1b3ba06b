/*
 * Binds an incoming embedded chat message, which may carry text, an image and a button, onto a
 * bubble inflated from XML. The child views are looked up once in onFinishInflate, where the text
 * and image widths are also rescaled. bind then runs through onBind for each message the view is
 * reused for. It shows or hides each part from what the message holds, sizes the spacer above the
 * button by what sits above it, and loads the button icon and the image with Glide. When the
 * binding is hidden or is not an embedded bubble, the root and every part are hidden and bind
 * returns true.
 */
package kr.co.talvatix.android.couple.feature.chat.viewtree;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.RoundedImageView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.emoticon.EmoticonUtils;
import kr.co.talvatix.android.couple.feature.ActionHandler;
import kr.co.talvatix.android.couple.feature.PreferredImages;
import kr.co.talvatix.android.couple.feature.chat.ChattingBubbleClickFunctions;
import kr.co.talvatix.android.couple.feature.chat.ChattingBubbleType;
import kr.co.talvatix.android.couple.feature.chat.task.MessageBinding;
import kr.co.talvatix.android.couple.utils.image.GlideImage;
import kr.co.talvatix.android.libs.DisplayUtils;
import kr.co.talvatix.android.libs.OSVersion;
import kr.co.talvatix.android.libs.ui.TreeRetrievable;
import kr.co.talvatix.android.libs.ui.widget.WideImageView;
import kr.co.talvatix.between.api.model.attachment.CEmbeddedButton;
import kr.co.talvatix.between.api.model.attachment.CEmbeddedImage;
import kr.co.talvatix.between.api.model.attachment.CImage;
import kr.co.talvatix.between.api.model.attachment.action.CAction;

public class ReceiveEmbeddedBubble extends LinearLayout implements TreeRetrievable {

    public ReceiveEmbeddedBubble(Context context) {
        super(context);
    }

    public ReceiveEmbeddedBubble(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @TargetApi(11)
    public ReceiveEmbeddedBubble(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onPrepare(Object object) {
        // The object must be a MessageBinding or the cast throws ClassCastException; unbind has an
        // empty body, so preparing changes no state.
        MessageBinding binding = (MessageBinding)object;
        unbind(binding);
    }

    public void unbind(MessageBinding binding) {

    }

    @Override
    public boolean onBind(Object object) {
        MessageBinding binding = (MessageBinding)object;
        return bind(binding);
    }

    // Returns true when the bubble is hidden for this message.
    public boolean bind(final MessageBinding binding) {
        // The long-click listener is replaced before the hidden checks, so even a hidden, reused
        // view holds a listener for the current binding and not a past message.
        this.contentText.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ChattingBubbleClickFunctions.onEmbeddedLongClick(getContext(), binding);
                return true;
            }
        });

        // A hidden binding and any non-embedded bubble type both go through hideAll, which hides
        // the children as well as the root.
        if (binding.isHidden()) {
            hideAll();
            return true;
        }

        if (binding.getBubbleType() != ChattingBubbleType.EMBEDDED_BUBBLE) {
            hideAll();
            return true;
        }

        // Needed because a reused view may have been set GONE by hideAll on an earlier bind.
        setVisibility(View.VISIBLE);

        {
            String content = binding.getMessage().getContent();

            // Only null hides the text; an empty string still shows the text view, with nothing in
            // it.
            if (null == content) {
                this.contentText.setVisibility(View.GONE);
            }
            else {
                this.contentText.setVisibility(View.VISIBLE);
                this.contentText.setText(EmoticonUtils.toEmoticonText(getContext(), content, 0.73f, 0));
                // COMPLEX_UNIT_PX makes the binding's size count as raw pixels, with no further
                // density scaling.
                this.contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.getTextSize(this.getContext()));
                // Links are added after setText because Linkify works on the text already in the
                // view, so they are found in the emoticon-converted text.
                Linkify.addLinks(this.contentText, Linkify.ALL);
            }
        }


        {
            CEmbeddedButton embeddedButton = binding.getMessage().getAttachEmbeddedButton();

            // Without a button both the spacer and the button row go away, whatever else the
            // message holds.
            if (null == embeddedButton) {
                buttonSpacer.setVisibility(View.GONE);
                buttonLayout.setVisibility(View.GONE);
            } else {
                buttonLayout.setVisibility(View.VISIBLE);

                // The spacer height depends on what sits above the button: 6 dp under an image, 10
                // dp under text alone, and no spacer when neither is there. The image check comes
                // first, so a message with both image and text gets 6 dp.
                if (null != binding.getMessage().getAttachEmbeddedImage()) {
                    ViewGroup.LayoutParams layoutParams = buttonSpacer.getLayoutParams();
                    layoutParams.height = DisplayUtils.dpToPx(getContext(), 06f);
                    buttonSpacer.setLayoutParams(layoutParams);
                    buttonSpacer.setVisibility(View.VISIBLE);
                } else if (null != binding.getMessage().getContent()) {
                    ViewGroup.LayoutParams layoutParams = buttonSpacer.getLayoutParams();
                    layoutParams.height = DisplayUtils.dpToPx(getContext(), 10f);
                    buttonSpacer.setLayoutParams(layoutParams);
                    buttonSpacer.setVisibility(View.VISIBLE);
                } else {
                   buttonSpacer.setVisibility(View.GONE);
                }

                // A button without its own icon gets the bundled default drawable, so the icon
                // view is loaded on every bind and does not keep an earlier message's icon.
                if (null != embeddedButton.getIcon()) {
                    Glide.with(getContext())
                         .load(GlideImage.of(embeddedButton.getIcon()))
                         .j()
                         .into(this.buttonIcon);
                } else {
                    Glide.with(getContext())
                         .load(R.drawable.bubble_embedded_button_default)
                         .j()
                         .into(this.buttonIcon);
                }

                // A null text clears the earlier text, and likewise a null action clears the
                // earlier click listener, so a recycled view never shows another message's
                // button.
                if (null != embeddedButton.getText()) {
                    buttonText.setText(embeddedButton.getText());
                } else {
                    buttonText.setText(null);
                }

                // The action is captured final for the listener; the activity is fetched only when
                // the button is clicked, through the binding's fragment.
                final CAction action = embeddedButton.getAction();
                if (null != action) {
                    buttonLayout.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActionHandler.handle(binding.getFragment().getActivity(), action);
                        }
                    });
                } else {
                    buttonLayout.setOnClickListener(null);
                }
            }
        }


        {
            CEmbeddedImage embeddedImage = binding.getMessage().getAttachEmbeddedImage();

            // No image hides the divider too; the divider is shown only when text is also present
            // above the image.
            if (null == embeddedImage) {
                this.embeddedImage.setVisibility(View.GONE);
                imageDivider.setVisibility(View.GONE);
            } else {
                this.embeddedImage.setVisibility(View.VISIBLE);

                if (null != binding.getMessage().getContent()) {
                    imageDivider.setVisibility(View.VISIBLE);
                } else {
                    imageDivider.setVisibility(View.GONE);
                }

                // The image picked from the list is handed to the view before Glide loads from the
                // same list.
                CImage image = PreferredImages.getPreferredImage(embeddedImage.getImages());
                this.embeddedImage.setPreferredImage(image, true);
                Glide.with(getContext())
                     .load(GlideImage.of(embeddedImage.getImages()))
                     .j()
                     .into(this.embeddedImage);
            }
        }

        return false;
    }

    /**
     * Hides the root and each child, so no part of an earlier message stays visible on a reused
     * view.
     */
    private void hideAll() {
        setVisibility(View.GONE);
        contentText.setVisibility(View.GONE);
        imageDivider.setVisibility(View.GONE);
        embeddedImage.setVisibility(View.GONE);
        buttonSpacer.setVisibility(View.GONE);
        buttonLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Children are looked up once here; bind and adjustWidths read these fields, so both need
        // inflation to have finished.
        this.contentText = (TextView) findViewById(R.id.chatting_bubble_receive_embedded_content_text);
        this.imageDivider = findViewById(R.id.chatting_bubble_receive_embedded_image_divider);
        this.embeddedImage = (WideImageView) findViewById(R.id.chatting_bubble_receive_embedded_image);
        this.buttonSpacer = findViewById(R.id.chatting_bubble_receive_embedded_button_spacer);
        this.buttonLayout = (RelativeLayout) findViewById(R.id.chatting_bubble_receive_embedded_button_layout);
        this.buttonIcon = (RoundedImageView) findViewById(R.id.chatting_bubble_receive_embedded_button_icon);
        this.buttonText = (TextView) findViewById(R.id.chatting_bubble_receive_embedded_button_text);

        adjustWidths();
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void adjustWidths() {
        // TextView.getMaxWidth exists from API 16, so on older releases the widths stay as
        // inflated.
        if (OSVersion.isJellyBeanOrAbove()) {
            float maxWidth = DisplayUtils.getWidthRatio(getContext(), 360);
            // Scales the text's max width plus 22 px by the ratio and takes the 22 back off; with
            // a max width of 500 and a ratio of 1.2, (500 + 22) * 1.2 - 22 = 604.4, cast to 604.
            // The image then takes the same width.
            int newWidth = (int) ((contentText.getMaxWidth() + 22) * maxWidth - 22);
            contentText.setMaxWidth(newWidth);
            ViewGroup.LayoutParams layoutParams = embeddedImage.getLayoutParams();
            layoutParams.width = newWidth;
            embeddedImage.setLayoutParams(layoutParams);
        }
    }

    /**
     * Public child views, null until onFinishInflate assigns them.
     */
    public TextView contentText;
    public View imageDivider;
    public WideImageView embeddedImage;
    public View buttonSpacer;
    public RelativeLayout buttonLayout;
    public RoundedImageView buttonIcon;
    public TextView buttonText;
}
