/*
 * Renders a sent embedded message as a card made of optional text, an image with a divider above
 * it, and an action button. onFinishInflate caches the children and scales the text and image
 * widths together. bind hides the whole card unless the binding has a message of type
 * EMBEDDED_BUBBLE; otherwise it shows or hides each section from the message's content, embedded
 * button and embedded image. Both hideAll and the shown path set the visibility of all five
 * sections on each bind, so no section keeps the state of an earlier message. bind returns true
 * only when the card was hidden.
 */
package kr.co.talvatix.android.couple.feature.chat.viewtree;

import android.annotation.TargetApi;
import android.content.Context;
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
import kr.co.talvatix.between.api.model.attachment.action.CAction;

public class SendEmbeddedBubble extends LinearLayout implements TreeRetrievable {
    public TextView contentText;

    public View divider;

    public WideImageView embeddedImage;

    public View buttonSpacer;

    public RelativeLayout buttonContainer;

    public RoundedImageView buttonIcon;

    public TextView buttonText;

    public SendEmbeddedBubble(Context context) {
        super(context);
    }

    public SendEmbeddedBubble(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @TargetApi(11)
    public SendEmbeddedBubble(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        contentText = (TextView)findViewById(R.id.embbeded_description);

        divider = findViewById(R.id.divider);
        embeddedImage = (WideImageView)findViewById(R.id.embbeded_image);
        buttonSpacer = findViewById(R.id.button_spacer);
        buttonContainer = (RelativeLayout)findViewById(R.id.button_container);

        buttonIcon = (RoundedImageView)findViewById(R.id.button_icon);
        buttonText = (TextView)findViewById(R.id.button_text);

        adjustMaxWidth();
    }

    @TargetApi(16)
    private void adjustMaxWidth() {
        if (OSVersion.isJellyBeanOrLater()) {
            // This is the same scaling as the text bubble but with a 22 px margin: a max width of
            // 200 and a ratio of 1.2 give (int)(222 * 1.2 - 22) = 244. The image gets that same
            // width so it lines up with the text, and getMaxWidth needs API 16.
            int newWidth = (int)((contentText.getMaxWidth() + 22) * DisplayUtils.getWidthRatio(getContext(), 360) - 22);
            contentText.setMaxWidth(newWidth);

            ViewGroup.LayoutParams layoutParams = embeddedImage.getLayoutParams();
            layoutParams.width = newWidth;
            embeddedImage.setLayoutParams(layoutParams);
        }
    }

    private void hideAll() {
        // The root is hidden as well as each section, so a later bind that shows the card must
        // make the root visible again, as the else branch below does.
        setVisibility(View.GONE);

        contentText.setVisibility(View.GONE);
        divider.setVisibility(View.GONE);
        embeddedImage.setVisibility(View.GONE);
        buttonSpacer.setVisibility(View.GONE);
        buttonContainer.setVisibility(View.GONE);
    }

    @Override
    public boolean onBind(Object input) {
        return bind((MessageBinding)input);
    }

    public boolean bind(final MessageBinding binding) {
        // Only the text section takes the long click; the button gets its own click listener
        // below, and the image gets none here.
        contentText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                ChattingBubbleClickFunctions.onEmbeddedLongClick(getContext(), binding);
                return true;
            }
        });

        boolean gone = true;

        if (!binding.hasMessage()) {
            hideAll();
        } else if (binding.getBubbleType() != ChattingBubbleType.EMBEDDED_BUBBLE) {
            hideAll();
        } else {
            setVisibility(View.VISIBLE);

            String contentTxt = binding.getMessage().getContent();
            // Only null hides the text, so an empty string still shows an empty text view.
            // Linkify.ALL runs after setText because addLinks works on the text already set.
            if (contentTxt == null) {
                contentText.setVisibility(View.GONE);
            } else {
                contentText.setVisibility(View.VISIBLE);
                contentText.setText(EmoticonUtils.replaceEmoticons(getContext(), contentTxt, 0.73f, 0));
                contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.getTextSize(getContext()));
                Linkify.addLinks(contentText, Linkify.ALL);
            }

            final CEmbeddedButton embeddedButton = binding.getMessage().getAttachEmbeddedButton();
            if (embeddedButton == null) {
                buttonSpacer.setVisibility(View.GONE);
                buttonContainer.setVisibility(View.GONE);
            } else {
                buttonContainer.setVisibility(View.VISIBLE);

                // The spacer above the button is 6 dp when an image is present, 10 dp when only
                // text is, and removed when the button is the only section.
                if (binding.getMessage().getAttachEmbeddedImage() != null) {
                    ViewGroup.LayoutParams layoutParams = buttonSpacer.getLayoutParams();
                    layoutParams.height = DisplayUtils.dpToPx(getContext(), 6);
                    buttonSpacer.setLayoutParams(layoutParams);
                    buttonSpacer.setVisibility(View.VISIBLE);
                } else if (binding.getMessage().getContent() != null) {
                    ViewGroup.LayoutParams layoutParams = buttonSpacer.getLayoutParams();
                    layoutParams.height = DisplayUtils.dpToPx(getContext(), 10);
                    buttonSpacer.setLayoutParams(layoutParams);
                    buttonSpacer.setVisibility(View.VISIBLE);
                } else {
                    buttonSpacer.setVisibility(View.GONE);
                }

                // Both branches load into buttonIcon, so the icon from an earlier bind is always
                // replaced, by the default bubble drawable when the button has no icon.
                if (embeddedButton.getIcon() != null) {
                    Glide.with(getContext()).load(GlideImage.from(embeddedButton.getIcon())).j().into(buttonIcon);
                } else {
                    Glide.with(getContext()).load(R.drawable.icon_default_bubble).j().into(buttonIcon);
                }

                // Null button text clears the label.
                if (embeddedButton.getText() != null) {
                    buttonText.setText(embeddedButton.getText());
                } else {
                    buttonText.setText(null);
                }

                final CAction action = embeddedButton.getAction();
                // With no action the click listener from an earlier bind is cleared.
                if (action != null) {
                    buttonContainer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The activity is taken from the fragment when the button is tapped,
                            // not when the bubble is bound.
                            ActionHandler.handle(binding.getFragment().getActivity(), action);
                        }
                    });
                } else {
                    buttonContainer.setOnClickListener(null);
                }
            }

            final CEmbeddedImage embeddedImages = binding.getMessage().getAttachEmbeddedImage();
            if (embeddedImages == null) {
                embeddedImage.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
            } else {
                embeddedImage.setVisibility(View.VISIBLE);

                // The divider appears only when there is text above the image; like the text
                // check, it tests for null, not for emptiness.
                if (binding.getMessage().getContent() != null) {
                    divider.setVisibility(View.VISIBLE);
                } else {
                    divider.setVisibility(View.GONE);
                }

                // The size is set first from the image PreferredImages picks, then Glide loads
                // from the full image list through GlideImage.
                embeddedImage.setImageSize(PreferredImages.getPreferredImage(embeddedImages.getImages()), true);

                Glide.with(getContext()).load(GlideImage.from(embeddedImages.getImages())).j().into(embeddedImage);
            }

            // This is reached whenever the card is shown, even if text, button and image are all
            // absent.
            gone = false;
        }

        return gone;
    }

    public void prepare(MessageBinding binding) {
    }

    @Override
    public void onPrepare(Object input) {
        MessageBinding binding = (MessageBinding)input;

        prepare(binding);
    }

}
