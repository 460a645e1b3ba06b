/*
 * A full-screen search dialog that fetches keyword suggestions while the user types and passes the
 * chosen keyword to a PopupCallback. The constructor sets up services, layout, adapter and
 * animation, in that order. Each text change calls search, which asks the solomo service for
 * general keywords when the text is empty, or for suggestions for the typed text otherwise, and
 * sends the GPS location with it. The response handler drops stale results, fills the adapter and
 * slides the list in. A submit clears the keywords, dismisses the dialog and reports the text.
 */
package com.teltatro.qbonsdk.popup;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;

import com.teltatro.qbonsdk.R;
import com.teltatro.qbonsdk.adapter.ObjectAdapter;
import com.teltatro.qbonsdk.adapter.RecommendAdapter;
import com.teltatro.qbonsdk.data.Model;
import com.teltatro.qbonsdk.solomo.IBaseRequestCallback;
import com.teltatro.qbonsdk.solomo.ISolomoListener;
import com.teltatro.qbonsdk.solomo.data.RecommendResponse;
import com.teltatro.qbonsdk.solomo.trans.ParserTool;
import com.teltatro.qbonsdk.solomo.trans.RecommendParser;
import com.teltatro.qbonsdk.util.GpsManager;
import com.teltatro.qbonsdk.util.SolomoSelf;
import com.teltatro.qbonsdk.view.SearchView;
import com.teltatro.qbonsdk.view.layout.SearchPopupLayout;

import java.util.ArrayList;

public class SearchPopup extends QbonPopupDialog
{	
	SearchPopupLayout layout;
	RecommendAdapter adapter;
	WindowManager.LayoutParams layoutParams;
	AnimationSet animationSet;
	
	GpsManager gpsManager;
	SolomoSelf solomo;
	Context context;
	
	/**
	 * This list is handed to RecommendAdapter in initAdapter; submit empties it before dismissing.
	 */
	ArrayList<String> keywords = new ArrayList<String>();
	
	public interface PopupCallback {
		public void onSubmit(String query);
		public void onClose();
	}
	PopupCallback callback;
	String query;
	
	/**
	 * Set by the first accepted response; showPopup replays the list animation only once this is
	 * true.
	 */
	boolean animationPlayed = false;
	
