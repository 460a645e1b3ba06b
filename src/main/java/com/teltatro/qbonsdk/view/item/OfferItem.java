/*
 * Builds one row of an offer list: a title and a fixed two-line subtitle stacked over a photo, a
 * distance bar laid over the bottom of the photo, and panels to the right of the photo. The
 * constructor creates every child once and exposes most of them as public fields, so calling code
 * fills in text, images and visibility afterwards. The map icon and the distance title are private
 * and are only reached through hideDistance. Colours come from the default StyleSet and from
 * constants in Const. The row ends with a spacer and a divider line.
 */
package com.teltatro.qbonsdk.view.item;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.teltatro.qbonsdk.R;
import com.teltatro.qbonsdk.data.Const;
import com.teltatro.qbonsdk.style.StyleSet;
import com.teltatro.qbonsdk.style.StyleSetCreator;
import com.teltatro.qbonsdk.util.ViewCaculate;
import com.teltatro.qbonsdk.view.CustomFreeTextView;
import com.teltatro.qbonsdk.view.CustomImage;
import com.teltatro.qbonsdk.view.FreeTextView;
import com.teltatro.qbonsdk.view.layout.CustomFreeLayout;
import com.teltatro.qbonsdk.view.layout.FreeLayout;

/**
 * 商家信息列表的布局界面View
 *
 */
public class OfferItem extends FreeLayout { 
	
	public CustomFreeTextView titleText; 				// 标题内容
	public CustomFreeTextView subtitleText;				// 副标题内容
	public FreeLayout photoLayout;						// 图片显示层
	public CustomImage photoImage;						// 内容图片
	public CustomImage photoOverlay;					// 图片覆盖层
	public CustomFreeLayout distanceBar;				// Bar条背景层
	public CustomImage locationIcon;					// 定位位置图标
	public FreeTextView locationText;					// 距离显示
	/**
	 * Private, unlike the other views in the distance bar, so its visibility is changed only
	 * through hideDistance.
	 */
	private CustomImage mapIcon;						// Map图标
	private FreeTextView distanceTitleText;				// 距离标题内容
	public CustomFreeTextView distanceValue;            // 距离数值
	/**
	 * Holds walletCard on top and favoriteCard below a thin strip. It sits in exactly the same
	 * place as actionPanel.
	 */
	public CustomFreeLayout walletPanel;				// WalletCard两边布局
	public CustomFreeLayout walletCard;					// Wallet层
	public CustomImage walletImage;						// Wallet图片
	public CustomFreeLayout favoriteCard;				// Favorite层
	public CustomImage favoriteImage;					// Favorite图片
	/**
	 * Has the same size, anchors and margin as walletPanel but is added after it, so it is drawn
	 * over the same area.
	 */
	public CustomFreeLayout actionPanel; 				// 操作panel层
	public CustomImage actionIcon;						// 操作图标
	public CustomFreeTextView actionText;				// 操作文字显示
	public CustomImage actionImage;						// 操作文字下方的图片
    
