/*
 * Takes a photo for the Facebook photo mission and hands its bytes back to the previous fragment.
 * The camera view delivers the captured Bitmap through a Handler, and uploadPhoto converts it to
 * bytes on a worker thread. The handler field then stores the bytes under "carema_photo_data" in
 * the last controller's params, recycles the bitmap and clears the back stack. Backing out stores
 * null under the same key instead.
 */
package com.teltatro.qbonsdk.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.teltatro.qbonsdk.R;
import com.teltatro.qbonsdk.util.ImageUtil;
import com.teltatro.qbonsdk.view.layout.CameraLayout;

import java.util.HashMap;

public class CameraFragment extends BaseFragment {
	private CameraLayout layout;
	/**
	 * Holds the captured bitmap between capture and the handler, so it can be recycled there once
	 * it has been converted.
	 */
	Bitmap photo;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initData();
		initView();
		bindListeners();
		Toast.makeText(context, context.getString(R.string.qbon_share_facebook_photo_mission_hint_text),
				Toast.LENGTH_LONG).show();
	}

	@Override
	public ViewGroup getContentView() {
		return layout;
	}

	@Override
	protected void initView() {
		layout = new CameraLayout(context);

		layout.cameraView.setHandler(new Handler() {

			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				// Progress stays up until the handler field calls hideProgress after the
				// conversion.
				showProgress();
				try {
					uploadPhoto((Bitmap) msg.obj);
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		});
	}

	private void uploadPhoto(Bitmap bitmap) {
		photo = bitmap;
		Thread thread = new Thread() {

			@Override
			public void run() {
				byte[] data = ImageUtil.toByteArray(photo);

				Message message = new Message();
				message.obj = data;
				// Sending through handler, which was created on the thread that constructed this
				// fragment, moves the params and back-stack work off the worker thread.
				handler.sendMessage(message);
			}

		};
		thread.start();
	}

	@Override
	protected void bindListeners() {
		layout.cameraView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				layout.cameraView.takePicture();
			}
		});

		layout.titleBackIcon.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				HashMap<String, Object> t = new HashMap<String, Object>();
				// Replaces the previous fragment's whole params map with a single entry holding
				// null, so any earlier entries there are dropped.
				t.put("carema_photo_data", null);
				getLastController().setParams(t);
				fragmentState.clearBackStack();
			}
		});
	}

	@Override
	protected void initData() {

	}

	@Override
	protected void onShow() {

	}

	@Override
	protected void onHide() {

	}
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			hideProgress();
			HashMap<String, Object> t = new HashMap<String, Object>();
			// msg.obj is the byte array produced by ImageUtil.toByteArray on the worker thread.
			t.put("carema_photo_data", msg.obj);
			getLastController().setParams(t);
			if (photo != null) {
				photo.recycle();
				photo = null;
			}
			fragmentState.clearBackStack();
		}
	};
}
