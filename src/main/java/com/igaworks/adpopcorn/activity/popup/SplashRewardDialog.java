/*
 * Shows a dialog that counts a reward up from zero while a progress bar fills to the same amount,
 * then closes itself. The constructor stores the reward and description. onCreate dims the window
 * behind from a style value and builds the view tree. Building the views also starts an 800 ms
 * animation that writes each value, with thousands grouping, into the reward text and the bar.
 * When the animation ends, a handler dismisses the dialog one second later if it is still showing.
 * The stored show-when-locked flag is applied on attach, and onStop hands the decor view to
 * ViewRecycler.
 */
package com.igaworks.adpopcorn.activity.popup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.igaworks.adpopcorn.cores.ImpressionManager;
import com.igaworks.adpopcorn.cores.AssetImageLoader;
import com.igaworks.adpopcorn.cores.common.AdConfig;
import com.igaworks.adpopcorn.cores.common.DisplayUtil;
import com.igaworks.adpopcorn.cores.common.TextStyler;
import com.igaworks.adpopcorn.cores.common.ViewRecycler;
import com.igaworks.adpopcorn.style.StyleManager;

import java.text.DecimalFormat;

public class SplashRewardDialog extends Dialog{

	private Context context;
	private TextView rewardView;
	private AdConfig coreSettings;
	/**
	 * Narrowed to int where it becomes the progress maximum and the animation's end value.
	 */
	private long reward;
	private ProgressBar progressBar;
	private String description;
	private TextView descriptionView;

