/*
 * Turns a string into a black-and-white barcode bitmap using ZXing's MultiFormatWriter. encode
 * passes a UTF-8 hint only when getCharacterSet finds a character above 0xFF, then copies the
 * resulting BitMatrix into pixels. It returns null for null contents or when encoding throws.
 */
package com.teltatro.qbonsdk.codeutil;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

/**
 * barcode 產生類別，
 * 重要的有一個靜態方法 {@link BarCodeEncoder#encode(String, BarcodeFormat, int, int)}
 * <BR>
 */
public class BarCodeEncoder {

	/**
	 * 透過一個字串產生一個 barcode bitmap
	 * @param contents
	 * @param format
	 * @param width
	 * @param height
	 * @return        barcode bitmap，失敗時為 null
	 */
	public static Bitmap encode(String contents, BarcodeFormat format,
			int width, int height) {
		Bitmap bitmap = null;
		if (contents != null) {
			String encoding = getCharacterSet(contents);
			// Text with no character above 0xFF gets null hints, so the writer keeps its default
			// charset.
			Map<EncodeHintType, Object> hints = encoding != null ? new EnumMap<EncodeHintType, Object>(
					EncodeHintType.class) : null;
			if (encoding != null) {
				hints.put(EncodeHintType.CHARACTER_SET, encoding);
			}
			MultiFormatWriter writer = new MultiFormatWriter();
			BitMatrix result;
			try {
				result = writer.encode(contents, format, width, height, hints);
			} catch (Exception e) {
				// Any failure, such as content the format cannot hold, yields null.
				return bitmap;
			}

			int w = result.getWidth();
			int h = result.getHeight();
			int[] pixels = new int[w * h];
			for (int y = 0; y < h; y++) {
				int offset = y * w;
				for (int x = 0; x < w; x++) {
					// Set modules become opaque black and unset ones opaque white. Row y starts at
					// y*w, so with w=100 the module at (3,2) lands at 203.
					pixels[offset + x] = result.get(x, y) ? 0xff000000 : 0xffffffff;
				}
			}

			bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
			bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
		}
		return bitmap;
	}

	private static String getCharacterSet(CharSequence contents) {
		String encoding = null;
		for (int i = 0; i < contents.length(); i++) {
			// A single character above 0xFF, such as a CJK one, is enough to require UTF-8.
			if (contents.charAt(i) > 0xFF) {
				encoding = "UTF-8";
				break;
			}
		}
		return encoding;
	}
}
