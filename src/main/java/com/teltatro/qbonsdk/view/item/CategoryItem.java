/*
 * One category row: a white strip 82 high holding a vertically centred title and a divider 1 high
 * along the bottom. The title starts empty, so calling code sets its text through the public
 * field.
 */
package com.teltatro.qbonsdk.view.item;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import com.teltatro.qbonsdk.data.Const;
import com.teltatro.qbonsdk.util.ViewCaculate;
import com.teltatro.qbonsdk.view.FreeTextView;
import com.teltatro.qbonsdk.view.layout.FreeLayout;

public class CategoryItem extends FreeLayout { 
	
	public FreeTextView titleText;
	public View divider; 
    
	public CategoryItem(Context context) {
    	super(context); 
 
    	// 外层layout
    	FreeLayout frameLayout = (FreeLayout) addViewSized(new FreeLayout(context), matchSize, 82); 
    	frameLayout.setBackgroundColor(Color.WHITE);
    	
    	// 标题内容
    	titleText =  (FreeTextView) frameLayout.addViewWithRules(new FreeTextView(context),  550, wrapSize, new int[]{CENTER_VERTICAL});
    	// The left margin indents the title from the row's edge.
    	setViewMargins(titleText, ViewCaculate.toInt(64f), 0, 0 , 0); 
        setTextStyle(titleText, Gravity.CENTER_VERTICAL, ViewCaculate.identity(22), Color.parseColor(Const.ITEM_TITLE_COLOR), "");
        
        // 分隔线
        divider = frameLayout.addViewWithRules(new View(context), 610, 1, new int[]{ALIGN_PARENT_RIGHT, ALIGN_PARENT_BOTTOM});
        // The divider is 610 wide and aligned right, so any row width beyond 610 stays without a
        // line on the left side.
        divider.setBackgroundColor(Color.parseColor(Const.CATEGORY_DIVIDER_COLOR));
        
    }
}
