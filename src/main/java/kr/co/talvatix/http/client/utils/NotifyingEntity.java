/*
 * Wraps an HTTP entity so that, while it is written out, each write reports the running byte total
 * to a listener.
 */
package kr.co.talvatix.http.client.utils;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.apache.http.HttpEntity;
import org.apache.http.entity.HttpEntityWrapper;

/**
 * Wraps an entity and tells the listener how many bytes of it have been written so far.
 */
public class NotifyingEntity extends HttpEntityWrapper {

    public interface TransferredListener {
        void transferred(long bytes);
    }

    private final TransferredListener listener;

    public NotifyingEntity(final HttpEntity entity, final TransferredListener listener) {
        super(entity);
        this.listener = listener;
    }

    @Override
    public void writeTo(final OutputStream out) throws IOException {
        // With no listener the stream is used as it is. Otherwise both write overloads report the
        // cumulative count, and the bulk one passes the whole chunk on in one call instead of
        // FilterOutputStream's byte-by-byte default. Writing 4096 and then 100 bytes reports 4096,
        // then 4196.
        super.writeTo(listener == null ? out : new FilterOutputStream(out) {
            private long written;

            @Override
            public void write(byte[] b, int off, int len) throws IOException {
                out.write(b, off, len);
                listener.transferred(written += len);
            }

            @Override
            public void write(int b) throws IOException {
                out.write(b);
                listener.transferred(++written);
            }
        });
    }
}
