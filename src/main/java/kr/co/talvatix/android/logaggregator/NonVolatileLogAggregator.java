/*
 * Stores each logged object as a serialized line appended to a file, keeps an entry count in a
 * meta file, and uploads the lines in HTTP multipart batches. log queues writeLog on the settings
 * executor; writeLog appends the line, bumps and saves the count, and queues checkAndUpload, which
 * runs shouldUpload and then uploadLogs on the same executor. An upload renames the live file to a
 * timestamped ".uploading_" file and then posts every such file in the directory, deleting each
 * only after an OK reply, so failed batches stay on disk for the next upload. A SERVER_SHUTDOWN
 * reply sets a persisted flag that stops further writing and uploading.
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
import java.io.FilenameFilter;
import java.net.URISyntaxException;

import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;
import kr.co.talvatix.android.logaggregator.model.LogUploadResponse;
import kr.co.talvatix.android.logaggregator.model.LoggingMeta;
import kr.co.talvatix.android.logaggregator.utils.ConnectivityUtils;
import kr.co.talvatix.android.logaggregator.utils.GzipRequestInterceptor;
import kr.co.talvatix.serial.jackson.Jackson;

public abstract class NonVolatileLogAggregator implements LogAggregator {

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
     * In-memory copy of the meta file. loadMeta refreshes it before each write and each upload,
     * and every change is saved back with saveInto at once.
     */
    private final LoggingMeta meta = new LoggingMeta();

    /**
     * Both paths sit in settings.getLogFileDir(). The meta file name is the same one
     * VolatileLogAggregator uses, so both classes share one meta file when given the same
     * directory.
     */
    public NonVolatileLogAggregator(Context context, LogAggregatorSettings settings) throws URISyntaxException {
        this.context = context;
        this.logFile = new File(settings.getLogFileDir(), "log-aggregator-non-volatile.log");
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
     * A null token makes shouldUpload skip the upload; otherwise the token goes into the
     * Authorization header.
     */
    protected abstract String getAccessToken();

    private void writeLog(Object object) throws Exception {
        // Serialized first, so a failure here leaves the file and the count untouched.
        String entry = Jackson.objectToString(object);

        // Loaded before the shutdown check, so a flag saved by an earlier upload or run is
        // honored.
        loadMeta();

        if (!meta.getServerShutdown()) {
            StringBuilder sb = new StringBuilder();
            // Each entry ends in CRLF. uploadLogs counts a batch's entries with Files.readLines,
            // so the count only matches when each entry is a single line.
            sb.append(entry).append("\r\n");

            // On the first write, and after each upload rename, this creates the directory and a
            // fresh empty file.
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
            // Queues a separate task instead of uploading inline, so the write task ends here.
            checkAndUpload();
        }
    }

    /**
     * On any load failure, such as no meta file on a first run, it stamps the last upload time as
     * now and writes a new meta file. The upload period is then measured from that moment.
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

        File parent = logFile.getParentFile();
        // The suffix is the current millis, which gives each batch its own name, so a batch left
        // over from a failed upload is not overwritten.
        File uploadingFile = new File(logFile.getPath() + ".uploading_" + System.currentTimeMillis());
        // The result is not checked. If no live file exists, nothing moves, and only leftover
        // batches are found below.
        logFile.renameTo(uploadingFile);

        // Matches this batch and every earlier ".uploading_" batch still in the directory, so
        // failed batches are retried here.
        File[] listFiles = parent.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String filename) {
                return filename.contains("log-aggregator-non-volatile.log.uploading");
            }
        });

        for(File logFileToUpload : listFiles) {
            try {
                OkHttpClient client = new OkHttpClient();
                client.interceptors().add(new GzipRequestInterceptor());

                // A two-part form: "logs" carries the raw file bytes and "clientTime" carries the
                // current millis as text.
                RequestBody requestBody = new MultipartBuilder()
                        .type(MultipartBuilder.FORM)
                        .addPart(
                                Headers.of(
                                        "Content-Disposition",
                                        "form-data; name=\"logs\""
                                ),
                                RequestBody.create(
                                        MediaType.parse("application/octet-stream"),
                                        logFileToUpload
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

                // Defaults to ERROR, so a non-2xx status takes the ERROR branch; its body is
                // closed to release the response.
                LogUploadResponse.ResponseCode responseCode = LogUploadResponse.ResponseCode.ERROR;
                if (execute.isSuccessful()) {
                    String body = execute.body().string();
                    // Even a 2xx status maps to whatever code the server put in the JSON body.
                    LogUploadResponse response = Jackson.stringToObject(body, LogUploadResponse.class);
                    responseCode = response.getResponseCode();
                } else {
                    execute.body().close();
                }

                switch (responseCode) {
                    case OK: {
                        // Lines are read before the delete, so the count can drop by this batch.
                        // E.g. with 120 stacked entries and 100 lines in this file, 20 remain.
                        int uploadedCount = Files.readLines(logFileToUpload, Charsets.UTF_8).size();
                        logFileToUpload.delete();
                        meta.setLastUploadMillis(System.currentTimeMillis());
                        // Subtracts only this batch's entries, so batches that failed stay counted.
                        meta.setStackedLogEntryCount(Math.max(0, meta.getStackedLogEntryCount() - uploadedCount));
                        meta.saveInto(metaFile);
                        break;
                    }
                    case SERVER_SHUTDOWN: {
                        // The file is kept, but writeLog and shouldUpload both check this flag, so
                        // nothing more is logged or uploaded.
                        meta.setServerShutdown(true);
                        meta.setLastUploadMillis(System.currentTimeMillis());
                        meta.saveInto(metaFile);
                        break;
                    }
                    case ERROR: {
                        // The file stays for retry. Resetting the time restarts the period, so a
                        // retry that depends on the period waits a full period.
                        meta.setLastUploadMillis(System.currentTimeMillis());
                        meta.saveInto(metaFile);
                        break;
                    }
                }
                // Prints the entries still stacked after this file, not the size of the batch.
                logger.trace("log batch upload {} entries : {}", meta.getStackedLogEntryCount(), responseCode);
            } catch (Exception e) {
                // Any exception, such as a network or parse failure, is handled like ERROR: the
                // file is kept, the timer is reset and the loop moves on to the next file.
                meta.setLastUploadMillis(System.currentTimeMillis());
                meta.saveInto(metaFile);
            }
        }
    }

    /**
     * Checks run in order and the first match decides. With Wi-Fi on, only the Wi-Fi thresholds
     * apply. E.g. with the defaults, 51 entries on Wi-Fi upload (51 > 50), while 51 entries on
     * mobile ten minutes after the last upload do not. It reads the meta as last loaded, without
     * reloading it.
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
