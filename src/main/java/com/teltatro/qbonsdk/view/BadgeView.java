/*
 * Draws a notification badge from the wallet count stored through SpInfo: a red circle with a
 * white rim and the count in white, or nothing when there is no count to show.
 */
package com.teltatro.qbonsdk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.teltatro.qbonsdk.util.SpInfo;
import com.teltatro.qbonsdk.util.ViewCaculate;

public class BadgeView extends View {

    Paint paint;
    Paint.FontMetrics fontMetrics;
    boolean showWalletCount = false;

    SpInfo spInfo;

    /**
     * Index 0 turns the count off, so the badge never draws; any other index reads the wallet
     * count on every draw.
     */
    public BadgeView(Context context, int index) {
        super(context);

         //index가 0이 아니면 지갑 갯수를 표시한다.
        if(index==0){
            showWalletCount = false;
        }else{
            showWalletCount = true;
        }

        setPadding(0, 0, 0, 0);

        paint = new Paint();
        paint.setAntiAlias(true);
        // The metrics object is reused and refilled in onDraw after the text size is set.
        fontMetrics = paint.getFontMetrics();

        spInfo = new SpInfo(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String stringCount = "";


        int count = 0;
        if(showWalletCount)
            count = spInfo.getInt("qbon_wallet_count");
        // Counts from 1 to 20 show as digits, counts above 20 as "20+", and zero or negative
        // counts as nothing.
        if (count > 0 && count < 21) {
            stringCount = String.valueOf(count);
        }
        else if(count > 20){
            stringCount = "20+";
        }


        if(stringCount.equals("")){
        	super.onDraw(canvas);
        	return;
        }

        //빨간원 + 흰글씨 양식으로 그린다.
        paint.setColor(Color.WHITE);
        // The white circle's radius is 2 pixels larger than the red one drawn over it, leaving a
        // rim; for a 40-pixel-wide view the radii are 15 and 13.
        canvas.drawCircle(getWidth()/2, getHeight()/2, getWidth()/3+2, paint);

        paint.setColor(0xFFFF0000);
        canvas.drawCircle(getWidth()/2, getHeight()/2, getWidth()/3, paint);


        paint.setColor(Color.WHITE);
        paint.setTextSize(ViewCaculate.identity(20));
        paint.getFontMetrics(fontMetrics);

        paint.setTextAlign(Paint.Align.CENTER);

        float textHeight = fontMetrics.bottom - fontMetrics.top;

        // Centres the text vertically: with height 40, text height 24 and bottom 5, the baseline
        // is 40 - 8 - 5 = 27.
        float textOffsetY = getHeight() - (getHeight() - textHeight) / 2 - fontMetrics.bottom;

        canvas.drawText(stringCount, getWidth()/2,  textOffsetY, paint);

        super.onDraw(canvas);
    }

}
