/*
 * Collects a dialog's pieces in a builder and hands them to an AlertDialog.Builder; list items are
 * gathered as text and passed on only when show runs, which also routes each tap to the listener
 * stored for that item's position.
 */
package kr.co.talvatix.android.libs.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds alert dialogs: a title, a message and a positive button, or a list of items with a click
 * listener for each item's position.
 */
public final class Dialogs {

	private Dialogs() {
	}

	/**
	 * Same as builder; both return a fresh DialogBuilder.
	 */
	public static DialogBuilder newBuilder(Context context) {
		return new DialogBuilder(context);
	}

	public static DialogBuilder builder(Context context) {
		return new DialogBuilder(context);
	}

	public static class DialogBuilder {

		private final Context											context;
		private final AlertDialog.Builder								builder;
		/**
		 * Item texts in the order addItem was called; an item's index here is its position.
		 */
		private final List<CharSequence>								items			= new ArrayList<CharSequence>();
		/**
		 * Listeners keyed by item position; positions without an entry do nothing when tapped.
		 */
		private final SparseArray<DialogInterface.OnClickListener>	itemListeners	= new SparseArray<DialogInterface.OnClickListener>();

		DialogBuilder(Context context) {
			this.context = context;
			this.builder = new AlertDialog.Builder(context);
		}

		public DialogBuilder setTitle(int titleResId) {
			builder.setTitle(titleResId);
			return this;
		}

		public DialogBuilder setMessage(CharSequence message) {
			builder.setMessage(message);
			return this;
		}

		/**
		 * A button that only closes the dialog.
		 */
		public DialogBuilder setPositiveButton(int textResId) {
			builder.setPositiveButton(textResId, null);
			return this;
		}

		public DialogBuilder addItem(int textResId) {
			items.add(context.getText(textResId));
			return this;
		}

		public DialogBuilder setOnItemClickListener(int position, DialogInterface.OnClickListener listener) {
			itemListeners.put(position, listener);
			return this;
		}

		public AlertDialog show() {
			// With no items setItems is never called, so the dialog shows only title, message and
			// button.
			if (!items.isEmpty()) {
				builder.setItems(items.toArray(new CharSequence[items.size()]), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// For example, after two addItem calls and setOnItemClickListener(1, l),
						// tapping the second item calls l with which 1.
						final DialogInterface.OnClickListener listener = itemListeners.get(which);
						if (listener != null) {
							listener.onClick(dialog, which);
						}
					}
				});
			}
			return builder.show();
		}
	}
}
