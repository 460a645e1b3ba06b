package kr.co.talvatix.alfred.thrift;

import org.apache.thrift.TBase;

/**
 * Gives an empty struct of the type a raw envelope's path names, for the decoder to read into.
 */
public interface RawMessageTypeProvider {

	/**
	 * Returns null for a path the provider does not know.
	 */
	TBase<?, ?> createMessage(byte[] path);
}
