/*
 * Declares the letter bubble's icon, two border views and text view, each injected from its
 * matching chat_bubble id by LetterBubbleViewHolder_ViewBinding.
 */
package kr.co.talvatix.android.couple.feature.chat.bubble;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import kr.co.talvatix.android.couple.R;

class LetterBubbleViewHolder {
    @BindView(R.id.chat_bubble_image)
    ImageView letterIcon;

    @BindView(R.id.chat_bubble_profile_border)
    View profileBorder;

    @BindView(R.id.chat_bubble_check_border)
    View checkBorder;

    @BindView(R.id.chat_bubble_text)
    TextView textView;
}
