/*
 * Cuts the inbound byte stream into frames, each preceded by its length as a varint of up to five
 * bytes, and passes on the frame body without its header. When the header or body is still
 * incomplete, the buffer is rewound to the mark and null waits for more bytes.
 */
package kr.co.talvatix.alfred.thrift.netty;

import org.jboss.netty.buffer.ChannelBuffer;
import org.jboss.netty.channel.Channel;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.handler.codec.frame.CorruptedFrameException;
import org.jboss.netty.handler.codec.frame.FrameDecoder;
import org.jboss.netty.handler.codec.frame.TooLongFrameException;

/**
 * Splits the stream into frames written by {@link VarintHeaderPrepender}. A frame longer than
 * maxFrameLength fails the channel with {@link TooLongFrameException}.
 */
public class VarintHeaderFrameDecoder extends FrameDecoder {

	private final int maxFrameLength;

	public VarintHeaderFrameDecoder(int maxFrameLength) {
		this.maxFrameLength = maxFrameLength;
	}

	@Override
	protected Object decode(ChannelHandlerContext ctx, Channel channel, ChannelBuffer buffer) throws Exception {
		buffer.markReaderIndex();
		int length = 0;
		// The low 7 bits of each byte go in at a growing shift. For example, 0xAC then 0x02 gives
		// 44 | 2 << 7 = 300.
		for (int shift = 0; ; shift += 7) {
			if (!buffer.readable()) {
				buffer.resetReaderIndex();
				return null;
			}
			// Five bytes have been read, all with the continuation bit set.
			if (shift == 35) {
				throw new CorruptedFrameException("varint header longer than 5 bytes");
			}
			byte b = buffer.readByte();
			length |= (b & 0x7F) << shift;
			if ((b & 0x80) == 0) {
				break;
			}
		}
		// A fifth byte with bit 3 set lands in the sign bit.
		if (length < 0) {
			throw new CorruptedFrameException("negative frame length " + length);
		}
		if (length > this.maxFrameLength) {
			throw new TooLongFrameException("frame length " + length + " exceeds " + this.maxFrameLength);
		}
		if (buffer.readableBytes() < length) {
			buffer.resetReaderIndex();
			return null;
		}
		return buffer.readBytes(length);
	}
}
