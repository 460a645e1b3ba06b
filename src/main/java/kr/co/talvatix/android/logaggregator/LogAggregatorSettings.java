/*
 * Mutable holder for the log aggregators' settings: endpoint, log directory, executor, HTTP
 * client, user agent, and the batch size and period thresholds that their shouldUpload methods
 * compare against. Each field starts from a default and changes only through its setter.
 */
package kr.co.talvatix.android.logaggregator;

import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.OkHttpClient;

import java.net.URISyntaxException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import kr.co.talvatix.android.logaggregator.utils.GzipRequestInterceptor;

public class LogAggregatorSettings {

    public static final int     DEFAULT_BATCH_UPLOAD_SIZE        = 100;
    public static final String  DEFAULT_LOG_DIRECTORY            = "./between-log-aggregator/gcm/delayLogs";
    /**
     * 1000 * 60 * 60 = 3,600,000 ms, one hour between period-triggered uploads when Wi-Fi is off.
     */
    public static final int     DEFAULT_UPLOAD_PERIOD            = 1000 * 60 * 60;
    public static final int     DEFAULT_WIFI_BATCH_UPLOAD_SIZE   = 50;
    /**
     * 1000 * 60 * 60 * 30 = 108,000,000 ms, thirty hours, which still fits in an int.
     */
    public static final int     DEFAULT_WIFI_UPLOAD_PERIOD       = 1000 * 60 * 60 * 30;

    /**
     * Null until setExecutor is called. Both aggregators run every write and upload check through
     * getExecutor(), so it must be set before logging.
     */
    private Executor executor;
    private OkHttpClient okHttpClient;
    private String userAgent;

    private String serverAddress = "https://logs.example";

    private String serverEndpoint = "/between/push/delayLogs";
    private String logFileDir = DEFAULT_LOG_DIRECTORY;

    private int batchUploadSize = DEFAULT_BATCH_UPLOAD_SIZE;
    private long uploadPeriod = DEFAULT_UPLOAD_PERIOD;

    private int wifiBatchUploadSize = DEFAULT_WIFI_BATCH_UPLOAD_SIZE;
    private long wifiUploadPeriod = DEFAULT_WIFI_UPLOAD_PERIOD;

    public Executor getExecutor() {
        return executor;
    }

    public void setExecutor(Executor executor) {
        // A null argument is replaced with a new one-thread pool, which runs queued tasks one at a
        // time in submission order.
        this.executor = executor == null ? Executors.newFixedThreadPool(1) : executor;
    }

    public OkHttpClient getOkHttpClient() {
        // Built on the first call with the gzip request interceptor attached; later calls return
        // the same instance.
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient();
            okHttpClient.interceptors().add(new GzipRequestInterceptor());
        }
        return okHttpClient;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public String getServerAddress() {
        return serverAddress;
    }

    public void setServerAddress(String serverAddress) {
        this.serverAddress = serverAddress;
    }

    public String getServerEndpoint() {
        return serverEndpoint;
    }

    public HttpUrl getServerEndpointURI() throws URISyntaxException {
        // Concatenates address and endpoint with no separator, so the endpoint must begin with '/'
        // and the address must not end with one.
        return HttpUrl.parse(getServerAddress() + getServerEndpoint());
    }

    public void setServerEndpoint(String serverEndpoint) {
        this.serverEndpoint = serverEndpoint;
    }

    public String getLogFileDir() {
        return logFileDir;
    }

    public void setLogFileDir(String logFileDir) {
        this.logFileDir = logFileDir;
    }

    public int getBatchUploadSize() {
        return batchUploadSize;
    }

    public void setBatchUploadSize(int batchUploadSize) {
        // Compared with a strict greater-than: with the default of 100, the 101st stacked entry
        // triggers an upload, not the 100th.
        this.batchUploadSize = batchUploadSize;
    }

    public long getUploadPeriod() {
        return uploadPeriod;
    }

    public void setUploadPeriod(long uploadPeriod) {
        this.uploadPeriod = uploadPeriod;
    }

    public int getWifiBatchUploadSize() {
        return wifiBatchUploadSize;
    }

    public void setWifiBatchUploadSize(int wifiBatchUploadSize) {
        this.wifiBatchUploadSize = wifiBatchUploadSize;
    }

    public long getWifiUploadPeriod() {
        return wifiUploadPeriod;
    }

    public void setWifiUploadPeriod(long wifiUploadPeriod) {
        this.wifiUploadPeriod = wifiUploadPeriod;
    }
}
