/*
 * Compresses each outgoing buffer and uncompresses each incoming one with Snappy. One format,
 * chosen at construction, is used in both directions, so both peers must agree on framed or plain.
 * Each buffer is copied out whole, so one event is one compressed unit. Messages that are not
 * buffers pass on unchanged either way.
 */
package kr.co.talvatix.alfred.thrift.netty;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import org.iq80.snappy.Snappy;
import org.iq80.snappy.SnappyFramedInputStream;
import org.iq80.snappy.SnappyFramedOutputStream;
import org.jboss.netty.buffer.ChannelBuffer;
import org.jboss.netty.buffer.ChannelBuffers;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.channel.Channels;
import org.jboss.netty.channel.MessageEvent;
import org.jboss.netty.channel.SimpleChannelHandler;

/**
 * Snappy-compresses each outgoing frame and uncompresses each incoming one, in the plain block
 * format or, when framed, in the framed stream format with checksums.
 */
public class JavaSnappyCompressor extends SimpleChannelHandler {

	/**
	 * true selects the framed stream format and false the bare block format.
	 */
	private final boolean framed;

	public JavaSnappyCompressor(boolean framed) {
		this.framed = framed;
	}

	@Override
	public void messageReceived(ChannelHandlerContext ctx, MessageEvent e) throws Exception {
		if (!(e.getMessage() instanceof ChannelBuffer)) {
			super.messageReceived(ctx, e);
			return;
		}
		byte[] input = toBytes((ChannelBuffer) e.getMessage());
		byte[] output;
		if (this.framed) {
			// true makes the framed stream verify the checksum of each chunk as it is read.
			InputStream in = new SnappyFramedInputStream(new ByteArrayInputStream(input), true);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] chunk = new byte[4096];
			// The loop reads to the end of the stream because framed data may hold several chunks.
			// 4096 is only the copy size, not a limit.
			for (int n; (n = in.read(chunk)) != -1; ) {
				out.write(chunk, 0, n);
			}
			output = out.toByteArray();
		} else {
			output = Snappy.uncompress(input, 0, input.length);
		}
		// The uncompressed bytes go upstream as a new buffer with the original remote address, so
		// the next decoder sees a plain frame.
		Channels.fireMessageReceived(ctx, ChannelBuffers.wrappedBuffer(output), e.getRemoteAddress());
	}

	@Override
	public void writeRequested(ChannelHandlerContext ctx, MessageEvent e) throws Exception {
		if (!(e.getMessage() instanceof ChannelBuffer)) {
			super.writeRequested(ctx, e);
			return;
		}
		byte[] input = toBytes((ChannelBuffer) e.getMessage());
		byte[] output;
		if (this.framed) {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			OutputStream out = new SnappyFramedOutputStream(bytes);
			out.write(input);
			// Closing writes the last chunk into bytes. Taking the array before close would lose
			// it.
			out.close();
			output = bytes.toByteArray();
		} else {
			output = Snappy.compress(input);
		}
		// The original future is passed on, so the caller's write completes when the compressed
		// bytes are sent.
		Channels.write(ctx, e.getFuture(), ChannelBuffers.wrappedBuffer(output), e.getRemoteAddress());
	}

	private static byte[] toBytes(ChannelBuffer buffer) {
		byte[] bytes = new byte[buffer.readableBytes()];
		// Reads every readable byte, which moves the buffer's reader index to its end.
		buffer.readBytes(bytes);
		return bytes;
	}
}
