/*
 * Base for fragments hosted by a QbonActivity. onCreate fetches the Model singleton, the
 * application Context and the activity's fragment state, then calls the subclass hooks initData,
 * initView and bindListeners in that order. A subclass builds its view once and returns it from
 * getContentView; onCreateView reattaches that view and onDestroy tears it down. The base also
 * owns one progress dialog, a params map that other fragments replace to pass results back, and
 * shortcuts to the activity's dialogs.
 */
package com.teltatro.qbonsdk.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.teltatro.qbonsdk.QbonActivity;
import com.teltatro.qbonsdk.R;
import com.teltatro.qbonsdk.data.Model;
import com.teltatro.qbonsdk.debug.Hlog;
import com.teltatro.qbonsdk.util.CustomDialog;
import com.teltatro.qbonsdk.view.ICustomSet;

import java.util.HashMap;

public abstract class BaseFragment extends Fragment {

	protected Context context;
	protected Model model;
	/**
	 * Replaced wholesale by setParams, so another fragment can push results in. Its
	 * "controller_last" entry is what getLastController returns.
	 */
	private HashMap<String, Object> params = new HashMap<String, Object>();
	public QbonActivity.IFragmentState fragmentState;
	private ProgressDialog progressDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Hlog.verbose(getClass().getName() + "::  onCreate");

		model = Model.getInstance();
		// Dialogs further down use getActivity() rather than this application context, because
		// they need an activity window.
		context = getActivity().getApplicationContext();

		fragmentState = ((QbonActivity) getActivity()).getFragmentState();
		// initData runs before initView, so a subclass cannot reach its layout from initData.
		initData();
		initView();
		bindListeners();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ViewGroup v = getContentView();
		if (v == null) {
			return null;
		}

		// The same layout object is returned on every view creation, so it is detached from any
		// old parent first; adding a view that still has a parent throws IllegalStateException.
		if (v.getParent() != null)
			((ViewGroup) v.getParent()).removeView(v);
		return getContentView();
	}

	protected BaseFragment getLastController() {
		return (BaseFragment) params.get("controller_last");
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		Hlog.verbose(getClass().getName() + "::  onDestroy");
		// The dialog belongs to the old view's window, so it is dismissed and dropped here; the
		// next showProgress builds a fresh one.
		if (progressDialog != null) {
			if (progressDialog.isShowing())
				progressDialog.dismiss();
			progressDialog = null;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		ViewGroup root = getContentView();
		if (root != null) {
			recycleView(root);
		}
	}

	public void recycleImage(ImageView imageView) {
		try {
			// A drawable that is not a BitmapDrawable makes this cast throw; the exception is
			// caught and printed, and nothing is recycled.
			BitmapDrawable bitmapDrawable = (BitmapDrawable) imageView.getDrawable();
			if (bitmapDrawable != null) {
				Bitmap bitmap = bitmapDrawable.getBitmap();
				if (bitmap != null && !bitmap.isRecycled()) {
					// The drawable is cleared before the bitmap is recycled, so the view never
					// draws a recycled bitmap.
					imageView.setImageDrawable(null);
					bitmap.recycle();
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public void recycleView(View view) {
		Drawable d = view.getBackground();

		if (d != null) {
			d.setCallback(null);
			if (view instanceof ICustomSet) {
				((ICustomSet) view).refresh();
			}
		}
		view.setBackgroundDrawable(null);

		// Recursion drops every background in the tree, depth first. AdapterView is skipped
		// because its removeAllViews throws UnsupportedOperationException.
		if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); ++i) {
				recycleView(((ViewGroup) view).getChildAt(i));
			}
			((ViewGroup) view).removeAllViews();
		}

	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Called when a transaction hides or shows this fragment, not on pause or resume.
		if (hidden) {
			onHide();
		} else {
			onShow();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		Hlog.verbose(getClass().getName() + "::  onPause");
	}

	@Override
	public void onResume() {
		super.onResume();
		Hlog.verbose(getClass().getName() + "::  onResume");

	}

	protected abstract ViewGroup getContentView();

	protected abstract void initView();

	protected abstract void bindListeners();

	protected abstract void initData();

	protected abstract void onShow();

	protected abstract void onHide();

	public void showProgress() {
		// The dialog shows only while the activity exists and is not finishing. showProgress and
		// showProgressCancelable reuse one instance and reset its cancelable flag on each show.
		if (context != null && getActivity() != null && !getActivity().isFinishing()) {
			if (progressDialog == null) {
				progressDialog = new ProgressDialog(getActivity());
				progressDialog.setMessage(context.getString(R.string.qbon_progress_text));
			}
			if (!progressDialog.isShowing()) {
				progressDialog.setCancelable(false);
				progressDialog.show();
			}
		}
	}

	public void showProgressCancelable() {
		if (context != null && getActivity() != null && !getActivity().isFinishing()) {
			if (progressDialog == null) {
				progressDialog = new ProgressDialog(getActivity());
				progressDialog.setMessage(context.getString(R.string.qbon_progress_text));
			}
			if (!progressDialog.isShowing()) {
				progressDialog.setCancelable(true);
				progressDialog.show();
			}
		}
	}

	public void hideProgress() {
		if (progressDialog != null && context != null && getActivity() != null && !getActivity().isFinishing()
				&& progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	public HashMap<String, Object> getParams() {
		return params;
	}

	public void setParams(HashMap<String, Object> params) {
		this.params = params;
	}

	public void showMessage(String message) {
		// These helpers cast the host to QbonActivity and do nothing once the fragment is
		// detached.
		if (getActivity() != null) {
			((QbonActivity) getActivity()).showMessageDialog(message);
		}
	}

	public void showDialog(String message, CustomDialog.IDialogBack dialogBack) {
		if (getActivity() != null) {
			((QbonActivity) getActivity()).showBlockingDialog(message, dialogBack);
		}
	}

	public void showConfirmDialog(String message, CustomDialog.IDialogBack dialogBack) {
		if (getActivity() != null) {
			((QbonActivity) getActivity()).showConfirmDialog(message, dialogBack);
		}
	}

}
