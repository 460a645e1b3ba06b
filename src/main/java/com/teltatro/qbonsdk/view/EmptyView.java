/*
 * Fills its parent with a placeholder. A horizontally centred image sits near the top, with a
 * message string from resources below it, and both are coloured from the default StyleSet.
 */
package com.teltatro.qbonsdk.view;

import android.content.Context;
import android.view.Gravity;

import com.teltatro.qbonsdk.R;
import com.teltatro.qbonsdk.style.StyleSet;
import com.teltatro.qbonsdk.style.StyleSetCreator;
import com.teltatro.qbonsdk.util.ViewCaculate;
import com.teltatro.qbonsdk.view.layout.FreeLayout;

public class EmptyView extends FreeLayout {
	
    public FreeTextView emptyText;
    public CustomImage imageView;
     
    public EmptyView(Context context) {
    	super(context);
    	
    	matchParent();
    	StyleSet style = StyleSetCreator.createDefault();
    	setBackgroundColor(style.getBackgroundColor());
        
    	// 图像
    	CustomImage customEmptyImage = imageView = (CustomImage)
    			addViewWithRules(new CustomImage(context, style.getDefaultListBgRes()), 207, 207, 
    				new int[]{CENTER_HORIZONTAL});
    	// The top margin pushes the image down from the top edge, and the text follows it because
    	// the text is anchored BELOW the image.
    	setViewMargins(customEmptyImage, 0, ViewCaculate.toInt(60f), 0 , 0);
    	
    	// 文字 
    	emptyText = (FreeTextView)
    			addViewWithAnchor(new FreeTextView(context),  wrapSize, wrapSize, 
    				new int[]{CENTER_HORIZONTAL}, customEmptyImage, new int[]{BELOW});
        setTextStyle(emptyText, Gravity.CENTER_VERTICAL, ViewCaculate.identity(20), style.getHintColor(), context.getString(R.string.qbon_empty_text));
        // Sets the gap between the bottom of the image and the message text.
        setViewMargins(emptyText, 0, ViewCaculate.toInt(30f), 0 , 0);
        
    }
}
