/*
 * Lays three brand-wall cells side by side as one row of the wall.
 */
package com.teltatro.qbonsdk.view.item;

import android.content.Context;

import com.teltatro.qbonsdk.view.layout.FreeLayout;

public class TradeMarkListItem extends FreeLayout {

	public TradeMarkItem firstItem; 
	public TradeMarkItem secondItem;
	public TradeMarkItem thirdItem;
    
	public TradeMarkListItem(Context context) {
    	super(context);   	

    	matchParent(); 
    	firstItem = (TradeMarkItem) addViewSized(new TradeMarkItem(context), 201, 200);
    	
        // Each cell is RIGHT_OF the one before, so the three 201x200 cells form a row 603 wide.
        secondItem =  (TradeMarkItem) addViewBelow(new TradeMarkItem(context), 201, 200, firstItem,
        		new int[]{RIGHT_OF});

    	thirdItem = (TradeMarkItem) addViewBelow(new TradeMarkItem(context), 201, 200, secondItem,
    			new int[]{RIGHT_OF});

    }

}
