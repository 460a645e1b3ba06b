/*
 * Loads bundled PNG images by file name and decodes them. It keeps them in a shared, weakly keyed
 * cache so views can reuse one Bitmap. decodeBitmap tries three sources in order: a packaged
 * drawable resource chosen from a fixed name table, then app assets, then the class path.
 * loadBitmap fills the cache on a miss and applies the result to an ImageView as either its image
 * or its background; load and loadImage only forward to it.
 */
package com.igaworks.adpopcorn.cores;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.igaworks.adpopcorn.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.WeakHashMap;

public class AssetImageLoader {
	/**
	 * Shared by every caller and keyed by the file names passed in. Entries may disappear once
	 * their key is no longer strongly reachable, and only non-null bitmaps are ever stored.
	 */
	private static WeakHashMap<String, Bitmap> cache = new WeakHashMap<String, Bitmap>();
	
	/**
	 * Looks up a resource id by name and type in the app's own package. It yields 0 when the name
	 * is unknown or the lookup throws, so 0 means not found.
	 */
	public static int getResourceId(Context context, String name, String type){
		try {
			int resid = context.getResources().getIdentifier(name, type, context.getPackageName());
			
			return resid;
		} catch (Exception e) {
			return 0;
		}
		
	}
	
	/**
	 * Maps each known file name, extension included, to its drawable id by exact, case-sensitive
	 * comparison. Any other name gives 0, which sends decodeBitmap on to the asset and class path
	 * fallbacks.
	 */
	private static int getDrawableId(String fileName){
		int resId = 0;
		
		if(fileName.contentEquals("igaw_ap_ic_ques.png")){
			resId = R.drawable.igaw_ap_ic_ques;
		}else if(fileName.contentEquals("igaw_ap_ic_lock.png")){
			resId = R.drawable.igaw_ap_ic_lock;
		}else if(fileName.contentEquals("igaw_ap_ic_close.png")){
			resId = R.drawable.igaw_ap_ic_close;
		}else if(fileName.contentEquals("igaw_ap_ic_play.png")){
			resId = R.drawable.igaw_ap_ic_play;
		}else if(fileName.contentEquals("igaw_ap_logo_adpopcorn_video.png")){
			resId = R.drawable.igaw_ap_logo_adpopcorn_video;
		}else if(fileName.contentEquals("igaw_ap_ic_close_video.png")){
			resId = R.drawable.igaw_ap_ic_close_video;
		}else if(fileName.contentEquals("igaw_ap_ic_pick.png")){
			resId = R.drawable.igaw_ap_ic_pick;
		}else if(fileName.contentEquals("igaw_ap_badge_hot.png")){
			resId = R.drawable.igaw_ap_badge_hot;
		}else if(fileName.contentEquals("igaw_ap_badge_new.png")){
			resId = R.drawable.igaw_ap_badge_new;
		}else if(fileName.contentEquals("igaw_ap_badge_end.png")){
			resId = R.drawable.igaw_ap_badge_end;
		}else if(fileName.contentEquals("igaw_ap_ic_down.png")){
			resId = R.drawable.igaw_ap_ic_down;
		}else if(fileName.contentEquals("igaw_ap_btn_check_normal.png")){
			resId = R.drawable.igaw_ap_btn_check_normal;
		}else if(fileName.contentEquals("igaw_ap_btn_check_select.png")){
			resId = R.drawable.igaw_ap_btn_check_select;
		}else if(fileName.contentEquals("igaw_ap_ic_checkbox_off.png")){
			resId = R.drawable.igaw_ap_ic_checkbox_off;
		}else if(fileName.contentEquals("igaw_ap_ic_checkbox_on.png")){
			resId = R.drawable.igaw_ap_ic_checkbox_on;
		}else if(fileName.contentEquals("igaw_ap_main_logo_android.png")){
			resId = R.drawable.igaw_ap_main_logo_android;
		}else if(fileName.contentEquals("igaw_ap_btn_clamp.png")){
			resId = R.drawable.igaw_ap_btn_clamp;
		}else if(fileName.contentEquals("igaw_ap_btn_clamp_big.png")){
			resId = R.drawable.igaw_ap_btn_clamp_big;
		}else if(fileName.contentEquals("igaw_ap_shadow.png")){
			resId = R.drawable.igaw_ap_shadow;
		}else if(fileName.contentEquals("igaw_ap_back_btn.png")){
			resId = R.drawable.igaw_ap_back_btn;
		}else if(fileName.contentEquals("igaw_ap_tcpa_checkbox_off.png")){
			resId = R.drawable.igaw_ap_tcpa_checkbox_off;
		}else if(fileName.contentEquals("igaw_ap_tcpa_checkbox_on.png")){
			resId = R.drawable.igaw_ap_tcpa_checkbox_on;
		}else if(fileName.contentEquals("igaw_ap_tcpa_close_button.png")){
			resId = R.drawable.igaw_ap_tcpa_close_button;
		}else if(fileName.contentEquals("igaw_ap_tcpa_ic_chevron_circle_fill_right.png")){
			resId = R.drawable.igaw_ap_tcpa_ic_chevron_circle_fill_right;
		}else if(fileName.contentEquals("igaw_ap_tcpa_ic_download_circle.png")){
			resId = R.drawable.igaw_ap_tcpa_ic_download_circle;
		}else if(fileName.contentEquals("igaw_ap_ic_reward.png")){
			resId = R.drawable.igaw_ap_ic_reward;
		}else if(fileName.contentEquals("igaw_ap_ic_info_circle_fill.png")){
			resId = R.drawable.igaw_ap_ic_info_circle_fill;
		}else if(fileName.contentEquals("igaw_ap_ic_arrow_back.png")){
			resId = R.drawable.igaw_ap_ic_arrow_back;
		}else if(fileName.contentEquals("igaw_ap_card_shadow.png")){
			resId = R.drawable.igaw_ap_card_shadow;
		}else if(fileName.contentEquals("toss_icn_arrow_rightwards.png")){
			resId = R.drawable.toss_icn_arrow_rightwards;
		}else if(fileName.contentEquals("toss_icn_arrow_downwards.png")){
			resId = R.drawable.toss_icn_arrow_downwards;
		}else if(fileName.contentEquals("toss_icn_check.png")){
			resId = R.drawable.toss_icn_check;
		}else if(fileName.contentEquals("toss_icn_close.png")){
			resId = R.drawable.toss_icn_close;
		}else if(fileName.contentEquals("toss_icn_uncheck_oval.png")){
			resId = R.drawable.toss_icn_uncheck_oval;
		}else if(fileName.contentEquals("toss_icn_check_oval.png")){
			resId = R.drawable.toss_icn_check_oval;
		}else if(fileName.contentEquals("igaw_ap_list_bullet.png")){
			resId = R.drawable.igaw_ap_list_bullet;
		}
		
		return resId;
	}
	