	public SearchPopup(Context context)
	{
		super(context);
		this.context = context;
		// Overrides the base class, so the back key does cancel this dialog.
		setCancelable(true);
		getWindow().getAttributes().windowAnimations = R.style.search_popup_animation;
		
		initServices(context);
		initLayout(context);
		// Must run after initLayout, because it attaches the adapter to layout.listView.
		initAdapter(context);
		initAnimation();
		
		setOnShowListener(new DialogInterface.OnShowListener() {
			@Override
			public void onShow(DialogInterface dialog) {
				InputMethodManager imm = (InputMethodManager)SearchPopup.this.context.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.showSoftInput(layout.searchView.searchInput, InputMethodManager.SHOW_IMPLICIT);
			}
		});
		
		// Returning false passes every key event on to the default handling.
		layout.searchView.searchInput.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				return false;
			}
		});
	}
	
	/**
	 * Always stores the query, but writes it into the input only after the advertising id has
	 * loaded, with the cursor placed at the end ("cafe" gives selection 4).
	 */
	public void setQuery(String query)
	{
		if(solomo != null && solomo.isAdvertisingIdLoaded())
		{
			this.query = query;
			layout.searchView.searchInput.setText(query);
			if(!TextUtils.isEmpty(query))
			{
				layout.searchView.searchInput.setSelection(query.length());
			}
		}
		else
		{
			this.query = query;
		}
	}
	
	private void initServices(Context context)
	{
		gpsManager = Model.getInstance().getGpsManager(context);
		// solomo is still null here, because this runs from the constructor.
		solomo = Model.getInstance().getSolomoSelf(context, solomo);
		solomo.loadDeviceId(new ISolomoListener() {
			@Override
			public void onLoaded()
			{
				// Replays the stored query, so a query set before loading finished still reaches
				// the input.
				setQuery(query);
			}
		});
	}
	
	private void initLayout(Context context)
	{
		layout = new SearchPopupLayout(context);

		setContentView(layout);
		layout.searchView.clearIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				layout.searchView.searchInput.setText("");
			}
		});
		layout.titleButtonLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SearchPopup.this.dismiss();
				if(callback != null)
				{
					callback.onClose();
				}
			}
		});
		layout.searchView.setListener(new SearchView.EditChangeListener() {
			@Override
			public void onTextChanged2(String text) {
				search(text);
			}
			@Override
			public void onSearch(String text) {
				// An empty search action is ignored.
				if(!TextUtils.isEmpty(text))
				{
					submit(text);
				}
			}
		});
	}
	
	private void initAdapter(Context context)
	{
		adapter = new RecommendAdapter(context, keywords);
		adapter.setListener(new ObjectAdapter.ObjectAdapterListener() {
			@Override
			public void onItemClicked(Object item) {
				submit((String)item);
			}
		});
		layout.listView.setAdapter(adapter);
	}
	
	private void initAnimation()
	{
		animationSet = new AnimationSet(false);
		// Slides the list from one full height of its own above its place down to it, over 300 ms.
		Animation animation = new TranslateAnimation(
				TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
				TranslateAnimation.RELATIVE_TO_SELF, -1.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
		animation.setDuration(300);
		animationSet.addAnimation(animation);
		
		animationSet.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}
			@Override
			public void onAnimationRepeat(Animation animation) {
			}
			@Override
			public void onAnimationEnd(Animation animation) {
				// The list is made visible only when the slide finishes.
				layout.listView.setVisibility(View.VISIBLE);
			}
		});
	}
	
	private void submit(String text)
	{
		keywords.clear();
		dismiss();
		if(callback != null)
		{
			callback.onSubmit(text);
		}
	}
	
	public void setCallback(PopupCallback callback)
	{
		this.callback = callback;
	}
	
	/**
	 * With emptyQuery true, a response is accepted without checking its headline.
	 */
	private IBaseRequestCallback createRequestCallback(final boolean emptyQuery)
	{
		return new IBaseRequestCallback() {
			@Override
			public void onSuccess(String data) {
				RecommendParser parser = ParserTool.parseWith(new RecommendParser(), data);
				// A non-zero result code is ignored, and so is onError, so the list keeps its old
				// items.
				if(parser.getResultCode() == 0)
				{
					RecommendResponse response = parser.getResponse();
					if(!emptyQuery)
					{
						String query = response.getHeadline();
						String currentQuery = layout.searchView.searchInput.getText().toString();
						// Drops answers to older input: a response for "ca" that arrives after the
						// user typed "caf" has a headline that no longer matches the text.
						if(!currentQuery.equals(query))
						{
							return;
						}
					}
					adapter.setItems(response.getItems());
					if(!animationPlayed)
					{
						animationPlayed = true;
						layout.listView.startAnimation(animationSet);
					}
				}
			}
			@Override
			public void onError(String resultCode, String error) {
			}
		};
	}
	
	private void search(String query)
	{
		if(TextUtils.isEmpty(query))
		{
			solomo.getKeywords(gpsManager.getLocation(), createRequestCallback(true));
		}
		else
		{
			solomo.getKeywordSuggestions(query, gpsManager.getLocation(), createRequestCallback(false));
		}
	}
	
	public void showPopup()
	{
		// Built once from the window's own attributes, widened to fill the screen, and reused on
		// later shows.
		if(layoutParams == null)
		{
			layoutParams = new WindowManager.LayoutParams();
			layoutParams.copyFrom(getWindow().getAttributes());
			layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
			layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
		}
		show();
		Window window = getWindow();
		window.setAttributes(layoutParams);
		// A transparent background lets the full-screen layout supply its own look.
		window.setBackgroundDrawable(new ColorDrawable(0x00000000));
		
		if(animationPlayed)
		{
			layout.listView.startAnimation(animationSet);
		}
		
		// Focusing the input lets the onShow keyboard request target it.
		layout.searchView.searchInput.requestFocus();
	}
}
