/*
 * A RecyclerView subclass with only the three standard constructors, each passing its arguments
 * straight to RecyclerView, so it behaves like the base list.
 */
package kr.co.talvatix.android.couple.feature.chat;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The message list of the chat screens.
 */
public class ChattingRecyclerView extends RecyclerView {

    public ChattingRecyclerView(Context context) {
        super(context);
    }

    public ChattingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChattingRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