	public static Bitmap decodeBitmap(Context context, String fileName){
		// Null or empty names return null without trying any source.
		if(fileName == null || fileName.equals(""))
			return null;
		
		Bitmap bitmap = null;
		BitmapFactory.Options options = null;
		InputStream inputStream = null;

		options = new BitmapFactory.Options();
		// RGB_565 uses 2 bytes per pixel and drops alpha, so a 100 x 100 image takes 20,000 bytes
		// instead of 40,000 in ARGB_8888. A sample size of 1 decodes at full size.
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		options.inSampleSize = 1;
		
		try {
			int nResId = getDrawableId(fileName);
			// Only a positive id counts as a hit. Any exception from opening or decoding the
			// resource falls through to the asset lookup.
			if(nResId > 0) {
				inputStream = context.getResources().openRawResource(nResId);
				bitmap = BitmapFactory.decodeStream(inputStream, null, options);
				if(inputStream != null) {
					try {
						inputStream.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				return bitmap;
			}
		} catch (Exception e) {
			// fall back to the bundled assets and the class path
		}
		
		try{
			// A missing asset throws here, which moves the search on to the class path. A decode
			// that yields null is returned as null without trying the class path.
			inputStream = context.getResources().getAssets().open("igaworks/adpopcorn/res/" + fileName);
			bitmap = BitmapFactory.decodeStream(inputStream, null, options);
			if(inputStream != null)
				inputStream.close();
			return bitmap;
		}catch(Exception ee){
			try {
				// Last resort; any exception in this attempt makes the method return null.
				inputStream = context.getClassLoader().getResourceAsStream("com/igaworks/adpopcorn/res/" + fileName);
				bitmap = BitmapFactory.decodeStream(inputStream, null, options);
				if(inputStream != null) {
					try {
						inputStream.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				return bitmap;
			} catch (Exception eee) {
				return null;
			}
			
		}

	}
	
	/**
	 * Returns the cached or newly decoded bitmap and applies it when both bitmap and view are
	 * non-null. Example: loadBitmap(ctx, "toss_icn_check.png", v, false) misses the cache, decodes
	 * the drawable resource, stores it and calls setImageBitmap. A later call with the same name
	 * skips decoding while the entry is still held.
	 */
	public static Bitmap loadBitmap(Context context, String fileName, ImageView view, boolean asBackground){
		Bitmap bitmap = null;
		
		try{
			if(cache == null || !cache.containsKey(fileName)){
				Bitmap originBitmap = decodeBitmap(context, fileName);
				// A failed decode stores nothing, so the next call with the same name tries
				// decoding again.
				if(originBitmap != null) {
					if(cache == null)
						cache = new WeakHashMap<String, Bitmap>();
					
					cache.put(fileName, originBitmap);

				}
			}
			
			bitmap = cache.get(fileName);
			if(bitmap != null && view != null) {
				// With asBackground the bitmap is wrapped in a BitmapDrawable and set as the
				// background; otherwise it becomes the view's image.
				if(asBackground){
					view.setBackgroundDrawable(new BitmapDrawable(bitmap));
				}else{
					view.setImageBitmap(bitmap);
				}
			}
			
		} catch (OutOfMemoryError e) {
			bitmap = null;
			e.printStackTrace();
			try{
				Iterator<String> iter = cache.keySet().iterator();
				if(iter != null && iter.hasNext()){
					String key = iter.next();
					Bitmap tmpBM = cache.get(key);
					if(tmpBM != null) {
						cache.remove(key);
					}
				}
				
				cache.clear();
				System.gc();
			} catch(Exception ee){
				System.gc();
			}
		} catch (Exception e) {
		}
		
		// Any other exception is swallowed, so the result is the bitmap read before the failure,
		// or null.
		return bitmap;
		
	}
	
	/**
	 * Same arguments and result as loadBitmap.
	 */
	public static Bitmap load(Context context, String fileName, ImageView view, boolean asBackground){
		return loadBitmap(context, fileName, view, asBackground);
	}

	public static Bitmap loadImage(Context context, String fileName, ImageView view, boolean asBackground){
		return loadBitmap(context, fileName, view, asBackground);
	}

	/**
	 * Empties the shared cache so each name is decoded again on its next load. If removing entries
	 * throws, it still falls back to clear().
	 */
	public static void clearCache(){
		try{
			if(cache != null) {
				Object[] keys = cache.keySet().toArray();
				for(int i = 0; i < keys.length; i++){
					String key = (String)keys[i];
					Bitmap tmpBM = cache.get(key);
					if(tmpBM != null){
						cache.remove(key);
					}
				}
				cache.clear();
			}
		} catch(Exception e) {
			if(cache != null)
				cache.clear();
		}
	}
	
}
