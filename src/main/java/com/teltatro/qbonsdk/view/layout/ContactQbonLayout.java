/*
 * Builds a contact form inside the shared frame. A white, vertically scrolling panel holds an
 * email row, a phone row and a question-type row stacked as one box, then a multi-line message
 * field and a send button. Every row is 580 of the 640 design units wide and centred, leaving 30
 * units on each side. Each row is anchored below the previous one by id, so they must be added in
 * this order. The inputs, the question row, its value text and the button are exposed as public
 * fields.
 */
package com.teltatro.qbonsdk.view.layout;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;

import com.teltatro.qbonsdk.R;
import com.teltatro.qbonsdk.util.ViewCaculate;
import com.teltatro.qbonsdk.view.FreeEditText;
import com.teltatro.qbonsdk.view.FreeTextView;

public class ContactQbonLayout extends BaseLayout {

	public FreeEditText emailInput;
	public FreeEditText mobileInput;
	public IconInputLayout questionLayout;
	public FreeTextView questionValueText;
	public FreeEditText contentInput;
	public CustomFreeLayout sendButton;

	public ContactQbonLayout(Context context) {
		super(context);

		titleText.setText(context.getString(R.string.qbon_accountinfo_contact_qbon));

		FreeLayout _contentlayout = (FreeLayout) contentLayout.addViewSized(new FreeLayout(context), matchSize, matchSize);
		_contentlayout.setBackgroundColor(Color.WHITE);
		// addScrollable returns the inner layout it wraps in a scroll view. From here on, children
		// go inside the scrolling area instead of onto the white background.
		_contentlayout = _contentlayout.addScrollable(new FreeLayout(context), matchSize, matchSize);

		FreeTextView _title1 = (FreeTextView) _contentlayout.addViewWithRules(new FreeTextView(context), 580, wrapSize, new int[] { CENTER_HORIZONTAL });
		setViewMargins(_title1, 0, ViewCaculate.toInt(30), 0, 0);
		setTextStyle(_title1, Gravity.LEFT, ViewCaculate.identity(18), Color.GRAY, context.getString(R.string.qbon_contact_qbon_type_title));

		// The three rows use top, centre and bottom input backgrounds that match their places in
		// the stack. Moving a row means swapping its background too.
		IconInputLayout _email = (IconInputLayout) _contentlayout.addViewWithAnchor(new IconInputLayout(context), 580, 87, new int[] { CENTER_HORIZONTAL }, _title1, new int[] { BELOW });
		_email.setBackgroundResource(R.drawable.qbon_bg_input_top);
		_email.iconView.setBackgroundResource(R.drawable.qbon_icon_mail);
		setTextStyle(_email.labelText, Gravity.CENTER_VERTICAL, ViewCaculate.identity(18), Color.GRAY, context.getString(R.string.qbon_contact_qbon_email_title));
		setViewMargins(_email, 0, ViewCaculate.toInt(40), 0, 0);
		setEditStyle(_email.inputField, Color.BLACK, ViewCaculate.identity(18), "");
		emailInput = _email.inputField;
		// Must come after setEditStyle, which sets top-left gravity; this overrides it so the
		// typed email sits at the right.
		emailInput.setGravity(Gravity.RIGHT);
		emailInput.setSingleLine(true);

		IconInputLayout _phone = (IconInputLayout) _contentlayout.addViewWithAnchor(new IconInputLayout(context), 580, 87, new int[] { CENTER_HORIZONTAL }, _email, new int[] { BELOW });
		_phone.setBackgroundResource(R.drawable.qbon_bg_input_center);
		_phone.iconView.setBackgroundResource(R.drawable.qbon_icon_phone);
		setTextStyle(_phone.labelText, Gravity.CENTER_VERTICAL, ViewCaculate.identity(18), Color.GRAY, context.getString(R.string.qbon_contact_qbon_mobile_title));
		setEditStyle(_phone.inputField, Color.BLACK, ViewCaculate.identity(18), "");
		mobileInput = _phone.inputField;
		mobileInput.setSingleLine(true);
		mobileInput.setGravity(Gravity.RIGHT);
		// The phone input type makes the keyboard offer the phone layout.
		mobileInput.setInputType(InputType.TYPE_CLASS_PHONE);

		questionLayout = (IconInputLayout) _contentlayout.addViewWithAnchor(new IconInputLayout(context), 580, 87, new int[] { CENTER_HORIZONTAL }, _phone, new int[] { BELOW });
		questionLayout.iconView.setBackgroundResource(R.drawable.qbon_icon_use);
		questionLayout.setBackgroundResource(R.drawable.qbon_bg_input_bottom);
		setTextStyle(questionLayout.labelText, Gravity.CENTER_VERTICAL, ViewCaculate.identity(18), Color.GRAY, context.getString(R.string.qbon_contact_qbon_question_type));
		// The question row takes no typed input. Its field is hidden, and the chosen value is
		// shown in questionValueText beside an arrow at the right edge.
		questionLayout.inputField.setVisibility(View.GONE);
		View _arrow = questionLayout.addViewWithRules(new View(context), 30, 30, new int[] { CENTER_VERTICAL, ALIGN_PARENT_RIGHT });
		_arrow.setBackgroundResource(R.drawable.qbon_img_list_arrow);
		setViewMargins(_arrow, 0, 0, ViewCaculate.toInt(24), 0);
		// Anchored left of the arrow, so a longer value grows leftward toward the label.
		questionValueText = (FreeTextView) questionLayout.addViewWithAnchor(new FreeTextView(context), wrapSize, wrapSize, new int[] { CENTER_VERTICAL }, _arrow, new int[] { LEFT_OF });
		setTextStyle(questionValueText, Gravity.CENTER_VERTICAL, ViewCaculate.identity(18), Color.BLACK, "");
		// Overrides the 16-unit left margin that IconInputLayout gave this row's label.
		setViewMargins(questionLayout.labelText, ViewCaculate.toInt(18), 0, 0, 0);

		// _title1 has the same 580-unit centred width as the rows, so aligning left with it lines
		// this caption up with the rows' left edge.
		FreeTextView _title2 = (FreeTextView) _contentlayout.addViewWithTwoAnchors(new FreeTextView(context), wrapSize, wrapSize, questionLayout, new int[] { BELOW }, _title1, new int[] { ALIGN_LEFT });
		setTextStyle(_title2, Gravity.CENTER_VERTICAL, ViewCaculate.identity(18), Color.GRAY, context.getString(R.string.qbon_contact_qbon_content_title));
		contentInput = (FreeEditText) _contentlayout.addViewWithAnchor(new FreeEditText(context), 580, 200, new int[] { CENTER_HORIZONTAL }, _title2, new int[] { BELOW });
		contentInput.setBackgroundResource(R.drawable.qbon_bg_register_border);
		contentInput.setPadding(ViewCaculate.toInt(20), ViewCaculate.toInt(20), ViewCaculate.toInt(20), ViewCaculate.toInt(20));
		// The top-left gravity from setEditStyle keeps the message starting at the top of the
		// 200-unit box, not at its vertical centre.
		setEditStyle(contentInput, Color.BLACK, ViewCaculate.identity(18), "");
		setViewMargins(contentInput, 0, ViewCaculate.toInt(14), 0, 0);
		// Given both a normal and a pressed drawable id, so the button can show a pressed state.
		// Its label is a centred white child.
		sendButton = (CustomFreeLayout) _contentlayout.addViewWithAnchor(new CustomFreeLayout(context, R.drawable.qbon_btn_red, R.drawable.qbon_btn_red_on), 580, 74, new int[] { CENTER_HORIZONTAL }, contentInput, new int[] { BELOW });
		setViewMargins(sendButton, 0, ViewCaculate.toInt(30), 0, 0);
		FreeTextView _send_text = (FreeTextView) sendButton.addViewWithRules(new FreeTextView(context), wrapSize, wrapSize, new int[] { CENTER_IN_PARENT });
		setTextStyle(_send_text, Gravity.CENTER, ViewCaculate.identity(16), Color.WHITE, context.getString(R.string.contact_qbon_send));
		// An empty view below the button adds space at the end of the scroll content, so the
		// button does not sit at the very bottom.
		_contentlayout.addViewBelow(new View(context), wrapSize, ViewCaculate.toInt(40), sendButton, new int[] { BELOW });
	}
}
