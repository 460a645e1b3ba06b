/*
 * Subclasses BubbleMediaFrame and adds only the three view constructors that forward to it, so it
 * measures by the parent's aspect-ratio rule. ReceiveEmbeddedBubble binds its media frame as this
 * type.
 */
package kr.co.talvatix.android.couple.feature.chat.bubble;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The image frame of an embedded (image and button) bubble.
 */
public class EmbeddedBubbleMediaFrame extends BubbleMediaFrame {

    public EmbeddedBubbleMediaFrame(Context context) {
        super(context);
    }

    public EmbeddedBubbleMediaFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmbeddedBubbleMediaFrame(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
