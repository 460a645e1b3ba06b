/*
 * Keeps the same write path as NonVolatileLogAggregator: serialized entries are appended as lines
 * to a log file, counted in a meta file, and upload checks are queued on the settings executor. An
 * upload renames the log to one fixed ".uploading" file and posts it once. In every outcome it
 * then deletes that file and resets the count to zero, so a failed batch is discarded rather than
 * retried. A SERVER_SHUTDOWN reply sets a persisted flag that stops later writes and uploads.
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

public abstract class VolatileLogAggregator implements LogAggregator {

    public static final String USER_AGENT = "User-Agent";
    public static final String AUTHORIZATION = "Authorization";
    /**
     * Filled with getAccessToken() via %s, e.g. token abc gives "Between access_token=abc".
     */
    public static final String AUTHORIZATION_HEADER_FORMAT = "Between access_token=%s";

    private final Logger logger = LoggerFactory.getLogger("LogAggregator");

    private final Context context;
    private final File logFile;
    private final File metaFile;

    // settings
    private LogAggregatorSettings settings;

    /**
     * Refreshed from the meta file by loadMeta before each write and upload, and saved back after
     * every change.
     */
    private final LoggingMeta meta = new LoggingMeta();

    /**
     * Uses a different log file name from the non-volatile aggregator but the same meta file name,
     * so both share one meta file in the same directory.
     */
    public VolatileLogAggregator(Context context, LogAggregatorSettings settings) throws URISyntaxException {
        this.context = context;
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
                        writeLog(message);
                    } catch(Throwable e) {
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
            String entry = Jackson.objectToString(object);
            logger.trace("log : {}", entry);
        } catch (Throwable e) {
            e.printStackTrace();
            logger.error(e.getMessage(), e);
        }
    }

    /**
     * A null token makes shouldUpload skip uploading.
     */
    protected abstract String getAccessToken();

    private void writeLog(Object object) throws Exception {
        // Serialized before anything else, so a failure leaves the file and the count untouched.
        String entry = Jackson.objectToString(object);

        // Loaded first so a shutdown flag saved earlier is seen by the check below.
        loadMeta();

        if (!meta.getServerShutdown()) {
            StringBuilder sb = new StringBuilder();
            // One CRLF-terminated line per entry.
            sb.append(entry).append("\r\n");

            // Recreated after each upload renames the file away.
            if (!logFile.exists()) {
                logFile.getParentFile().mkdirs();
                logFile.createNewFile();
            }
            String line = sb.toString();
            Files.append(line, logFile, Charsets.UTF_8);

            // log meta
            meta.addStackedLogEntryCount();
            meta.saveInto(metaFile);
            logger.trace("log : {}", entry);
            // Queues the check as its own task instead of uploading inline.
            checkAndUpload();
        }
    }

    /**
     * If loading fails, for instance when no meta file exists yet, the last upload time becomes
     * now and a new meta file is written, so the period starts counting from then.
     */
    private void loadMeta() throws Exception {
        try {
            metaFile.getParentFile().mkdirs();
            this.meta.loadFrom(metaFile);
        } catch (Exception e) {
            this.meta.setLastUploadMillis(System.currentTimeMillis());
            this.meta.saveInto(metaFile);
        }
    }

    @Override
    public void checkAndUpload() {
        try {
            settings.getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (shouldUpload()) {
                            uploadLogs();
                        }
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
        // A fixed name, unlike the timestamped names of the non-volatile aggregator. The finally
        // block deletes it after every attempt. The result of renameTo is not checked.
        File uploadingFile = new File(logFile.getPath() + ".uploading");
        logFile.renameTo(uploadingFile);
        try {
            OkHttpClient client = new OkHttpClient();
            client.interceptors().add(new GzipRequestInterceptor());

            // A multipart form: "logs" carries the renamed file's bytes and "clientTime" carries
            // the current millis as text.
            RequestBody requestBody = new MultipartBuilder()
                    .type(MultipartBuilder.FORM)
                    .addPart(
                            Headers.of(
                                    "Content-Disposition",
                                    "form-data; name=\"logs\""
                            ),
                            RequestBody.create(
                                    MediaType.parse("application/octet-stream"),
                                    uploadingFile
                            )
                    )
                    .addPart(
                            Headers.of(
                                    "Content-Disposition",
                                    "form-data; name=\"clientTime\""
                            ),
                            RequestBody.create(
                                    MediaType.parse("text/plain; charset=utf-8"),
                                    String.valueOf(System.currentTimeMillis())
                            )
                    )
                    .build();

            Request mutlipartRequest = new Request.Builder()
                    .url(settings.getServerEndpointURI())
                    .addHeader(AUTHORIZATION, String.format(AUTHORIZATION_HEADER_FORMAT, getAccessToken()))
                    .addHeader(USER_AGENT, settings.getUserAgent())
                    .post(requestBody)
                    .build();
            Response execute = client.newCall(mutlipartRequest).execute();

            // A non-2xx status stays ERROR and only closes the body; a 2xx status takes its code
            // from the JSON body.
            LogUploadResponse.ResponseCode responseCode = LogUploadResponse.ResponseCode.ERROR;
            if (execute.isSuccessful()) {
                String body = execute.body().string();
                LogUploadResponse response = Jackson.stringToObject(body, LogUploadResponse.class);
                responseCode = response.getResponseCode();
            } else {
                execute.body().close();
            }

            // Only SERVER_SHUTDOWN needs action here. The flag is persisted by saveInto in the
            // finally block, and writeLog and shouldUpload then stop all further work.
            switch (responseCode) {
                case SERVER_SHUTDOWN: {
                    meta.setServerShutdown(true);
                    break;
                }
            }
            logger.trace("log batch upload {} entries : {}", meta.getStackedLogEntryCount(), responseCode);
        } finally {
            // the uploaded batch is dropped whether or not the upload succeeded
            uploadingFile.delete();
            // This also runs when the request throws. That exception then propagates after the
            // cleanup to the catch in checkAndUpload.
            meta.setLastUploadMillis(System.currentTimeMillis());
            // Zeroed instead of reduced by the batch size, because the batch file has just been
            // deleted whatever the outcome.
            meta.setStackedLogEntryCount(0);
            meta.saveInto(metaFile);
        }
    }

    /**
     * Same ordered checks as the non-volatile aggregator: token, shutdown flag, empty count, then
     * the Wi-Fi or mobile thresholds with a strict greater-than. E.g. 101 entries on mobile with
     * the defaults trigger an upload; 100 do not, unless an hour has passed since the last upload.
     */
    private boolean shouldUpload() {
        boolean shouldUpload = false;
        int stackedLogEntryCount = meta.getStackedLogEntryCount();
        long lastUploadMillis = meta.getLastUploadMillis();
        long currentTimeMillis = System.currentTimeMillis();
        boolean serverShutdown = meta.getServerShutdown();
        if (getAccessToken() == null) {
            logger.info("no access token. skip upload.");
        } else if (serverShutdown) {
            logger.info("do not upload because server is shutdown.");
        } else if (stackedLogEntryCount < 1) {
            logger.info("do not upload because no log entry in log file.");
        } else if (ConnectivityUtils.isWifiOn(context)) {
            if (stackedLogEntryCount > settings.getWifiBatchUploadSize()) {
                logger.info("upload because batch size exceed. (wifi) {} > {}",
                        stackedLogEntryCount, settings.getWifiBatchUploadSize());
                shouldUpload = true;
            } else if (currentTimeMillis - lastUploadMillis > settings.getWifiUploadPeriod()) {
                logger.info("upload because upload period exceed. (wifi) {} > {}",
                        currentTimeMillis - lastUploadMillis, settings.getWifiUploadPeriod());
                shouldUpload = true;
            }
        } else if (stackedLogEntryCount > settings.getBatchUploadSize()) {
            logger.info("upload because batch size exceed. {} > {}",
                    stackedLogEntryCount, settings.getBatchUploadSize());
            shouldUpload = true;
        } else if (currentTimeMillis - lastUploadMillis > settings.getUploadPeriod()) {
            logger.info("upload because upload period exceed. {} > {}",
                    currentTimeMillis - lastUploadMillis, settings.getUploadPeriod());
            shouldUpload = true;
        }
        return shouldUpload;
    }
}