	public OfferItem(Context context) {
    	super(context); 
 
    	// 获取主题数值包
    	StyleSet style = StyleSetCreator.createDefault();
    	
    	// 外层layout
    	FreeLayout frameLayout = (FreeLayout) addViewSized(new FreeLayout(context), matchSize, wrapSize); 
    	frameLayout.setBackgroundColor(style.getBackgroundColor());
    	
    	// A spacer with resource 0 that only pushes the title down by its height, since the title
    	// is anchored below it.
    	CustomImage topSpaceImage = (CustomImage) frameLayout.addViewSized(new CustomImage(context, 0), wrapSize, ViewCaculate.toInt(17f));
    	
    	// 标题内容
    	titleText = (CustomFreeTextView) frameLayout.addViewBelow(
    			new CustomFreeTextView(context, 0), 580, wrapSize, topSpaceImage, new int[]{BELOW});
    	// This left margin sets the column's indent. The subtitle uses ALIGN_LEFT on the title,
    	// and photoLayout uses ALIGN_LEFT on the subtitle, so both inherit the indent.
    	setViewMargins(titleText, ViewCaculate.toInt(30f), 0, 0 , 0);
    	// A single line with an ending ellipsis keeps long titles to one row.
    	titleText.setSingleLine(true);
    	titleText.setEllipsize(TextUtils.TruncateAt.END);
        setTextStyle(titleText, Gravity.LEFT, ViewCaculate.identity(17), style.getTextColor(), "");
        
        // 副标题内容
        subtitleText = (CustomFreeTextView) frameLayout.addViewBelow(
        		new CustomFreeTextView(context, 0), 580, wrapSize, titleText, new int[]{ALIGN_LEFT, BELOW});
        // Minimum and maximum lines are both 2, so the subtitle always takes two lines of height.
        // A one-line text leaves the second line blank, and longer text is cut with an ellipsis,
        // which keeps each row's photo at the same vertical offset.
        subtitleText.setMaxLines(2);
        subtitleText.setMinLines(2);
        subtitleText.setEllipsize(TextUtils.TruncateAt.END);
        setTextStyle(subtitleText, Gravity.LEFT, ViewCaculate.identity(11), style.getTextColor(), "");
        
        // 图片显示层
        photoLayout = (FreeLayout) frameLayout.addViewBelow(new FreeLayout(context), 
        		wrapSize, wrapSize, subtitleText,
            	new int[]{BELOW, ALIGN_LEFT});
        
        // 内容图片
        photoImage = (CustomImage) photoLayout.addViewSized(new CustomImage(context, 0), 452, 277);
        // FIT_XY stretches the image to the 452x277 box without keeping its aspect ratio.
        photoImage.setScaleType(ImageView.ScaleType.FIT_XY);
        
        // 图层
        photoOverlay = (CustomImage) photoLayout.addViewBelow(
        		new CustomImage(context, 0), 452, 277, photoImage, new int[]{ALIGN_LEFT,
        		ALIGN_TOP});
        // The overlay uses the same 452x277 box, aligned to the photo's left and top edges. When
        // made visible it tints the whole photo, and it starts hidden.
        photoOverlay.setBackgroundColor(Color.parseColor(Const.PHOTO_OVERLAY_COLOR));
        photoOverlay.setVisibility(View.GONE);
        
            // Bar条背景层
            distanceBar = (CustomFreeLayout) photoLayout.addViewWithRules(
            		new CustomFreeLayout(context, 0), 452, 42, new int[]{ALIGN_PARENT_BOTTOM});
            // The bar is aligned to the bottom of photoLayout, whose height comes from the
            // 277-high photo. The 42-high bar therefore covers the lower edge of the photo instead
            // of sitting below it.
            distanceBar.setBackgroundColor(Color.parseColor(Const.DISTANCE_BAR_COLOR));
            
	            // 定位位置图标
	            locationIcon = (CustomImage) distanceBar.addViewWithRules(new CustomImage(context, 0), 
	                    22, 21, new int[]{CENTER_VERTICAL});
	            // The bar's children form a left-to-right chain, each RIGHT_OF the one before:
	            // location icon, location text, map icon, distance title and distance value.
	            setViewMargins(locationIcon, ViewCaculate.toInt(16f), 0, 0, 0);
	            
	            // 距离显示
	            locationText = (FreeTextView) distanceBar.addViewWithAnchor(new FreeTextView(context), wrapSize, wrapSize, 
	            		new int[]{CENTER_VERTICAL}, locationIcon, new int[]{RIGHT_OF});
	            setViewMargins(locationText, ViewCaculate.toInt(10f), 0, 0, 0);
	            setTextStyle(locationText, Gravity.LEFT, ViewCaculate.identity(11), Color.WHITE, "");
	            
	            // Map图标
	            mapIcon =  (CustomImage)distanceBar.addViewWithAnchor(
	         		   new CustomImage(context, R.drawable.qbon_img_list_map), 15, 22, 
	         		   new int[]{CENTER_VERTICAL}, locationText, new int[]{RIGHT_OF});
	            setViewMargins(mapIcon, ViewCaculate.toInt(16f), 0, 0, 0);
	            
	            // 距离标题内容
	            distanceTitleText = (FreeTextView) distanceBar.addViewWithAnchor(new FreeTextView(context), wrapSize, wrapSize, 
	            		new int[]{CENTER_VERTICAL}, mapIcon, new int[]{RIGHT_OF});            
	            setTextStyle(distanceTitleText, Gravity.LEFT, ViewCaculate.identity(10), Color.WHITE, context.getString(R.string.qbon_search_distance_title_text));
	            setViewMargins(distanceTitleText, ViewCaculate.toInt(10f), 0, 0, 0);
	            
	            // 距离数值
	            distanceValue = (CustomFreeTextView) distanceBar.addViewWithAnchor(new CustomFreeTextView(context, 0), wrapSize, wrapSize, 
	            		new int[]{CENTER_VERTICAL}, distanceTitleText, new int[]{RIGHT_OF});
	            setViewMargins(distanceValue, ViewCaculate.toInt(10f), 0, 0, 0);
	            setTextStyle(distanceValue, Gravity.LEFT, ViewCaculate.identity(11), Color.WHITE, "");

        // WalletCard两边布局
        walletPanel = (CustomFreeLayout) frameLayout.addViewBelow(
                new CustomFreeLayout(context, 0), 128, 277, photoLayout, 
            	new int[]{RIGHT_OF, ALIGN_TOP});
        // The panel is 128x277 and aligned to the top of the photo, so it matches the photo's
        // height to its right. The small margin leaves a gap between the two.
        walletPanel.setBackgroundColor(Color.WHITE);
        setViewMargins(walletPanel, ViewCaculate.toInt(4f), 0, 0, 0);
        
            // Wallet层
            walletCard = (CustomFreeLayout) walletPanel.addViewSized(new CustomFreeLayout(context, 0), 
            		128, 138);
            // The wallet card fills the top 138 of the panel, with its image and a label centred
            // horizontally.
            walletCard.setBackgroundColor(Color.WHITE);
            
	            walletImage = (CustomImage)walletCard.addViewWithRules(new CustomImage(context, 0), 
	           		   102, 61, new int[]{CENTER_HORIZONTAL});
	            setViewMargins(walletImage, 0, ViewCaculate.toInt(30f), 0, 0);
	            
	            CustomFreeTextView walletText = (CustomFreeTextView) walletCard.addViewWithAnchor(
	            		new CustomFreeTextView(context, 0), wrapSize, wrapSize, 
	            		new int[]{CENTER_HORIZONTAL}, walletImage, new int[]{BELOW});
	            setTextStyle(walletText, Gravity.CENTER, ViewCaculate.identity(14), Color.parseColor(Const.WALLET_TEXT_COLOR), context.getString(R.string.qbon_add_wallet));
            
        // 内容分割线
        CustomImage centerImage = (CustomImage) walletPanel.addViewBelow(
        		new CustomImage(context, R.drawable.qbon_bg_list), 
        		138, ViewCaculate.toInt(4f), walletCard, new int[]{BELOW});

        // Favorite层
        favoriteCard = (CustomFreeLayout) walletPanel.addViewWithTwoAnchors(
        		new CustomFreeLayout(context, 0), 128, 138,
        		centerImage, new int[]{BELOW}, photoLayout, new int[]{RIGHT_OF, ALIGN_BOTTOM});
        // Placed below the thin strip that sits under walletCard, at the same 128x138 size, and
        // holds the favourite image and label.
        favoriteCard.setBackgroundColor(Color.WHITE);
    		
	        favoriteImage = (CustomImage)favoriteCard.addViewWithRules(
	        		new CustomImage(context, 0), 102, 61, 
	        		new int[]{CENTER_HORIZONTAL});
	        setViewMargins(favoriteImage, 0, ViewCaculate.toInt(30f), 0, 0);
	        
	        CustomFreeTextView favoriteText = (CustomFreeTextView) favoriteCard.addViewWithAnchor(new CustomFreeTextView(context, 0), wrapSize, wrapSize, 
	        		new int[]{CENTER_HORIZONTAL}, favoriteImage, new int[]{BELOW});
	        setTextStyle(favoriteText, Gravity.CENTER, ViewCaculate.identity(14), Color.parseColor(Const.FAVORITE_TEXT_COLOR), context.getString(R.string.qbon_add_favorite));
	     
	    // 间隔空白内容
		CustomImage leftSpaceImage = (CustomImage) frameLayout.addViewBelow(new CustomImage(context, 0), 
				wrapSize, ViewCaculate.toInt(17f), favoriteCard, new int[]{BELOW});
        
        // 操作panel层
        actionPanel = (CustomFreeLayout) frameLayout.addViewBelow(
        		new CustomFreeLayout(context, 0), 128, 277, 
        		photoLayout, new int[]{RIGHT_OF, ALIGN_TOP});
        // This panel takes the highlight colour. Its icon is pinned top right, and the centred
        // actionBar holds actionText with actionImage beneath it.
        setViewMargins(actionPanel, ViewCaculate.toInt(4f), 0, 0, 0);
        actionPanel.setBackgroundColor(style.getHighlightColor());
        
	        actionIcon =  (CustomImage)actionPanel.addViewWithRules(new CustomImage(context, style.getWalletListBgRes()), 
	        		 53, 59, 
	        		 new int[]{ALIGN_PARENT_RIGHT});
	        
	        // A container sized to its content, so centring it centres the text and image together
	        // as one block.
	        CustomFreeLayout actionBar = (CustomFreeLayout) actionPanel.addViewWithRules(
	        		new CustomFreeLayout(context, 0), wrapSize, wrapSize, new int[]{CENTER_IN_PARENT});
	        actionText = (CustomFreeTextView) actionBar.addViewWithRules(
	        		new CustomFreeTextView(context, 0), wrapSize, wrapSize,
	        		new int[]{CENTER_HORIZONTAL});
	        setTextStyle(actionText, Gravity.CENTER, ViewCaculate.identity(14), Color.parseColor(Const.WALLET_TEXT_COLOR), "");
	        
	        actionImage = (CustomImage)actionBar.addViewWithAnchor(new CustomImage(context, 0), 
	        		 102, 61, 
	        		 new int[]{CENTER_HORIZONTAL}, actionText, new int[]{BELOW});
	     
        // 间隔空白内容
		CustomImage bottomImage = (CustomImage) frameLayout.addViewBelow(new CustomImage(context, 0), 
				wrapSize, ViewCaculate.toInt(20f), photoLayout, new int[]{BELOW});
		
        //分隔条内容
        View bottomLine = new View(context);
        // The divider colour comes from the style. The line is anchored below a spacer, and that
        // spacer sits below photoLayout.
        bottomLine.setBackgroundColor(style.getDividerColor());
        frameLayout.addViewBelow(bottomLine, matchSize, ViewCaculate.toInt(2f), 
        		bottomImage, new int[]{BELOW});
    }
    
    /**
     * 隐藏距离显示
     */
    public void hideDistance(){
    	// Only the map icon, the distance title and the distance value are hidden, while
    	// locationIcon and locationText stay visible.
    	mapIcon.setVisibility(View.GONE);
    	distanceTitleText.setVisibility(View.GONE);
   	 	distanceValue.setVisibility(View.GONE);
    }

}
