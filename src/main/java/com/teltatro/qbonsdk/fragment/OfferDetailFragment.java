/*
 * Shows one offer's detail screen: banner, ticket availability, distance from the current GPS fix,
 * store info with a map, and an action button whose meaning depends on the offer type and mission
 * requirement. initData reads the offer and services from the fragment params and the model,
 * initView fills the layout from them, and bindListeners wires the buttons. The action button
 * waits for solomoSelf to be ready, then either adds a coupon to the wallet or starts a Facebook
 * mission whose callback adds it on success. Map pause and resume follow the lifecycle, show/hide
 * and the enter animation, and webOpened keeps the map paused while the store web page is on top.
 */
package com.teltatro.qbonsdk.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.teltatro.qbonsdk.R;
import com.teltatro.qbonsdk.data.Const;
import com.teltatro.qbonsdk.data.Model;
import com.teltatro.qbonsdk.facebookutil.FacebookBaseUtil;
import com.teltatro.qbonsdk.solomo.SolomoUtil;
import com.teltatro.qbonsdk.solomo.data.Offer;
import com.teltatro.qbonsdk.util.AppInfoUtil;
import com.teltatro.qbonsdk.util.CustomDialog;
import com.teltatro.qbonsdk.util.GpsManager;
import com.teltatro.qbonsdk.util.MapControlUtil;
import com.teltatro.qbonsdk.util.OfferControlUtil;
import com.teltatro.qbonsdk.util.SolomoSelf;
import com.teltatro.qbonsdk.util.TransUtil;
import com.teltatro.qbonsdk.util.ViewUtil;
import com.teltatro.qbonsdk.view.layout.OfferDetailLayout;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.HashMap;

public class OfferDetailFragment extends   BaseFragment {

    // set while the store web page is open, so the map is not resumed meanwhile
    private boolean webOpened=false;
 
 
    
    public OfferDetailFragment() {
    }

    private OfferDetailLayout layout;
    /**
     * Share menu labels built in initData; the Facebook entry is present only when the model has a
     * Facebook util, so the list holds either two or three items.
     */
    private String[] shareOptions;
    private ImageLoader imageLoader;
    private GpsManager gpsManager;
    private MapControlUtil mapControl;
    private SolomoSelf solomoSelf;
    
