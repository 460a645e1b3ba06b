/*
 * Builds a filter bar with two side-by-side buttons, one for category and one for sort order, over
 * a dropdown ListView. The bar is 96 high and pinned to the top of the view. The list is added
 * first with a 96 offset, so it starts below the bar. Because the list is added before the bar,
 * the bar draws above it. The list starts GONE, and only the buttons' look is set up here; showing
 * and filling the list happen elsewhere.
 */
package com.teltatro.qbonsdk.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;

import com.teltatro.qbonsdk.R;
import com.teltatro.qbonsdk.data.Const;
import com.teltatro.qbonsdk.util.ViewCaculate;
import com.teltatro.qbonsdk.view.layout.FreeLayout;

public class FliterSortView extends FreeLayout {
	
	public FreeTextView categoryButton;		// 按类别查找
	public FreeTextView sortButton;		// 按排序查找
	public ListView listView;
    
	public FliterSortView(Context context) {
    	super(context);
    	
    	// 总体LAYOUT
    	matchParent();
    	
    	// 下拉的LISTVIEW 
    	listView = (ListView) addViewWithSpacer(new ListView(context), 0, 96, matchSize, matchSize); 
    	// The list has no dividers, a white background and the scrolling cache off, so its rows
    	// draw on plain white. It stays hidden until calling code makes it visible.
    	listView.setDividerHeight(0);
    	listView.setBackgroundColor(Color.WHITE);
    	listView.setScrollingCacheEnabled(false);
    	listView.setVisibility(View.GONE);
    	
    	// 选项卡层
    	FreeLayout fliterLayout = (FreeLayout) addViewWithRules(new FreeLayout(context), matchSize, 96, 
    			new int[]{ALIGN_PARENT_TOP, CENTER_HORIZONTAL});
    	// The bar's colour comes from Const, while the two buttons get their own backgrounds
    	// below.
    	fliterLayout.setBackgroundColor(Color.parseColor(Const.FILTER_BAR_COLOR));
    	
    		// 按钮层
	        FreeLayout buttonLayout = (FreeLayout) fliterLayout.addViewWithRules(new FreeLayout(context), 570, 68, 
	        		new int[]{CENTER_IN_PARENT}); 
	         
	            // 按类型选择按钮
	            categoryButton = (FreeTextView) buttonLayout.addViewWithRules(new FreeTextView(context), 285, 68, 
	            		new int[]{ALIGN_PARENT_LEFT});
	            // The 570-wide button row is split into two 285-wide halves. Each half is pinned
	            // to one side and uses its own left or right background drawable.
	            categoryButton.setBackgroundResource(R.drawable.qbon_btn_searchresult_left_normal);
	            setTextStyle(categoryButton, Gravity.CENTER, ViewCaculate.identity(19), Color.parseColor(Const.FILTER_BUTTON_TEXT_COLOR), 
	            		context.getString(R.string.qbon_choose_category_all));  
	            categoryButton.getPaint().setFakeBoldText(true); // 文字加粗
	            // 按排序选择按钮
	            sortButton = (FreeTextView) buttonLayout.addViewWithRules(new FreeTextView(context), 285, 68, 
	            		new int[]{ALIGN_PARENT_RIGHT}); 
	            sortButton.setBackgroundResource(R.drawable.qbon_btn_searchresult_right_normal); 
		        setTextStyle(sortButton, Gravity.CENTER, ViewCaculate.identity(19), Color.parseColor(Const.FILTER_BUTTON_TEXT_COLOR),
		        		context.getString(R.string.qbon_category_sort));
		        sortButton.getPaint().setFakeBoldText(true); // 文字加粗
    }
    
}
