/*
 * Reads a Retrofit body fully into a String, decoding with the charset named in its MIME type.
 * Bodies not already held in memory are first copied into a TypedByteArray.
 */
package kr.co.talvatix.between.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import retrofit.mime.MimeUtil;
import retrofit.mime.TypedByteArray;
import retrofit.mime.TypedInput;

public abstract class ConverterUtils {

	public static String readString(TypedInput body) throws IOException {
		String result = null;
		// A null body returns null.
		if (body != null) {
			TypedByteArray typedByteArray;
			// Any other TypedInput has its stream read to the end once and is replaced locally by
			// an in-memory copy with the same MIME type.
			if (!(body instanceof TypedByteArray)) {
				body = typedByteArray = (TypedByteArray) bufferTypedInput(body);
			} else {
				typedByteArray = (TypedByteArray) body;
			}
			byte[] bytes = typedByteArray.getBytes();
			// Falls back to UTF-8 when the MIME type names no charset; an unknown charset name
			// makes the String constructor throw UnsupportedEncodingException.
			String charset = MimeUtil.parseCharset(body.mimeType(), "utf-8");
			result = new String(bytes, charset);
		}
		return result;
	}

	private static TypedInput bufferTypedInput(TypedInput body) throws IOException {
		String mimeType = body.mimeType();
		byte[] bytes = readAllBytes(body.in());
		return new TypedByteArray(mimeType, bytes);
	}

	private static byte[] readAllBytes(final InputStream in) throws IOException {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		// A null stream gives an empty array; reads go in 1024-byte chunks until read returns -1.
		if (in != null) {
			byte[] buffer = new byte[1024];
			int size = 0;
			while ((size = in.read(buffer)) != -1) {
				bos.write(buffer, 0, size);
			}
		}
		return bos.toByteArray();
	}

}
