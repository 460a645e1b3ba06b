/*
 * Buffers arbitrary objects as JSON lines in a log file and uploads them in batches. A sidecar
 * meta file persists the count of unsent entries, the last upload time and a server-shutdown flag.
 * Both append and upload run on the settings executor and reload that meta first. After each
 * append an upload check is queued; it sends the file only when a token exists, the server is not
 * shut down and a batch-size or period threshold is crossed. Subclasses supply the access token.
 */
package kr.co.talvatix.android.logaggregator;

import android.content.Context;

import com.google.common.base.Charsets;
import com.google.common.io.Files;
import com.squareup.okhttp.Headers;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.File;
import java.net.URISyntaxException;

import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;
import kr.co.talvatix.android.logaggregator.model.LogUploadResponse;
import kr.co.talvatix.android.logaggregator.model.LoggingMeta;
import kr.co.talvatix.android.logaggregator.utils.ConnectivityUtils;
import kr.co.talvatix.android.logaggregator.utils.GzipRequestInterceptor;
import kr.co.talvatix.serial.jackson.Jackson;

public abstract class DefaultLogAggregator implements LogAggregator {

    public static final String AUTHORIZATION               = "Authorization";
    public static final String USER_AGENT                  = "User-Agent";
    /**
     * The %s receives getAccessToken(). uploadLogs only builds the header after shouldUpload has
     * rejected a null token.
     */
    public static final String AUTHORIZATION_HEADER_FORMAT = "Between access_token=%s";

    private final Logger       logger                      = LoggerFactory.getLogger("LogAggregator");

    private final Context      context;
    private final File         logFile;
    private final File         metaFile;
    /**
     * A single in-memory copy that loadMeta refreshes from metaFile before every append and
     * upload, so each task starts from the persisted values.
     */
    private final LoggingMeta  loggingMeta                 = new LoggingMeta();

    private LogAggregatorSettings settings;

    /**
     * Only file paths are derived here. Nothing touches the disk until the first append or meta
     * load.
     */
    public DefaultLogAggregator(Context appContext, LogAggregatorSettings settings) throws URISyntaxException {
        this.context = appContext;
        this.logFile = new File(settings.getLogFileDir(), "log-aggregator.log");
        this.metaFile = new File(settings.getLogFileDir(), "log-aggregator.meta");
        this.settings = settings;

        logger.info("aggregator endpoint: {}", settings.getServerEndpointURI());
        logger.info("log file directory: {}", settings.getLogFileDir());
    }

