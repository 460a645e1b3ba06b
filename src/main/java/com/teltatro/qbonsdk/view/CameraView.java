/*
 * A SurfaceView that opens the camera when its surface is created, sizes the preview and picture
 * to the screen's aspect in surfaceChanged, and releases the camera when the surface is destroyed.
 * takePicture autofocuses first and shoots only if focus succeeds. The JPEG is decoded and
 * downsampled on an AsyncTask, and the bitmap is sent to the handler as a Message and to imageView
 * when set. isTakingPicture blocks overlapping shots from the first call until the bitmap is
 * delivered or focus fails.
 */
package com.teltatro.qbonsdk.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;
import android.widget.ImageView;

import com.teltatro.qbonsdk.debug.Hlog;

import java.io.IOException;
import java.util.List;

public class CameraView extends SurfaceView implements SurfaceHolder.Callback{

	private Camera camera;
	private int displayOrientation;
	private Context context;
	private Handler handler;
	private ImageView imageView;

	DisplayMetrics displayMetrics;
	private int screenHeight;
	private int screenWidth;

	public CameraView(Context context) {
		super(context);
		// The preview is rotated 90 degrees, so the usual landscape sensor image shows upright on
		// a portrait screen.
		displayOrientation = 90;

		this.context = context;
		//콜백 설정
		getHolder().addCallback(this);

		// Push buffers are required for camera preview on old platform versions and ignored on
		// newer ones.
		getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		
		initScreenSize();
	}

	/**
	 * Decodes the JPEG at a power-of-two sample size and rotates it 90 degrees; empty data gives
	 * null.
	 */
	private Bitmap decodeSampledBitmap(byte[] jpegData) {
		Bitmap result;
		if (jpegData.length != 0) {

			BitmapFactory.Options opt = new BitmapFactory.Options();
			// This first pass reads only the bounds, so no pixels are decoded just to learn the
			// size.
			opt.inJustDecodeBounds = true;
			BitmapFactory.decodeByteArray(jpegData, 0, jpegData.length, opt);

			int scale = 1;

			int w = opt.outWidth;
			int h = opt.outHeight;

			// Halves while both sides still reach the screen size. With a 3264x2448 photo and a
			// 1080x1920 screen, the loop runs once (2448 >= 1920, then 1224 < 1920), so scale is 2
			// and the photo decodes at 1632x1224.
			while (w >= screenWidth && h >= screenHeight) {
				w/=2;
				h/=2;

				scale *= 2;
			}
			
			opt = new BitmapFactory.Options();
			opt.inSampleSize = scale;
			result = BitmapFactory.decodeByteArray(jpegData, 0, jpegData.length, opt);


			Matrix m = new Matrix();
			m.reset();
			m.setRotate(90, result.getWidth()/2, result.getWidth()/2);

			// createBitmap with the matrix returns a rotated bitmap, and filter true smooths the
			// rotation.
			result = Bitmap.createBitmap(result, 0, 0, result.getWidth(), result.getHeight(), m, true);
		} else {


			result = null;
		}
		return result;

	}
	
	private void initScreenSize(){
		displayMetrics = new DisplayMetrics();
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		wm.getDefaultDisplay().getMetrics(displayMetrics);
		
		screenWidth = displayMetrics.widthPixels;
		screenHeight = displayMetrics.heightPixels;
	}

	//촬영된 이미지를 받을 Handler를 설정한다.
	public void setHandler(Handler handler) {
		this.handler = handler;
	}

