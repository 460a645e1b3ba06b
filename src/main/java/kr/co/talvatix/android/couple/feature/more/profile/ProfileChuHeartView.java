/*
 * Keeps the ten heart image views inflated from a layout in a bounded pool that callers take from
 * and hand back to. setPosition records a start point and shifts every heart there. enqueue places
 * a returned heart at the recorded coordinates, hides it, and adds it back to the pool.
 */
package kr.co.talvatix.android.couple.feature.more.profile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindViews;
import butterknife.ButterKnife;

import com.google.common.collect.Queues;

import java.util.List;
import java.util.Queue;

import kr.co.talvatix.android.couple.R;

public class ProfileChuHeartView extends FrameLayout {

    @BindViews({R.id.profile_chu_heart_0, R.id.profile_chu_heart_1, R.id.profile_chu_heart_2, R.id.profile_chu_heart_3, R.id.profile_chu_heart_4
            , R.id.profile_chu_heart_5, R.id.profile_chu_heart_6, R.id.profile_chu_heart_7, R.id.profile_chu_heart_8, R.id.profile_chu_heart_9})
    List<ImageView> imageViews;

    /**
     * The capacity equals the number of bound hearts, so the pool can hold each heart once.
     */
    private Queue<ImageView> heartPool;

    private Integer initialX;
    private Integer initialY;


    public ProfileChuHeartView(Context context) {
        super(context);
        setUp();
    }

    public ProfileChuHeartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUp();
    }

    public ProfileChuHeartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUp();
    }

    private void setUp() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        inflate(getContext(), R.layout.profile_view_chu_buttons, ProfileChuHeartView.this);

        // In the layout editor, binding is skipped, which leaves imageViews and heartPool null.
        if (isInEditMode()) {
            return;
        }
        ButterKnife.bind(this);

        heartPool = Queues.newLinkedBlockingQueue(imageViews.size());
        heartPool.addAll(imageViews);
    }

    public ImageView dequeue() {
        // poll returns null instead of blocking when every heart is out of the pool.
        return heartPool.poll();
    }

    public void enqueue(ImageView heartView) {
        // initialX and initialY are unboxed here, so setPosition must have run first or this
        // throws a NullPointerException.
        heartView.setX(initialX);
        heartView.setY(initialY);
        heartView.setVisibility(View.GONE);
        // add throws IllegalStateException when the pool is already full, so hand back only hearts
        // obtained from dequeue.
        heartPool.add(heartView);
    }

    public boolean isInitialPositionSet() {
        return this.initialX != null && this.initialY != null;
    }

    public void setPosition(int x, int y) {
        this.initialX = x;
        this.initialY = y;

        for (ImageView imageView : imageViews) {
            imageView.setTranslationX(x);
            imageView.setTranslationY(y);
        }
    }
}