    @Override
    public void log(final Object message) {
        try {
            settings.getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        appendLog(message);
                    } catch (Throwable e) {
                        logger.error(e.getMessage(), e);
                    }
                }
            });
        } catch (Throwable e) {
            e.printStackTrace();
            logger.error(e.getMessage(), e);
        }
    }

    @Override
    public void logConsole(Object object) {
        try {
            String json = Jackson.objectToString(object);
            logger.trace("log : {}", json);
        } catch (Throwable e) {
            e.printStackTrace();
            logger.error(e.getMessage(), e);
        }
    }

    private void appendLog(Object object) throws Exception {
        // Serializing first means an object that cannot be turned into JSON throws before the meta
        // file or log file is touched.
        String json = Jackson.objectToString(object);

        loadMeta();

        // Once an upload response has set the shutdown flag and it is persisted, entries are
        // silently dropped. Nothing in this class clears the flag.
        if (!loggingMeta.getServerShutdown()) {
            StringBuilder buf = new StringBuilder();
            // One JSON document per line, terminated with CRLF.
            buf.append(json).append("\r\n");

            if (!logFile.exists()) {
                logFile.getParentFile().mkdirs();
                logFile.createNewFile();
            }

            Files.append(buf.toString(), logFile, Charsets.UTF_8);
            // The counter is bumped and saved after the append, so it tracks the lines written
            // since the last reset.
            loggingMeta.addStackedLogEntryCount();
            loggingMeta.saveInto(metaFile);

            logger.trace("log : {}", json);

            // This does not upload inline. It queues a separate executor task.
            checkAndUpload();
        }
    }

    private void loadMeta() throws Exception {
        try {
            metaFile.getParentFile().mkdirs();
            loggingMeta.loadFrom(metaFile);
        } catch (Exception e) {
            loggingMeta.setLastUploadMillis(System.currentTimeMillis());
            loggingMeta.saveInto(metaFile);
        }
    }

    @Override
    public void checkAndUpload() {
        try {
            settings.getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        uploadLogs();
                    } catch (Throwable e) {
                        e.printStackTrace();
                        logger.error(e.getMessage(), e);
                    }
                }
            });
        } catch (Throwable e) {
            e.printStackTrace();
            logger.error(e.getMessage(), e);
        }
    }

    private void uploadLogs() throws Exception {
        loadMeta();

        if (shouldUpload()) {
            File uploadingFile = new File(logFile.getPath() + ".uploading");
            // Moving the batch aside lets later appends recreate a fresh log file while this one
            // is being sent.
            logFile.renameTo(uploadingFile);

            try {
                OkHttpClient okHttpClient = new OkHttpClient();
                okHttpClient.interceptors().add(new GzipRequestInterceptor());

                // A multipart form with two parts: "logs" carries the raw file bytes, and
                // "clientTime" carries the device clock in milliseconds as text.
                RequestBody requestBody = new MultipartBuilder()
                        .type(MultipartBuilder.FORM)
                        .addPart(
                                Headers.of("Content-Disposition", "form-data; name=\"logs\""),
                                RequestBody.create(MediaType.parse("application/octet-stream"), uploadingFile)
                        )
                        .addPart(
                                Headers.of("Content-Disposition", "form-data; name=\"clientTime\""),
                                RequestBody.create(MediaType.parse("text/plain; charset=utf-8"), String.valueOf(System.currentTimeMillis()))
                        )
                        .build();

                Request request = new Request.Builder()
                        .url(settings.getServerEndpointURI())
                        .addHeader(AUTHORIZATION, String.format(AUTHORIZATION_HEADER_FORMAT, getAccessToken()))
                        .addHeader(USER_AGENT, settings.getUserAgent())
                        .post(requestBody)
                        .build();

                Response response = okHttpClient.newCall(request).execute();

                // Starts as ERROR so that a non-2xx response skips parsing. Only SERVER_SHUTDOWN
                // changes stored state; every other code is just logged.
                LogUploadResponse.ResponseCode responseCode = LogUploadResponse.ResponseCode.ERROR;
                if (response.isSuccessful()) {
                    String responseString = response.body().string();
                    LogUploadResponse logUploadResponse = Jackson.stringToObject(responseString, LogUploadResponse.class);
                    responseCode = logUploadResponse.getResponseCode();
                } else {
                    // The unread body is closed to release the connection.
                    response.body().close();
                }

                switch (responseCode) {
                    case SERVER_SHUTDOWN:
                        loggingMeta.setServerShutdown(true);
                        break;
                }
                // The logged count is still the pre-reset value, because the reset happens in
                // finally.
                logger.trace("log batch upload {} entries : {}", loggingMeta.getStackedLogEntryCount(), responseCode);
            } finally {
                // The finally runs on success, on a failed status and on exceptions such as
                // network errors. The batch is discarded in every case, the period restarts and
                // the counter drops to zero. Exceptions still propagate to checkAndUpload's
                // handler.
                uploadingFile.delete();

                loggingMeta.setLastUploadMillis(System.currentTimeMillis());
                loggingMeta.setStackedLogEntryCount(0);
                loggingMeta.saveInto(metaFile);
            }
        }
    }

    /**
     * Checks run in order: token, shutdown flag, empty file, then thresholds chosen by whether
     * Wi-Fi is on. Example with a Wi-Fi batch size of 100 and a period of 60000: a count of 101
     * uploads; a count of 50 with the last upload 70000 ms ago uploads; a count of 50 after 30000
     * ms does not.
     */
    private boolean shouldUpload() {
        boolean shouldUpload = false;

        int stackedLogEntryCount = loggingMeta.getStackedLogEntryCount();
        long lastUploadMillis = loggingMeta.getLastUploadMillis();
        long currentMillis = System.currentTimeMillis();
        boolean serverShutdown = loggingMeta.getServerShutdown();

        if (getAccessToken() == null) {
            logger.info("no access token. skip upload.");
        } else if (serverShutdown) {
            logger.info("do not upload because server is shutdown.");
        } else if (stackedLogEntryCount < 1) {
            logger.info("do not upload because no log entry in log file.");
        } else {
            if (ConnectivityUtils.isWifiOn(context)) {
                // The comparison is strict, so a count exactly equal to the batch size waits for
                // the period instead.
                if (stackedLogEntryCount > settings.getWifiBatchUploadSize()) {
                    logger.info("upload because batch size exceed. (wifi) {} > {}", stackedLogEntryCount, settings.getWifiBatchUploadSize());
                    shouldUpload = true;
                } else if (currentMillis - lastUploadMillis > settings.getWifiUploadPeriod()) {
                    logger.info("upload because upload period exceed. (wifi) {} > {}", currentMillis - lastUploadMillis, settings.getWifiUploadPeriod());
                    shouldUpload = true;
                }
            } else {
                if (stackedLogEntryCount > settings.getBatchUploadSize()) {
                    logger.info("upload because batch size exceed. {} > {}", stackedLogEntryCount, settings.getBatchUploadSize());
                    shouldUpload = true;
                } else if (currentMillis - lastUploadMillis > settings.getUploadPeriod()) {
                    logger.info("upload because upload period exceed. {} > {}", currentMillis - lastUploadMillis, settings.getUploadPeriod());
                    shouldUpload = true;
                }
            }

        }

        return shouldUpload;
    }

    /**
     * Returning null makes every upload check skip, while appending continues.
     */
    protected abstract String getAccessToken();
}
