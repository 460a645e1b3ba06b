/*
 * Static helpers for SDK views. They load raw-resource images as RGB_565 drawables, attach a
 * press-state touch listener that swaps an ICustomSet view's background between its normal and
 * pressed drawables, and recycle those bitmaps again. They also find list rows, hide the keyboard,
 * fill a StoreInfoLayout from an Offer, and build the five-entry bottom menu. The menu builder
 * reads the selected index from the Model singleton to highlight the current entry. Its click
 * listeners use that index to decide whether a tap reloads the current fragment or pushes a new
 * one through the controller's fragmentState.
 */
package com.teltatro.qbonsdk.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.teltatro.qbonsdk.R;
import com.teltatro.qbonsdk.data.Const;
import com.teltatro.qbonsdk.data.Model;
import com.teltatro.qbonsdk.fragment.BaseFragment;
import com.teltatro.qbonsdk.fragment.InformationFragment;
import com.teltatro.qbonsdk.fragment.NewsFragment;
import com.teltatro.qbonsdk.fragment.OfferListFragment;
import com.teltatro.qbonsdk.fragment.TradeMarkWallFragment;
import com.teltatro.qbonsdk.fragment.WalletListFragment;
import com.teltatro.qbonsdk.solomo.data.Offer;
import com.teltatro.qbonsdk.view.BadgeView;
import com.teltatro.qbonsdk.view.CustomImage;
import com.teltatro.qbonsdk.view.FreeTextView;
import com.teltatro.qbonsdk.view.ICustomSet;
import com.teltatro.qbonsdk.view.layout.FreeLayout;
import com.teltatro.qbonsdk.view.layout.StoreInfoLayout;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

public class ViewUtil {

	//ListView에서 해당 위치에 있는 뷰를 리턴합니다.
	public static View getChildAtPosition(final ListView listView, final int position) {
		// Converts an adapter position to a child index, since visible children start at the first
		// visible position; with first visible 10, one header and position 12, the index is 12 -
		// (10 - 1) = 3.
		final int index = position - (listView.getFirstVisiblePosition() - listView.getHeaderViewsCount()); 

		// Positions scrolled off screen have no child view, so null is returned for them and
		// callers must handle null.
		if ((index < 0) || (index >= listView.getChildCount())) {
			return null;
		}

		return listView.getChildAt(index);
	} 
	
	/**
	 * Detaches the drawable from its view callback and recycles its bitmap when it is a
	 * BitmapDrawable; null is ignored and an already recycled bitmap is not recycled twice. The
	 * drawable must not be drawn after this.
	 */
	public static void recycleDrawable(Drawable drawable){
	    if(drawable==null)return;
	    drawable.setCallback(null);
	    if (drawable instanceof BitmapDrawable) {
	        Bitmap bitmap = ((BitmapDrawable)drawable).getBitmap();
	        if(bitmap!= null && !bitmap.isRecycled()){
	            bitmap.recycle();
	        }
	    }
	}
	
	//해당 collectionView에 원본이미지와 눌리었을때 변화되는 이미지를 설정한다.
	public static void setupCustomSet(final ICustomSet collectionView, Context context, int drawableId, int pressDrawableId){

		// The normal drawable is both stored on the view and shown at once as its background, so
		// the view looks right before any touch.
		Drawable drawable = loadRawDrawable(context, drawableId);
		collectionView.setDrawable(drawable);
		collectionView.getView().setBackgroundDrawable(drawable);
		
		// A press id of zero means no pressed state: no press drawable is stored and no touch
		// listener is installed, so the background never changes.
		if(pressDrawableId!=0){
			Drawable pressDrawable = loadRawDrawable(context, pressDrawableId);
			collectionView.setPressDrawable(pressDrawable);
			setPressTouchListener(collectionView);
		}

	}
	
