package kr.co.talvatix.android.logaggregator.service.convertor;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JavaType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;

import kr.co.talvatix.serial.jackson.Jackson;

import retrofit.converter.ConversionException;
import retrofit.converter.Converter;
import retrofit.mime.MimeUtil;
import retrofit.mime.TypedByteArray;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedOutput;

/**
 * Retrofit converter that reads and writes bodies as JSON through Jackson, with UTF-8 used for
 * outgoing bodies.
 */
public class JacksonLogAggregatorConverter implements Converter {
	
	@Override
	public Object fromBody( TypedInput body, Type type ) throws ConversionException {
		try {
			// The reflective return type is turned into a Jackson JavaType so that generic
			// response types keep their type arguments.
			JavaType javaType = Jackson.getType( type );
			return Jackson.stringToObject( JacksonLogAggregatorConverter.getBodyString( body ), javaType );
		} catch ( IOException e ) {
			// Read and parse failures are both wrapped, so Retrofit reports them as conversion
			// errors rather than as plain I/O errors.
			throw new ConversionException(e);
		}
	}

	@Override
	public TypedOutput toBody(Object object) {
		try {
			String json = Jackson.objectToString( object );
			return new TypedByteArray("application/json; charset=UTF-8", json.getBytes("UTF-8"));
		} catch (JsonProcessingException | UnsupportedEncodingException e) {
			// UTF-8 is always supported, so only a serialization failure can reach this line, and
			// it is treated as a programming error.
			throw new AssertionError(e);
		}
	}

	/**
	 * Provide a best-effort conversion of a TypedInput body to a {@link String}. Returns {@code null}
	 * if {@code body} is {@code null}.
	 */
	public static String getBodyString(TypedInput body) throws IOException {
		if (body == null) {
			return null;
		}
		// A streamed body can be read only once, so it is buffered first. A TypedByteArray already
		// holds its bytes and is used as it is.
		if (!(body instanceof TypedByteArray)) {
			// Read the entire body into memory
			body = JacksonLogAggregatorConverter.copyToTypedByteArray(body);
		}
		byte[] bodyBytes = ((TypedByteArray) body).getBytes();
		// When the mime type names no charset, the body is decoded as UTF-8.
		String charset = MimeUtil.parseCharset(body.mimeType(), "utf-8");
		return new String(bodyBytes, charset);
	}

	/** Copy the mime type and data from {@code from} into a new {@link TypedByteArray}. */
	private static TypedInput copyToTypedByteArray(TypedInput from) throws IOException {
		String mimeType = from.mimeType();
		try (InputStream in = from.in()) {
			byte[] body = JacksonLogAggregatorConverter.readBytes(in);
			return new TypedByteArray(mimeType, body);
		}
	}

	/** Read all bytes from {@code in} into a byte array. */
	private static byte[] readBytes(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// A null stream gives an empty array, not an exception.
		if (in != null) {
			byte[] buffer = new byte[1024];
			for (int count; (count = in.read(buffer)) != -1; ) {
				out.write(buffer, 0, count);
			}
		}
		return out.toByteArray();
	}
}