	/**
	 * Relies on reward and description already being set by the constructor. It fills the
	 * rewardView, descriptionView and progressBar fields as side effects, and starts the count
	 * animation, so it is meant to run once from onCreate.
	 */
	private View buildContentView(){
		//Container
		LinearLayout container = new LinearLayout(context);
		container.setOrientation(LinearLayout.VERTICAL);

		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		container.setLayoutParams(layoutParams);
		container.setGravity(Gravity.CENTER);
		container.setOrientation(LinearLayout.VERTICAL);

		//타이틀 텍스트뷰
		TextView title = new TextView(context);
		title.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		TextStyler.setTextStyle(title, PopupText.totalRewardPreText, 26, StyleManager.getInstance().getStyleValue("SPLASH_DIALOG_TOTAL_REWARD_PRE_TEXT_COLOR"), null, Typeface.NORMAL, 0, TextUtils.TruncateAt.END, false);
		title.setGravity(Gravity.CENTER);
		title.setSingleLine();
		container.addView(title);

		/** 포인트와 프로그래스바를 감싸는 프레임레이아웃 생성 */
		//-------------------------------------------------------
		FrameLayout frameLayout = new FrameLayout(context.getApplicationContext());
		// The 320 dp square frame stacks its children on top of each other, so the progress bar
		// added later is drawn over the text column.
		LinearLayout.LayoutParams frameParams = new LinearLayout.LayoutParams(DisplayUtil.dpToPx(context, 320), DisplayUtil.dpToPx(context, 320));
		frameParams.topMargin = DisplayUtil.dpToPx(context, 22);
		frameParams.gravity = Gravity.CENTER;
		frameLayout.setLayoutParams(frameParams);
		//--------------------------------------------------------------

		/** 내부 서브컨
		 */
		LinearLayout subContainer = new LinearLayout(context);
		subContainer.setOrientation(LinearLayout.VERTICAL);

		subContainer.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtil.dpToPx(context, 320),
				DisplayUtil.dpToPx(context, 320)));

		subContainer.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtil.dpToPx(context, 320),
				DisplayUtil.dpToPx(context, 320)));
		subContainer.setGravity(Gravity.CENTER_HORIZONTAL);
		subContainer.setOrientation(LinearLayout.VERTICAL);
		frameLayout.addView(subContainer);

		/** 포인트 숫자 출력할 텍스트뷰 **/
		rewardView = new TextView(context);

		LinearLayout.LayoutParams rewardViewLayoutParams = new LinearLayout.LayoutParams(DisplayUtil.dpToPx(context, 160), DisplayUtil.dpToPx(context, 60));
		// The 60 dp number spans 119–179 dp and the 24 dp description spans 179–203 dp. Together
		// they sit around the 160 dp middle of the 320 dp frame.
		rewardViewLayoutParams.topMargin = DisplayUtil.dpToPx(context, 119);
		rewardView.setLayoutParams(rewardViewLayoutParams);
		// The pre-text is only a placeholder until the first animation update replaces it with a
		// number.
		TextStyler.setTextStyle(rewardView, PopupText.totalRewardPreText, 42, StyleManager.getInstance().getStyleValue("SPLASH_DIALOG_TOTAL_REWARD_TEXT_COLOR"), null, Typeface.NORMAL, 0, TextUtils.TruncateAt.END, false);
		rewardView.setGravity(Gravity.CENTER);
		rewardView.setSingleLine();
		subContainer.addView(rewardView);

		/** 참여 보상 텍스트 */

		descriptionView = new TextView(context);

		LinearLayout.LayoutParams rewardDescriptionLayoutParams = new LinearLayout.LayoutParams(DisplayUtil.dpToPx(context, 320), DisplayUtil.dpToPx(context, 24));
		descriptionView.setLayoutParams(rewardDescriptionLayoutParams);
		TextStyler.setTextStyle(descriptionView, description, 24, StyleManager.getInstance().getStyleValue("SPLASH_DIALOG_TOTAL_REWARD_TEXT_COLOR"), null, Typeface.NORMAL, 0, TextUtils.TruncateAt.END, false);
		descriptionView.setGravity(Gravity.CENTER);
		descriptionView.setSingleLine();
		subContainer.addView(descriptionView);

		/** 서브컨 생성 끝 */

		container.addView(frameLayout);

		/** 원형 프로그래스 바 생성 */
		progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
		progressBar.setIndeterminate(false);

		int progressBarDrawableId = StyleManager.getInstance().getStyleValue("SPLASH_DIALOG_PROGRESS_BAR_DRAWABLE_ID");
		// A style value of -100 falls back to the bundled drawable looked up by name. Any other
		// value is used directly as a drawable resource id.
		if(progressBarDrawableId == -100)
			progressBar.setProgressDrawable(context.getResources().getDrawable(AssetImageLoader.getResourceId(context, "igaw_ap_circular_progress_bar", "drawable")));
		else
			progressBar.setProgressDrawable(context.getResources().getDrawable(progressBarDrawableId));

		// The maximum equals the reward, so the animation's last value fills the bar completely.
		progressBar.setMax((int)reward);
		progressBar.setProgress(0);

		frameLayout.addView(progressBar);


		try{

			ValueAnimator va = new ValueAnimator();

			// The animated values run from 0 to the reward over the duration set below. Each
			// update drives both the text and the bar.
			va.setObjectValues(0, (int)this.reward);


			va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				@Override
				public void onAnimationUpdate(ValueAnimator animation) {
					try{
						// Groups digits in thousands, e.g. 12345 is shown as "12,345".
						DecimalFormat decimalFormat = new DecimalFormat("###,###");

						String formattedPrice = decimalFormat.format(animation.getAnimatedValue());
						rewardView.setText(formattedPrice);

						progressBar.setProgress((int)animation.getAnimatedValue());
					}catch(Exception e){
						rewardView.setText(SplashRewardDialog.this.reward+"");
						progressBar.setProgress((int)SplashRewardDialog.this.reward);
					}

				}
			});

			va.addListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationEnd(Animator animation) {
					super.onAnimationEnd(animation);
					// The one-second delay keeps the final amount visible before the dialog
					// closes.
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							try{
								// Skips dismiss when the dialog was already closed. Any exception
								// during dismiss is swallowed.
								if(SplashRewardDialog.this.isShowing()){
									SplashRewardDialog.this.dismiss();
								}
							}catch(Exception e){

							}
						}
					}, 1000);
				}
			});
			va.setDuration(800);
			va.start();
		}catch(Exception e){
			if(rewardView!=null){
				rewardView.setText(this.reward+"");
			}
		}

		return container;
	}


	public SplashRewardDialog(Context context, long reward, String description, int theme){
		super(context, theme);
		this.context = context;
		this.reward = reward;
		this.description = description;
		this.coreSettings = AdConfig.getInstance();
	}

	@Override
	public void onAttachedToWindow()
	{
		// The dialog shows over the lock screen only when this stored flag is true. The default is
		// false.
		if (ImpressionManager.getInstance().getBoolean2(this.context, "adpopcorn_sdk_flag", "use_flag_show_When_locked_sp", false) == true)
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The style value is a percentage, e.g. 70 becomes a dim amount of 0.7.
		float bgOpacity = StyleManager.getInstance().getStyleValue("DIALOG_BG_OPACITY") / (float)100;
		WindowManager.LayoutParams params = new WindowManager.LayoutParams();
		params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		params.dimAmount = bgOpacity;
		getWindow().setAttributes(params);

		// Building the content here is what starts the count-up, so the animation begins as the
		// dialog is created.
		setContentView(buildContentView());
	}


	@Override
	protected void onStop(){
		super.onStop();
		// Recycles the whole view tree when the dialog stops.
		ViewRecycler.recycle(getWindow().getDecorView());
	}

}