    private final int maxTicketCount=9999;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	// The map controller is built in onCreate so it can receive the saved-state bundle.
	initMapControl(savedInstanceState);
    }

    private void initMapControl(Bundle savedInstanceState) {
	mapControl=new MapControlUtil(getActivity(), layout.storeInfoLayout.mapView);
	// UI controls are disabled and the offer is placed on the map only when the map controller
	// reports a successful create.
	if(mapControl.onCreate(savedInstanceState)){
	    mapControl.disableUiControls();
	    layout.storeInfoLayout.showOfferOnMap(mapControl, offer);
	}
    }
    
    
    @Override
    public void onDestroyView() {
	super.onDestroyView();
	// The map is destroyed together with the view, and the banner bitmap is recycled with it.
	mapControl.onDestroy();
	recycleImage(layout.bannerImage);
    }

    @Override
    public ViewGroup getContentView() {
	return layout;
    }
    private Offer offer;
    private String missionType="";
    private String offerType="";

    @Override
    protected void initView() {
	
	
	layout=new OfferDetailLayout(getActivity());
	imageLoader.displayImage(offer.getImageUrl(), layout.bannerImage);

	long number = offer.getPoints();
	String ticketNumber;

	// Points pick one of four availability labels: above 99 is full, 20 to 99 is not full, 1 to 19
	// is last tickets, and 0 or less is next time; e.g. 19 points gives the last-number label and
	// 20 gives not full.
	if (number > 99){
	    ticketNumber = context.getString(R.string.qbon_detail_ticket_full);
	}
	else if ((number <= 99) && (number > 19)){
	    ticketNumber = context.getString(R.string.qbon_detail_ticket_not_full);
	}
	else if ((number <= 19) && (number > 0)){
	    ticketNumber = context.getString(R.string.qbon_detail_ticket_last_num);
	}
	else{
	    ticketNumber = context.getString(R.string.qbon_detail_ticket_next_time);
	}

	layout.numText.setText(ticketNumber);

	layout.offerText.setText(offer.getTitle());

	layout.offerSubText.setText(offer.getDescription());

	ViewUtil.bindOfferInfo(getActivity(), layout.storeInfoLayout, offer);
	
	// The offer position takes its latitude from getPayout and its longitude from getBonus.
	Location offLocation = new Location("");
	offLocation.setLatitude(offer.getPayout());
	offLocation.setLongitude(offer.getBonus());

	// distanceTo returns metres; after roundDistance the value is divided by 1000 to give
	// kilometres.
	double distanceDouble = SolomoUtil.roundDistance(gpsManager.getLocation().distanceTo(offLocation)) / 1000.0;
	String distanceString;

	// Larger distances get fewer decimals: over 9999 is capped to the text 9999, over 1000 gets
	// none, over 100 gets one, anything else gets two; e.g. 150.27 takes the one-decimal branch.
	if(distanceDouble> 9999){
	    distanceString=String.valueOf(9999);
	}else if (distanceDouble > 1000){
	    distanceString=TransUtil.formatDecimal(0,distanceDouble);
	}else if (distanceDouble > 100){
	    distanceString = TransUtil.formatDecimal(1,distanceDouble);
	}else{
	    distanceString = TransUtil.formatDecimal(2,distanceDouble);
	}

	layout.distanceText.setText(distanceString + " " + getActivity().getString(R.string.qbon_offer_detail_distance_des_text));

	// Coupons show the minimum reward and vouchers the maximum, each with zero decimals; any other
	// type keeps the layout's defaults.
	if(offerType.equals("coupon")){
	    layout.couponValueText.setText(context.getString(R.string.qbon_offer_detail_value_about) + 
		    TransUtil.formatDecimal(0, offer.getMinReward()));
	    layout.getButtonText.setText(context.getString(R.string.qbon_offer_get_coupon));
	    layout.titleText.setText(context.getString(R.string.qbon_detail_offer_title));
	}else if(offerType.equals("voucher")){
	    layout.couponValueText.setText(context.getString(R.string.qbon_offer_detail_value_about) + 
		    TransUtil.formatDecimal(0, offer.getMaxReward()));
	    layout.getButtonText.setText(context.getString(R.string.qbon_offer_get_voucher));
	    layout.getButton.applyDrawables(context, R.drawable.qbon_btn_offerdetail_voucher, R.drawable.qbon_btn_offerdetail_voucher);
	    layout.titleText.setText(context.getString(R.string.qbon_detail_voucher_title));
	}

	// This runs after the type branch, so a non-empty mission requirement overrides the button
	// text, drawable and title set there.
	if (!missionType.equals("")){
	    layout.getButtonText.setText(context.getString(R.string.qbon_mission_start));
	    layout.getButton.applyDrawables(context, R.drawable.qbon_btn_offerdetail_mission, R.drawable.qbon_btn_offerdetail_mission);
	    layout.titleText.setText(context.getString(R.string.qbon_detail_mission_title));
	}
    }

    @Override
    protected void bindListeners() {
	layout.titleButtonLayout.setOnClickListener(new View.OnClickListener() {
	    @Override
	    public void onClick(View v) {
		fragmentState.clearBackStack();
	    }
	});
	
	layout.getButton.setOnClickListener(new View.OnClickListener() {
	    @Override
	    public void onClick(View v) {
	
		// The action is deferred until solomoSelf is initialised, because both the wallet call and
		// the mission flow pass it on.
		Model.getInstance().whenSelfReady(solomoSelf, new Model.SolomoSelfInitListener(){
		    @Override
		    public void onReady() {
			handleOfferAction();
		    }
		});
		
	    }
	});
	
	layout.storeInfoLayout.webText.setOnClickListener(new View.OnClickListener() {
	    @Override
	    public void onClick(View v) {
		// Only a non-empty website text opens the in-app web page, with the offer title and that
		// text passed as the page title and URL.
		if(!TextUtils.isEmpty(layout.storeInfoLayout.webText.getText().toString())){
		    webOpened=true;//keep the map paused while the web page is shown
		    HashMap<String,Object> tempParams=new HashMap<String, Object>();
		    tempParams.put("storeinfo_webview_title", offer.getTitle());
		    tempParams.put("storeinfo_webview_url", layout.storeInfoLayout.webText.getText().toString());
		    CustomWebFragment fragment=new CustomWebFragment();
		    fragment.setParams(tempParams);

		    fragmentState.addFragment(OfferDetailFragment.this, fragment);
		}
	    }
	});
	
	layout.shareButton.setOnClickListener(new View.OnClickListener() {
	    @Override
	    public void onClick(View v) {
		CustomDialog dialog=new CustomDialog(getActivity());
		dialog.setItems(shareOptions, new CustomDialog.IDialogIndexBack() {
		    @Override
		    public void onItemSelected(int index) {
			// The choice is matched by label rather than index, because the Facebook entry moves
			// the Line entry between positions. A post from this menu passes false, so its result
			// only shows a share message.
			String text=shareOptions[index];

			if (text.equals(context.getString(R.string.qbon_detail_share_mail))){
			    shareByMail();
			}
			else if (text.equals(context.getString(R.string.qbon_detail_share_line))){
			    shareByLine();
			}
			else if (text.equals(context.getString(R.string.qbon_detail_share_fb))){
			    shareFacebookPost(false);
			}
		    }
		});
		dialog.show();
	    }
	});
	
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter,int nextAnim) {
	Animation animation = super.onCreateAnimation(transit, enter, nextAnim);
	// When the base class supplies no animation, the nextAnim resource is loaded directly so the
	// end listener can still be attached.
	if (animation == null && nextAnim != 0) {
	    animation = AnimationUtils.loadAnimation(getActivity(), nextAnim);
	}

	if (animation != null) {
	    animation.setAnimationListener( new Animation.AnimationListener(){
		@Override
		public void onAnimationStart(Animation animation) {
		}
		@Override
		public void onAnimationRepeat(Animation animation) {
		}
		@Override
		public void onAnimationEnd(Animation animation) {
		    // Resuming here, once the transition has finished, covers the return from the web
		    // page, where onShow and onResume left the map paused.
		    if (!isHidden()) {
			mapControl.onResume();
			webOpened=false;//back from the web page, resume the map again
		    }
		}

	    });
	}
	return animation;
    }
    
    /**
     * Copies the wallet_source_type param into the offer note before a wallet add; a failure is
     * logged and the note is left unchanged.
     */
    private void setWalletSource(){
	try{
	    offer.setNote((String)getParams().get("wallet_source_type"));
	}catch (Exception e){
	    e.printStackTrace();
	}
    }
    
    /**
     * Without a mission, coupons go straight into the wallet and vouchers do nothing here. With a
     * mission, the offer's action code picks the Facebook task, and any other code does nothing.
     */
    private void handleOfferAction(){

	if(TextUtils.isEmpty(missionType)){

	    if (offerType.equals("coupon")){
		setWalletSource();
		OfferControlUtil.addOfferToWallet(this, 
			offer, 
			solomoSelf, 
			fragmentState, 
			getActivity(), 
			gpsManager,null,null);


	    }
	    else if (offerType.equals("voucher")){
	    }
	}
	else{
	    String to = offer.getAction();

	    if (to.equals("FB_PHOTO")){
		// The photo mission needs both the camera feature and the camera permission. The camera
		// fragment gets this fragment under controller_last and replaces it, and the captured
		// bytes come back through the params read in onShow.
		if (SolomoUtil.hasSystemFeature2(context, PackageManager.FEATURE_CAMERA) &&
			SolomoUtil.hasPermission(context, Manifest.permission.CAMERA)){
		    
		    CameraFragment cf=new CameraFragment();
		    cf.getParams().put("controller_last", this);
		    fragmentState.replaceFragment(this,cf);

		}
		else{
		    showMessage(context.getString(R.string.qbon_device_not_support_mission));
		}


	    }
	    else if (to.equals("FB_LOC")){
		shareFacebookCheckin();
	    }
	    else if (to.equals("FB_LIKE")){
		shareFacebookLike();
	    }
	    else if (to.equals("FB_POST")){
		shareFacebookPost(true);
	    }
	}
    }



    private void shareFacebookPhoto(byte[]bytePhoto){
	// Each Facebook call first sets the callback that receives its result; passing true means a
	// success adds the offer to the wallet.
	model.getFacebookUtil().setCallback(createFacebookCallback(true));

	model.getFacebookUtil().sharePhoto(Const.getApiHost(),bytePhoto,"");
    }

    private void shareFacebookLike(){
	model.getFacebookUtil().setCallback(createFacebookCallback(true));

	model.getFacebookUtil().like(Const.getApiHost(),offer.getTrackingUrl());
    }

    private void shareFacebookCheckin(){
	model.getFacebookUtil().setCallback(createFacebookCallback(true));

	// The check-in message is the check-in title string, the offer subtitle and the check-in
	// string, posted at the current GPS location.
	model.getFacebookUtil().checkin(Const.getApiHost(),offer.getTrackingUrl(), context.getString(R.string.qbon_share_checkin_title) + 
		offer.getSubtitle() +context.getString(R.string.qbon_share_checkin_string), gpsManager.getLocation());
    }

    private void shareFacebookPost(final boolean mission){

	// The mission flag decides whether a success adds the offer to the wallet (mission) or only
	// shows a share message.
	FacebookBaseUtil.FacebookBack callback=createFacebookCallback(mission);
	model.getFacebookUtil().setCallback(callback);

	String caption = context.getString(R.string.qbon_share_abon_content_title);
	String postText=buildShareText("\n");
	String name = "";
	String link_url = "www.couponapp.example";
	String link_image = "http://www.couponapp.example/shareimage.jpg";
	model.getFacebookUtil().postFeed(Const.getApiHost(),caption,postText, name, link_url, link_image);
    }
    
    /**
     * onStart shows a cancelable progress and onResult hides it, then branches on mission and
     * success; a failed mission shows the mission-fail message and leaves the wallet untouched.
     */
    private FacebookBaseUtil.FacebookBack createFacebookCallback(final boolean mission){
	return new FacebookBaseUtil.FacebookBack() {
	    @Override
	    public void onResult(boolean facebookSuccess) {

		hideProgress();
		if(mission){
		    if (facebookSuccess){
			setWalletSource();
			OfferControlUtil.addOfferToWallet(OfferDetailFragment.this, 
				offer, 
				solomoSelf, 
				fragmentState, 
				getActivity(), 
				gpsManager,null,null);

		    }
		    else{
			showMessage(context.getString(R.string.qbon_mission_fail));
		    }
		}else{
		    if (facebookSuccess){
			showMessage(context.getString(R.string.qbon_detail_share_text_fb_success));
		    }
		    else{
			showMessage(context.getString(R.string.qbon_detail_share_text_fb_fail));
		    }
		}
	    }

	    @Override
	    public void onStart() {
		showProgressCancelable();
	    }
	};
    }
    

    private String buildShareText(String UNSAFE_enter) {
	// Share text is the app title string, the subtitle, an underscore, the title and the reward
	// string; the mail and Line shares append the site address.
	return   context.getString(R.string.qbon_share_abon_app_title) + offer.getSubtitle() +"_"+
		offer.getTitle() + context.getString(R.string.qbon_share_get_reward);
    }

    private void shareByMail( ) {
	// A plain-text send intent goes through the system chooser, so the user picks the mail app.
	Intent intent = new Intent(Intent.ACTION_SEND);  
	intent.setType("text/plain");  
	intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.qbon_share_mail_title));  
	String text=buildShareText("\n");
	intent.putExtra(Intent.EXTRA_TEXT, text+"www.couponapp.example");
	getActivity().startActivity(Intent.createChooser(intent, ""));
    }
    
    private void shareByLine() {
	if(AppInfoUtil.isAppInstalled(context, "jp.naver.line.android")){
	    Uri uri=Uri.parse("line://msg/text/" + Uri.encode(buildShareText("%0A") + "www.couponapp.example"));
	    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
	    getActivity().startActivity(intent);
	}else{
	    Uri uri = Uri.parse("http://line.naver.jp/R/msg/text/?" + Uri.encode(buildShareText("%0A") + "www.couponapp.example"));
	    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
	    getActivity().startActivity(intent);
	}
    }  

    @Override
    protected void initData() {
	
	if (model.getFacebookUtil()==null){
	    shareOptions= new String[]{context.getString(R.string.qbon_detail_share_mail)
		    ,context.getString(R.string.qbon_detail_share_line)};
	}else{
	    shareOptions= new String[]{context.getString(R.string.qbon_detail_share_mail)
		    ,context.getString(R.string.qbon_detail_share_fb)
		    ,context.getString(R.string.qbon_detail_share_line)};
	}
	
	imageLoader=model.getImageLoader(context,R.drawable.qbon_img_alloffers_focus);

	gpsManager=model.getGpsManager(context);
	
	solomoSelf = Model.getInstance().getSolomoSelf(context, solomoSelf);
	
	try{
	    // If reading the offer fails, both type fields keep their empty defaults, which leaves the
	    // action button with no effect.
	    offer=(Offer) getParams().get("offer_data_detail");
	    offerType=offer.getNormalizedType();
	    missionType=offer.getRequirement();
	}catch (Exception e){
	    e.printStackTrace();
	}
    }

    
    @Override
    protected void onShow() {
	
	// The map view is attached here and detached in onHide, so it sits in the layout only while
	// the fragment is shown.
	layout.storeInfoLayout.mapLayout.addView(layout.storeInfoLayout.mapView);
	
	if(!webOpened)mapControl.onResume();

	try{
	    // remove consumes the photo, so a later onShow does not post it again; an empty array
	    // posts nothing and any error is logged.
	    byte[] bytePhoto=(byte[])getParams().remove("carema_photo_data");
	    if(bytePhoto.length!=0){
		shareFacebookPhoto(bytePhoto);
	    }
	}catch (Exception e){
	    e.printStackTrace();
	}

    }
    
    @Override
    public void onPause() {
	super.onPause();
	// Pausing is unconditional, while onResume and onShow resume only when no web page is open.
	mapControl.onPause();

    }

    @Override
    public void onResume() {
	super.onResume();
	if(!webOpened)mapControl.onResume();
    }
    
    
    @Override
    protected void onHide() {
	// The map view is detached before pausing, matching the attach in onShow.
	layout.storeInfoLayout.mapLayout.removeView(layout.storeInfoLayout.mapView);
	mapControl.onPause();
    }

}
