package kr.co.talvatix.alfred.thrift;

import java.nio.charset.StandardCharsets;

import org.apache.thrift.TBase;

/**
 * A provider keyed by the path read as a UTF-8 string.
 */
public abstract class StringRawMessageTypeProvider implements RawMessageTypeProvider {

	@Override
	public TBase<?, ?> createMessage(byte[] path) {
		return path == null ? null : createMessage(new String(path, StandardCharsets.UTF_8));
	}

	public abstract TBase<?, ?> createMessage(String name);
}
