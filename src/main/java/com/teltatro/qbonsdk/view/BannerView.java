/*
 * Stacks a full-size ViewPager with previous and next arrow containers over its left and right
 * edges. Both arrows stay hidden until other code shows them, and the fields are public so callers
 * can fill the pager and wire the arrows. A touch listener on the pager asks its parents not to
 * intercept down, move and up events, so horizontal swipes reach the pager instead of a scrolling
 * parent.
 */
package com.teltatro.qbonsdk.view;

import android.content.Context;
import android.graphics.PointF;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.teltatro.qbonsdk.R;
import com.teltatro.qbonsdk.view.layout.CustomFreeLayout;

public class BannerView extends CustomFreeLayout {

    public ViewPager viewPager;
    public CustomFreeLayout prevLayout;
    public CustomFreeLayout nextLayout;

    public BannerView(Context context) {
        super(context, 0);

        // The pager is added first, so the arrows added after it are drawn on top of it.
        viewPager = (ViewPager) addViewSized(new ViewPager(context), matchSize, matchSize);

        //--------------------------------------------------------------------------- 이전배너 보기
        //---------------------------------------------------------------------------
        prevLayout = (CustomFreeLayout) addViewWithRules(new CustomFreeLayout(context, 0),
                                                            74, 84, new int[]{CENTER_VERTICAL});
        // The previous arrow sits at the vertical centre of the left edge; the next arrow below
        // also uses ALIGN_PARENT_RIGHT to sit on the right.
        prevLayout.setVisibility(View.GONE);
        // Each container is 10 units larger each way than its 64x74 arrow image, which gives a
        // bigger tap area than the image alone.
        prevLayout.addViewWithRules(new CustomImage(context, R.drawable.qbon_btn_ad_prev), 64, 74, new int[]{CENTER_VERTICAL});

        //--------------------------------------------------------------------------- 다음배너 보기
        //---------------------------------------------------------------------------
        nextLayout = (CustomFreeLayout) addViewWithRules(new CustomFreeLayout(context, 0),
                74, 84, new int[]{CENTER_VERTICAL, ALIGN_PARENT_RIGHT});
        nextLayout.setVisibility(View.GONE);
        nextLayout.addViewWithRules(new CustomImage(context, R.drawable.qbon_btn_ad_next), 64, 74, new int[]{CENTER_VERTICAL, ALIGN_PARENT_RIGHT});
        //---------------------------------------------------------------------------
        //---------------------------------------------------------------------------

        viewPager.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                PointF downP = new PointF();
                PointF curP = new PointF();

                int action = event.getAction();
                // The no-intercept request is renewed on down, move and up, so it stays in force
                // for the whole gesture.
                if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {

                    // 부모가 터치 이벤트를 가로채지 않게 한다.
                    ((ViewGroup) view).requestDisallowInterceptTouchEvent(true);

                    if (downP.x == curP.x && downP.y == curP.y)
                        return false;
                }

                // The listener never consumes the event, so the pager still handles its own
                // paging.
                return false;
            }

        });
    }


}
