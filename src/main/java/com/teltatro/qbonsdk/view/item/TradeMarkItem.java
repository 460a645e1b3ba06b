/*
 * One cell of a brand wall: a 170x170 logo centred on a framed background, with four thin views
 * carrying dashed-line drawables along the left, right, top and bottom edges. The logo and the
 * four edge views are public fields, so their image, visibility or drawables can be changed per
 * cell after construction.
 */
package com.teltatro.qbonsdk.view.item;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.teltatro.qbonsdk.R;
import com.teltatro.qbonsdk.view.layout.FreeLayout;

public class TradeMarkItem extends FreeLayout {
	
	public ImageView logoImage;			// 品牌LOGO层
	public View dashedLeft;				// 品牌墙虚线内容
	public View dashedRight;
	public View dashedUp;
	public View dashedDown; 
    
	public TradeMarkItem(Context context) {
    	super(context);   	

    	matchParent();
    	
    	// 外层layout
    	FreeLayout frameLayout = (FreeLayout) addViewSized(new FreeLayout(context), matchSize, wrapSize);
    	frameLayout.setBackgroundResource(R.drawable.qbon_brandwall_range);
    	
        // 品牌LOGO
    	logoImage = (ImageView) frameLayout.addViewWithRules(new ImageView(context), 
         		170, 170, new int[]{CENTER_IN_PARENT});
        // FIT_XY stretches the logo to the square box without keeping its aspect ratio.
        logoImage.setScaleType(ImageView.ScaleType.FIT_XY);
    	
        // 品牌墙虚线内容
    	dashedLeft = frameLayout.addViewWithRules(new View(context), 3, 
    			matchSize, new int[]{ALIGN_PARENT_LEFT});
    	// Each edge view is 3 thick, spans the full height or width through matchSize and is
    	// pinned to its own edge of the parent.
    	dashedLeft.setBackgroundResource(R.drawable.qbon_brandwall_dashed_left);
    	
    	dashedRight = frameLayout.addViewWithRules(new View(context), 3, 
    			matchSize, new int[]{ALIGN_PARENT_RIGHT});
    	dashedRight.setBackgroundResource(R.drawable.qbon_brandwall_dashed_right);
    	
    	dashedUp = frameLayout.addViewWithRules(new View(context), matchSize, 3, 
    			new int[]{ALIGN_PARENT_TOP});
    	dashedUp.setBackgroundResource(R.drawable.qbon_brandwall_dashed_up);
    	
    	dashedDown = frameLayout.addViewWithRules(new View(context), matchSize, 3, 
    			new int[]{ALIGN_PARENT_BOTTOM});
    	dashedDown.setBackgroundResource(R.drawable.qbon_brandwall_dashed_down); 
    	
    }

}
