/*
 * An OkHttp interceptor that compresses request bodies. Requests without a body, or that already
 * carry any Content-Encoding, pass through unchanged; others are rebuilt with the same method and
 * a body that streams the original through gzip as it is written.
 */
package kr.co.talvatix.android.logaggregator.utils;

import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.IOException;

import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

/**
 * Gzips request bodies and says so in Content-Encoding.
 */
public class GzipRequestInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Request original = chain.request();
        // Skipping an existing Content-Encoding avoids compressing a body twice or mislabeling
        // one.
        if (original.body() == null || original.header("Content-Encoding") != null) {
            return chain.proceed(original);
        }
        final RequestBody body = original.body();
        Request compressed = original.newBuilder()
                .header("Content-Encoding", "gzip")
                .method(original.method(), new RequestBody() {
                    @Override
                    public MediaType contentType() {
                        return body.contentType();
                    }

                    @Override
                    public long contentLength() {
                        // The compressed size is not known until the body is written, so -1 marks
                        // the length as unknown.
                        return -1;
                    }

                    @Override
                    public void writeTo(BufferedSink sink) throws IOException {
                        // The gzip sink wraps the network sink, so the original body's bytes are
                        // compressed on the way out.
                        BufferedSink gzip = Okio.buffer(new GzipSink(sink));
                        body.writeTo(gzip);
                        // Closing ends the deflate stream and writes the gzip trailer; without it
                        // the server receives a truncated stream.
                        gzip.close();
                    }
                })
                .build();
        return chain.proceed(compressed);
    }
}
