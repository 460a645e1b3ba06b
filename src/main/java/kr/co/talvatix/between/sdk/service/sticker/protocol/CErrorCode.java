/*
 * Maps numeric error codes from the sticker server onto named constants, using a lookup table
 * built once from values() in the static block.
 */
package kr.co.talvatix.between.sdk.service.sticker.protocol;

import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.Map;

public enum CErrorCode {

	BAD_REQUEST(0x01000000),
	INVALID_RECEIPT(0x01020000),
	FORBIDDEN(0x02000000),
	INTERNAL_SERVER_ERROR(0x03000000),
	NOT_FOUND(0x04000000),
	UNAUTHORIZED(0x05000000),
	MAINTENANCE(0x06000000),
	UNKOWN(-1)
	;

	/**
	 * Looks the code up in codeMap, for example 0x04000000 gives NOT_FOUND. A code with no entry,
	 * such as 0x04000001, gives UNKOWN rather than null.
	 */
	public static CErrorCode fromErrorCode(int errorCode) {
		CErrorCode code = UNKOWN;
		try {
			code = codeMap.get(errorCode);
			if (code != null) {
				return code;
			}
		} catch (Exception e) {
			return UNKOWN;
		}
		return UNKOWN;
	}
	
	private final int errorCode;
	
	private CErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public int getErrorCode() {
		return errorCode;
	}

	private static final Map<Integer, CErrorCode> codeMap;
	static {
		// This block runs after every constant has been constructed, so values() is complete. The
		// map is wrapped as unmodifiable before it is published.
		Map<Integer, CErrorCode> map = Maps.newHashMap();
		for (CErrorCode code : values()) {
			map.put(code.getErrorCode(), code);
		}
		codeMap = Collections.unmodifiableMap(map);
	}

}
