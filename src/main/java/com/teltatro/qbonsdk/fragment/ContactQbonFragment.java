/*
 * Runs the contact-support form: the user picks one of five question types, gives an email or
 * mobile number and a message, and sends it. The send button waits for SolomoSelf through
 * Model.whenSelfReady before calling submitForm. submitForm validates the fields and appends any
 * stored device record. sendContact then submits the form with the current GPS location and shows
 * progress until the ApiHandler reports success or failure. On success, a blocking dialog appears
 * whose button clears the back stack.
 */
package com.teltatro.qbonsdk.fragment;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.teltatro.qbonsdk.R;
import com.teltatro.qbonsdk.data.Model;
import com.teltatro.qbonsdk.solomo.SolomoUtil;
import com.teltatro.qbonsdk.solomo.data.BaseResponse;
import com.teltatro.qbonsdk.util.ApiHandler;
import com.teltatro.qbonsdk.util.CustomDialog;
import com.teltatro.qbonsdk.util.GpsManager;
import com.teltatro.qbonsdk.util.SolomoSelf;
import com.teltatro.qbonsdk.util.SpInfo;
import com.teltatro.qbonsdk.util.ViewUtil;
import com.teltatro.qbonsdk.view.layout.ContactQbonLayout;

public class ContactQbonFragment extends BaseFragment {

	private ContactQbonLayout layout;
	/**
	 * Filled from string resources in initData; the picker dialog's index maps straight into this
	 * array.
	 */
	private String[] questionTypes = new String[5];
	private SolomoSelf solomoSelf;
	private GpsManager gpsManager;

	@Override
	public ViewGroup getContentView() {
		return layout;
	}

	@Override
	protected void initView() {
		layout = new ContactQbonLayout(context);
	}

	@Override
	protected void bindListeners() {
		layout.titleBackIcon.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				fragmentState.clearBackStack();
			}
		});

		layout.questionLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				CustomDialog d = new CustomDialog(getActivity());
				d.setItems(questionTypes, new CustomDialog.IDialogIndexBack() {

					@Override
					public void onItemSelected(int index) {
						layout.questionValueText.setText(questionTypes[index]);
					}
				});
				d.show();
			}
		});

		// The row and its value text open the same picker, so a tap on either one sets the shown
		// question type.
		layout.questionValueText.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				CustomDialog d = new CustomDialog(getActivity());
				d.setItems(questionTypes, new CustomDialog.IDialogIndexBack() {

					@Override
					public void onItemSelected(int index) {
						layout.questionValueText.setText(questionTypes[index]);
					}
				});
				d.show();
			}
		});

		layout.sendButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// submitForm waits until solomoSelf is ready, because sendContact calls it.
				Model.getInstance().whenSelfReady(solomoSelf, new Model.SolomoSelfInitListener() {

					@Override
					public void onReady() {
						submitForm();
					}
				});
			}
		});

	}

	private void submitForm() {
		String email = layout.emailInput.getText().toString();
		String mobile = layout.mobileInput.getText().toString();
		String question = layout.questionValueText.getText().toString();
		String content = layout.contentInput.getText().toString();

		// Checks run in order and stop at the first failure: contact, question, content, then
		// email format. The email format is checked only when mobile is empty, so an entered
		// mobile number lets any email text through.
		if (TextUtils.isEmpty(email) && TextUtils.isEmpty(mobile)) {
			showMessage(context.getString(R.string.qbon_contact_qbon_mail_mobile_either));
		} else if (TextUtils.isEmpty(question)) {
			showMessage(context.getString(R.string.qbon_contact_qbon_choose_question_type));
		} else if (TextUtils.isEmpty(content)) {
			showMessage(context.getString(R.string.qbon_contact_qbon_enter_content));
		} else if (TextUtils.isEmpty(mobile) && !SolomoUtil.isValidEmail(email)) {
			showMessage(context.getString(R.string.qbon_contact_qbon_email_invaild));
		} else {
			SpInfo teltatroInfoMemory = new SpInfo(getActivity());

			String mDeviceRecord = teltatroInfoMemory.getString("qbon_string_device_record");

			// Example: content "Hi" with manufacturer X, model Y and SDK 19 becomes "Hi###X-Y-19"
			// with the stored record appended after it.
			if (!TextUtils.isEmpty(mDeviceRecord)) {
				StringBuilder sBuilder = new StringBuilder();
				sBuilder.append("###");
				sBuilder.append(Build.MANUFACTURER + "-" + Build.MODEL + "-" +
								Build.VERSION.SDK_INT);
				content += sBuilder + mDeviceRecord;
			}
			sendContact(email, mobile, question, content);
		}
	}

	private void sendContact(String email, String mobile, String question,
			String content) {
		// Both result handlers call hideProgress, so the dialog stays up until the ApiHandler
		// calls one of them.
		showProgress();
		solomoSelf.submitCustomerService(email, mobile, question, content,
				gpsManager.getLocation(), new ApiHandler(getActivity(), this) {

					@Override
					public void handleSuccess(String content) {

						hideProgress();
						showDialog(context.getString(R.string.qbon_contact_qbon_resposne_success),
								new CustomDialog.IDialogBack() {

									@Override
									public void onClick2() {
										fragmentState.clearBackStack();
									}
								});
					}

					@Override
					public void handleFailure(BaseResponse error) {
						hideProgress();
						showMessage(error.getMessage());

					}

				});
	}

	@Override
	protected void initData() {
		questionTypes[0] = context
				.getString(R.string.qbon_contact_type_register_login);
		questionTypes[1] = context
				.getString(R.string.qbon_contact_type_mobile_system);
		questionTypes[2] = context
				.getString(R.string.qbon_contact_type_app_use_problem);
		questionTypes[3] = context
				.getString(R.string.qbon_contact_type_register_store_info);
		questionTypes[4] = context
				.getString(R.string.qbon_contact_type_option_suggest);

		// getSolomoSelf receives the current field, which is still null on first creation, and its
		// result replaces the field.
		solomoSelf = Model.getInstance().getSolomoSelf(context, solomoSelf);
		gpsManager = model.getGpsManager(context);

	}

	@Override
	protected void onShow() {

	}

	@Override
	protected void onHide() {
		// The keyboard is hidden for all three inputs both here and in onDestroyView, because any
		// one of them may hold focus.
		ViewUtil.hideSoftInput(context, layout.emailInput);
		ViewUtil.hideSoftInput(context, layout.contentInput);
		ViewUtil.hideSoftInput(context, layout.mobileInput);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ViewUtil.hideSoftInput(context, layout.emailInput);
		ViewUtil.hideSoftInput(context, layout.contentInput);
		ViewUtil.hideSoftInput(context, layout.mobileInput);
	}

}