	//collectionView에 터치이벤트를 설정한다.
	public static void setPressTouchListener(final ICustomSet collectionView){
		// Replaces any touch listener already set on the view.
		collectionView.getView().setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent ev) {//동작 탐지

				Drawable resId = null;
				// DOWN shows the press drawable, while UP and CANCEL restore the normal one, so a
				// touch cancelled by a scrolling parent does not leave the view stuck pressed;
				// other actions such as MOVE leave the background as it is.
				switch (ev.getAction()) {
				
				case MotionEvent.ACTION_DOWN :
					//액션다운(손가락으로 눌렀을때)
					resId = collectionView.getPressDrawable();
					if(resId!=null)
							collectionView.getView().setBackgroundDrawable(resId); 

					break;

				case MotionEvent.ACTION_CANCEL:
				case MotionEvent.ACTION_UP:
					//액션업(손가락을 뗏을때)
					resId = collectionView.getDrawable();
					if(resId!=null)
							collectionView.getView().setBackgroundDrawable(resId);
					
				break;
				}
				// Returning false leaves the event unconsumed, so the view's own click handling
				// still runs after the background swap.
				return false;
			}
		});

	}
	
	public static Drawable loadRawDrawable(Context context, int resId){
		BitmapFactory.Options options=new BitmapFactory.Options();
		// Asks the decoder for RGB_565, two bytes per pixel instead of four, to halve image
		// memory.
		options.inPreferredConfig=Bitmap.Config.RGB_565;
		// Lets the decoded pixels be purged and decoded again from the input when memory is short,
		// on platform versions that honour these flags.
		options.inPurgeable = true;
		options.inInputShareable = true;

		InputStream is = context.getResources().openRawResource(resId);
		Bitmap bitmap;
		try {
			// The stream is closed in the finally block whether decoding succeeds or throws; a
			// failure to close is only printed.
			bitmap = BitmapFactory.decodeStream(is, null,options);
		} finally {
			try {
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// Passing the Resources lets the drawable scale to the screen density.
		BitmapDrawable bitmapDrawable = new BitmapDrawable( context.getResources(), bitmap );

		return bitmapDrawable;
	}

	//softInput 숨기기
	public static void hideSoftInput(Context context, EditText editText){
		
		// A null EditText is ignored; the keyboard is hidden through the window token of the given
		// field.
		if(editText!=null){
			InputMethodManager imm;
			imm = (InputMethodManager)context.getSystemService(Activity.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(editText.getWindowToken(), 0); 
		}
		
	}

	/**
	 * Fills the store-info text views from the offer and makes the phone text tappable.
	 */
	public static void bindOfferInfo(final Context context, final StoreInfoLayout layout, Offer offer){
		layout.nameText.setText(offer.getTrackingUrl());
		layout.addressText.setText(offer.getDescription());
		layout.phoneText.setText(offer.getTerms());
		layout.hoursText.setText(offer.getCategory());
		layout.webText.setText(offer.getRequirement());
		layout.useInfoText.setText(offer.getCurrency());
		layout.phoneText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The number is read from the text view at tap time, not from the offer.
				String number = layout.phoneText.getText().toString();

				// Empty text does nothing. ACTION_DIAL only opens the dialler with the number
				// filled in and does not place the call, and any failure, such as no activity to
				// handle it, is printed and dropped.
				if(!TextUtils.isEmpty(number)){
					try {
						Uri uri = Uri.parse("tel:"+ number);

						Intent intent = new Intent(Intent.ACTION_DIAL, uri);
						context.startActivity(intent);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		});
	}

	public static void setupMenu(BaseFragment controller, FreeLayout freeLayout){
		// Builds the menu with click listeners attached.
		setupMenuWithListeners(controller, freeLayout, true);
	}

	/**
	 * Fills freeLayout with five equal columns on a 640-unit grid, in the order news, trade mark
	 * wall, qbon list, wallet and account info. An entry's index is both its column and the Model
	 * selected index it matches. Pass setListeners false to build a menu that does not respond to
	 * taps.
	 */
	@SuppressWarnings("deprecation")
	public static void setupMenuWithListeners(final BaseFragment controller, FreeLayout freeLayout, boolean setListeners){

		final Model model = Model.getInstance();
		final Activity activity = controller.getActivity();

		freeLayout.setBackgroundColor(Color.TRANSPARENT);

		// Each entry maps "image" to a drawable id and "text" to a string id; both are read back
		// as Integer below.
		ArrayList<HashMap<String, Object>> araayList = new ArrayList<HashMap<String,Object>>();

		//1: 뉴스
			HashMap<String, Object> tempHashMap = new HashMap<String, Object>();
			tempHashMap.put("image", R.drawable.qbon_btn_meun_news);
			tempHashMap.put("text", R.string.qbon_my_news);

			araayList.add(tempHashMap);

		//2: 상표월
		tempHashMap = new HashMap<String, Object>();
		tempHashMap.put("image", R.drawable.qbon_btn_meun_trade_mark);
		tempHashMap.put("text", R.string.qbon_my_trade_mark_list);

		araayList.add(tempHashMap);

		//3: 큐봉월
		tempHashMap = new HashMap<String, Object>();
		tempHashMap.put("image", R.drawable.qbon_btn_meun_qbon);
		tempHashMap.put("text", R.string.qbon_my_qbon_list);

		araayList.add(tempHashMap);

		//4: 지갑
		tempHashMap = new HashMap<String, Object>();
		tempHashMap.put("image", R.drawable.qbon_btn_meun_wallet);
		tempHashMap.put("text", R.string.qbon_my_wallet_list);

		araayList.add(tempHashMap);

		//5: 내정보
		tempHashMap = new HashMap<String, Object>();
		tempHashMap.put("image", R.drawable.qbon_btn_meun_more);
		tempHashMap.put("text", R.string.qbon_my_account_info);

		araayList.add(tempHashMap);


		ArrayList<FreeLayout> menuList = new ArrayList<FreeLayout>();
		ArrayList<CustomImage> imageList = new ArrayList<CustomImage>();

		// Each column is 640/5 = 128 wide, so entry i starts at i*640/5: 0, 128, 256, 384 and 512.
		for(int i = 0; i < araayList.size(); i++){

			FreeLayout mLayout;
			CustomImage customImage;
			//큐봉월은 큰 아이콘만 표시하고
			//나머지는 아이콘과 텍스트로 만든다.
			if(i == 2){
				// The centre entry fills the full height and shows a single 128x115 icon with no
				// text or background. The other entries start 15 units down, are 102 high and hold
				// a 50x50 icon 10 units from their top.
				mLayout = (FreeLayout)freeLayout.addViewWithSpacer(new FreeLayout(activity), i * 640/araayList.size(), 0, 640/araayList.size(), ViewGroup.LayoutParams.MATCH_PARENT);
				customImage = (CustomImage)mLayout.addViewWithRules(new CustomImage(activity, (Integer)araayList.get(i).get("image")), 640/araayList.size(), 115, new int[]{RelativeLayout.CENTER_HORIZONTAL});
			}
			else{
				mLayout = (FreeLayout)freeLayout.addViewWithSpacer(new FreeLayout(activity), i * 640/araayList.size(), 15, 640/araayList.size(), 102);
				customImage = (CustomImage)mLayout.addViewWithRules(new CustomImage(activity, (Integer)araayList.get(i).get("image")), 50, 50, new int[]{RelativeLayout.CENTER_HORIZONTAL});

				mLayout.setViewMargins(customImage, 0, ViewCaculate.toInt(10.0F), 0, 0);
			}
			// imageList and menuList keep the same order as araayList, so the selected index below
			// picks the matching view.
			imageList.add(customImage);
			menuList.add(mLayout);

			// Each listener captures its own index i, so a tap knows which entry was pressed.
			if(setListeners)
				mLayout.setOnClickListener(createMenuClickListener(i, controller));

			//큐봉월에는 배경색과 텍스트를 입히지 않는다.
			if(i!=2){
				// The menu background takes the SDK background colour.
				mLayout.setBackgroundColor(Color.parseColor(Const.colorBackground));

				// The label is pinned to the bottom centre, 10 units up, in white at size 12, with
				// text taken from the entry's string id.
				FreeTextView textView = (FreeTextView)mLayout.addViewWithRules(new FreeTextView(activity), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, new int[]{RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.ALIGN_PARENT_BOTTOM});

				mLayout.setViewMargins(textView, 0, 0, 0, ViewCaculate.toInt(10.0F));
				mLayout.setTextStyle(textView, Gravity.CENTER_HORIZONTAL, ViewCaculate.identity(12), Color.WHITE, activity.getString((Integer)araayList.get(i).get("text")));
				
				//지갑에는 알림 표시가 있다.
				if(i==3){
					// Index 3 is non-zero, so this badge shows the stored wallet count in the
					// column's top-right corner.
					mLayout.addViewWithRules(new BadgeView(activity, i), 40, 40, new int[]{RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.ALIGN_PARENT_TOP});
				}
			}
		}

		//어떤 컨트롤러에 있느냐에 따라 변경되는 아이콘들을 표시한다.
		switch (model.getSelectedIndex()) {
		
		//큐봉월(인덱스:2)은 선택된 아이콘으로 바꾼다.
		case 2:
			// The centre entry has no background to tint, so selection swaps its icon for the "on"
			// drawable instead; the press id of 0 installs no press listener.
			CustomImage customImage = imageList.get(model.getSelectedIndex());
			setupCustomSet(customImage, activity, R.drawable.qbon_btn_meun_qbon_on, 0);
			
			break;
			
		case 0:
		case 1:
		case 3:
		case 4:
			//뉴스, 나의 팔로잉브랜드, 나의 지갑, 내정보는 단순히 백그라운드 컬러만 바꾼다.
			FreeLayout selectedLayout = menuList.get(model.getSelectedIndex());
			// The selected item takes the highlight colour.
			selectedLayout.setBackgroundColor(Color.parseColor(Const.colorHighlight));
			break;

		// Any other selected index highlights nothing.
		default:
			break;
		}
		
		// The menu is made visible only after all entries and the highlight are in place.
		freeLayout.setVisibility(View.VISIBLE);

	}

	//메뉴를 눌렀을때의 이벤트를 생성한다.
	private static View.OnClickListener createMenuClickListener(final int index, final BaseFragment controller){

		// The selected index is read when the entry is tapped, not when the listener is built.
		final Model model = Model.getInstance();

		return new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {

				BaseFragment newController = null;
				// Tapping the entry that is already selected never opens a new fragment. Index 2
				// reloads offers and index 1 refreshes the list, and each casts controller, so the
				// current controller must be that fragment type; other indexes do nothing.
				if(model.getSelectedIndex() == index){
					
					//이미 선택된 메뉴를 다시 눌렀을 때
					if(index == 2)
						((OfferListFragment)controller).reloadOffers();
					if(index == 1)
						((TradeMarkWallFragment)controller).refreshList();
					
					return;
				}
				switch (index) {
				case 0:
					newController = new NewsFragment();
					break;
				case 1:
					newController = new TradeMarkWallFragment();
					//해당 리스트로 갈때 refresh키를 추가한다.
					newController.getParams().put("refresh_key", true);
					break;
				case 2:
					newController = new OfferListFragment();
					break;
				case 3:
					newController = new WalletListFragment();
					newController.getParams().put("refresh_key", true);
					break;
				case 4:
					newController = new InformationFragment();
					break;

				default:
					break;
				}

				//이전 컨트롤러를 넘기고 다음 컨트롤러로 전환한다.
				newController.getParams().put("controller_last", controller);
				controller.fragmentState.addFragment(controller, newController);
				
			}
		};
	}

}
