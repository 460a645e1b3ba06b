/*
 * Each load runs on a new thread that takes the bitmap from the cache or downloads and decodes it,
 * then posts back to the main looper.
 */
package com.igaworks.adpopcorn.cores.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Downloads campaign images by URL on a worker thread, keeps them by URL, and sets them into image views on the
 * main thread (then runs the given callback, if any).
 */
public class ImageLoader {
	/**
	 * Synchronized because the worker threads read and write it at once; a decoded bitmap stays
	 * here under its URL, so a later load of a cached URL skips the download.
	 */
	private static final Map<String, Bitmap> cache = Collections.synchronizedMap(new HashMap<String, Bitmap>());
	private static final Handler handler = new Handler(Looper.getMainLooper());

	/**
	 * With no view and no callback, this only fills the cache.
	 */
	public static void preload(Context context, String url, int width, int height) {
		load(context, url, null, width, height, null);
	}

	public static void load(Context context, final String url, final ImageView view, int width, int height,
			final Runnable onLoaded) {
		// A null or empty URL returns at once, and the callback is then never run.
		if (url == null || url.length() == 0) {
			return;
		}
		new Thread(new Runnable() {
			@Override
			public void run() {
				Bitmap bitmap = cache.get(url);
				if (bitmap == null) {
					try {
						InputStream in = new URL(url).openStream();
						bitmap = BitmapFactory.decodeStream(in);
						in.close();
					} catch (Exception e) {
					}
					if (bitmap != null) {
						cache.put(url, bitmap);
					}
				}
				final Bitmap loaded = bitmap;
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (view != null && loaded != null) {
							view.setImageBitmap(loaded);
						}
						// Runs even when the download failed, so the callback alone does not tell
						// success from failure.
						if (onLoaded != null) {
							onLoaded.run();
						}
					}
				});
			}
		}).start();
	}

	public static void loadImage(Context context, String url, ImageView view, int width, int height,
			Runnable onLoaded) {
		load(context, url, view, width, height, onLoaded);
	}
}