	/**
	 * Must be called only while the surface exists, because the camera is opened in
	 * surfaceCreated; a call while a shot is in progress is ignored.
	 */
	public void takePicture(){
		
		if(isTakingPicture==false){
			isTakingPicture = true;
			camera.autoFocus(autoFocusCallback);
		}
		
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		Hlog.verbose("Camera Created");

		// The null check keeps a second surfaceCreated from opening the camera twice.
		if (camera == null) {
			//카메라 객체와 프리뷰 객체를 연동한다.
			camera = Camera.open();
			camera.setDisplayOrientation(displayOrientation);
			try {
				// A failure to attach the preview is only logged; the preview is still started
				// later in surfaceChanged.
				camera.setPreviewDisplay(getHolder());
			} catch (IOException e) {
				e.printStackTrace();
				Hlog.verbose("Camera"+e.toString());
			}
		}

	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		Hlog.verbose("Camera Destroyed");


		// Surface will be destroyed when we return, so stop the preview
		// and release the camera.
		if (camera != null) {
			camera.stopPreview();
			// Clearing the preview callback before release stops frames from being delivered to a
			// released camera.
			camera.setPreviewCallback(null);
			camera.release();
			camera = null;
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		// Only configure when the camera is open.
		if (camera != null) {
			// surfaceChanged runs after surfaceCreated, so the preview starts here once the sizes
			// are set.
			Camera.Parameters params = camera.getParameters();

			//카메라 프리뷰 사이즈를 딱 안드로이드 화면 비율과 동일하게 바꿔주기 위해서
			//width, height를 바꾼다(왜냐하면 신텍스가 이름만 다를뿐 가로, 세로가 되기 때문)
			int widthSync = Math.max(Math.round(displayMetrics.heightPixels * displayMetrics.density), Math.round(displayMetrics.widthPixels * displayMetrics.density));
			// Both targets use the screen's larger side as width, matching the camera's landscape
			// sizes; for example, a 1080x1920 screen at density 3 gives 5760 by 3240, a 16:9
			// target.
			int heightSync = Math.min(Math.round(displayMetrics.heightPixels * displayMetrics.density), Math.round(displayMetrics.widthPixels * displayMetrics.density));

			// A null result, meaning no size list, leaves the preview size unchanged.
			Camera.Size size = chooseSize(params.getSupportedPreviewSizes(), widthSync, heightSync);
			if (size != null) {
				params.setPreviewSize(size.width, size.height);
				Hlog.verbose("set camera preview size=" + size.width + ", " + size.height);
			}
			size = chooseSize(params.getSupportedPictureSizes(), widthSync, heightSync);
			params.setPictureSize(size.width, size.height);




			//픽셀 포멧 설정
			params.setPictureFormat(ImageFormat.JPEG);

			// Parameters take effect only when set back on the camera, which must happen before
			// startPreview.
			camera.setParameters(params);

			camera.startPreview();

		}


	}

	/**
	 * Picks the size whose height is nearest the target among sizes within 0.1 of the target
	 * aspect ratio; if none is that close, it takes the nearest height regardless of ratio. A null
	 * list gives null, and because the comparison is strict the first of equally near sizes wins.
	 * For a 1920x1080 target (1.78), 1280x720 and 1920x1080 qualify and 1920x1080 wins with a
	 * difference of 0, while 1600x1200 (1.33) is skipped.
	 */
	private Camera.Size chooseSize(List<Camera.Size> sizes, int width, int height) {
		double targetRatio = (double) width / height;
		if (sizes == null) {
			return null;
		}

		Camera.Size optimalSize = null;
		double minDiff = Double.MAX_VALUE;

		int targetHeight = height;

		// 사이즈 리스트를 전부 돌면서 추천해줄(자신에게)사이즈(optimalSize)를 고른다.
		for (Camera.Size size : sizes) {
			double ratio = (double) size.width / size.height;
			if (Math.abs(ratio - targetRatio) > 0.1)
				continue;
			if (Math.abs(size.height - targetHeight) < minDiff) {
				optimalSize = size;
				minDiff = Math.abs(size.height - targetHeight);
			}
		}

		if (optimalSize == null) {
			minDiff = Double.MAX_VALUE;
			for (Camera.Size size : sizes) {
				if (Math.abs(size.height - targetHeight) < minDiff) {
					optimalSize = size;
					minDiff = Math.abs(size.height - targetHeight);
				}
			}
		}
		return optimalSize;
	}

	/**
	 * Set by takePicture and cleared when focus fails or the photo has been delivered.
	 */
	public boolean isTakingPicture = false;
	private Camera.ShutterCallback shutterCallback = new Camera.ShutterCallback() {

		@Override
		public void onShutter() {

		}
	};
	private Camera.PictureCallback rawCallback = new Camera.PictureCallback() {

		@Override
		public void onPictureTaken(byte[] data, Camera camera) {

		}
	};
	private Camera.PictureCallback jpegCallback = new Camera.PictureCallback() {

		@Override
		public void onPictureTaken(byte[] data, Camera camera) {
			// Decoding runs off the UI thread; the preview is restarted at once because taking a
			// picture stops it.
			new HandlePhotoTask().execute(new byte[][]{data});

			camera.startPreview();
		}
	};
	private Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {

		@Override
		public void onAutoFocus(boolean success, Camera camera) {
			if(success){
				// The shutter and raw callbacks do nothing; only the JPEG callback handles the
				// data.
				camera.takePicture(shutterCallback, rawCallback, jpegCallback);
			}else{
				// A failed focus ends the attempt, so takePicture can be called again.
				isTakingPicture = false;
			}
		}
	};

	class HandlePhotoTask extends AsyncTask<Object, String, Object>{
		Bitmap bitmap;
		@Override
		protected Object doInBackground(Object... params) {
			return decodeFrames((byte[][])params);
		}

		@Override
		protected void onPostExecute(Object result) {

			deliverBitmap((String) result);

		}

		/**
		 * Interleaves the frames byte by byte: frames A and B give A0 B0 A1 B1 and so on, and the
		 * single frame passed from jpegCallback gives a plain copy. All frames are taken to be as
		 * long as the first.
		 */
		protected String decodeFrames(byte[]... frames) {
			byte[] body = new byte[frames.length*frames[0].length];

			int n = 0;
			for (int i=0; i<frames[0].length; i++) {
				for (int j=0; j<frames.length; j++) {
					body[n++] = frames[j][i];
				}
			}

			bitmap = decodeSampledBitmap(body);

			// The bitmap is passed through the field, not the return value, so onPostExecute
			// receives null.
			return null;
		}

		protected void deliverBitmap(String result) {
			if (handler != null) {
				
				// The message carries the bitmap in obj, with the default what value of 0.
				Message message = new Message();
				message.obj = bitmap;
				handler.sendMessage(message);
			}
			
			if(imageView!=null){
				imageView.setImageBitmap(bitmap);
			}
			isTakingPicture = false;
		}
	}
}
