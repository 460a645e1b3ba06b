/*
 * Builds the dialogs in code with no layout resources. MessageDialog and ListDialog fill a white
 * panel made by panel and hand it to showCentered, which centers it on a dimmed root filling the
 * window and clears the window background. LoadingDialog shows only a centered spinner on a
 * transparent window with no dim. getThemeId picks the theme that callers pass into these
 * constructors.
 */
package com.igaworks.adpopcorn.activity.popup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.igaworks.adpopcorn.cores.common.DisplayUtil;

import java.util.List;

/**
 * The SDK's small dialogs: a message with one or two buttons, a pick list, a loading spinner.
 */
public class CommonDialog {
	/** Full screen when the host activity is, else the plain translucent theme. */
	public static int getThemeId(Context context) {
		// Only an Activity whose window has the FLAG_FULLSCREEN bit set gets the fullscreen theme;
		// any other context, such as an application context, gets the plain one.
		if (context instanceof Activity && (((Activity) context).getWindow().getAttributes().flags
				& WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0) {
			return android.R.style.Theme_Translucent_NoTitleBar_Fullscreen;
		}
		return android.R.style.Theme_Translucent_NoTitleBar;
	}

	private static LinearLayout panel(Context context, boolean wide) {
		LinearLayout panel = new LinearLayout(context);
		panel.setOrientation(LinearLayout.VERTICAL);
		panel.setBackgroundColor(Color.WHITE);
		int pad = DisplayUtil.dpToPx(context, 16);
		panel.setPadding(pad, pad, pad, pad);
		// Width is 300 dp, or 420 dp when wide, converted to pixels; height wraps the content.
		panel.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtil.dpToPx(context, wide ? 420 : 300),
				LinearLayout.LayoutParams.WRAP_CONTENT));
		return panel;
	}

	private static void showCentered(Dialog dialog, View panel) {
		LinearLayout root = new LinearLayout(dialog.getContext());
		root.setGravity(Gravity.CENTER);
		// Semi-opaque black behind the panel dims the screen beneath the dialog.
		root.setBackgroundColor(0x99000000);
		root.addView(panel);
		dialog.setContentView(root);
		// Clearing the window background leaves only the dimmed root and the white panel visible.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}

	public static class MessageDialog extends Dialog {
		/** One button. */
		public MessageDialog(Context context, int theme, String title, String message, int iconResId,
				String buttonText, View.OnClickListener buttonListener, boolean wide, boolean cancelOnTouchOutside) {
			// Delegates with no left text or listener, so only the right-hand button is built.
			this(context, theme, title, message, iconResId, null, null, buttonText, buttonListener, wide);
			setCanceledOnTouchOutside(cancelOnTouchOutside);
		}

		/** Two buttons, left and right. */
		public MessageDialog(Context context, int theme, String title, String message, int iconResId,
				String leftText, View.OnClickListener leftListener, String rightText,
				View.OnClickListener rightListener, boolean wide) {
			super(context, theme);
			LinearLayout panel = panel(context, wide);
			TextView titleView = new TextView(context);
			titleView.setText(title);
			titleView.setTextSize(16);
			titleView.setTextColor(Color.BLACK);
			// An icon appears left of the title only for an id above zero; AgreementDialog passes
			// -1 to get none.
			if (iconResId > 0) {
				titleView.setCompoundDrawablesWithIntrinsicBounds(iconResId, 0, 0, 0);
			}
			panel.addView(titleView);
			TextView messageView = new TextView(context);
			messageView.setText(message);
			messageView.setTextSize(14);
			messageView.setTextColor(Color.DKGRAY);
			messageView.setPadding(0, DisplayUtil.dpToPx(context, 12), 0, DisplayUtil.dpToPx(context, 12));
			panel.addView(messageView);
			LinearLayout buttons = new LinearLayout(context);
			buttons.setGravity(Gravity.RIGHT);
			if (leftText != null) {
				buttons.addView(button(context, leftText, leftListener));
			}
			// The right button is added last and in every case; with both present the row reads
			// left then right, pushed to the right edge.
			buttons.addView(button(context, rightText, rightListener));
			panel.addView(buttons);
			showCentered(this, panel);
		}

		private Button button(Context context, String text, View.OnClickListener listener) {
			Button button = new Button(context);
			button.setText(text);
			// Buttons do not dismiss the dialog themselves; closing it is up to the listener
			// given.
			button.setOnClickListener(listener);
			return button;
		}
	}

	public static class ListDialog extends Dialog {
		public ListDialog(Context context, int theme, List<String> items, int selectedIndex, boolean wide,
				AdapterView.OnItemClickListener listener) {
			this(context, theme, items, selectedIndex, wide, null, listener);
		}

		/** With a title above the list. */
		public ListDialog(Context context, int theme, List<String> items, int selectedIndex, boolean wide,
				String title, AdapterView.OnItemClickListener listener) {
			super(context, theme);
			LinearLayout panel = panel(context, wide);
			if (title != null) {
				TextView titleView = new TextView(context);
				titleView.setText(title);
				titleView.setTextSize(16);
				titleView.setTextColor(Color.BLACK);
				panel.addView(titleView);
			}
			ListView list = new ListView(context);
			list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
			list.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_single_choice, items));
			// An index outside the list, such as -1, leaves no item checked.
			if (selectedIndex >= 0 && selectedIndex < items.size()) {
				list.setItemChecked(selectedIndex, true);
			}
			// Item clicks likewise only reach the listener, so the dialog stays open unless the
			// listener closes it.
			list.setOnItemClickListener(listener);
			panel.addView(list);
			showCentered(this, panel);
		}
	}

	public static class LoadingDialog extends Dialog {
		public LoadingDialog(Context context, int theme) {
			super(context, theme);
			LinearLayout root = new LinearLayout(context);
			root.setGravity(Gravity.CENTER);
			root.addView(new ProgressBar(context, null, android.R.attr.progressBarStyleLarge));
			setContentView(root);
			getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		}
	}
}
