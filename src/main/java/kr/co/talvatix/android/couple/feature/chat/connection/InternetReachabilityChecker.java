/*
 * Checks whether the internet can actually be reached. It first asks the platform for an active
 * network that is connected and available, then opens a TCP connection to a fixed public web host
 * on port 80.
 */
package kr.co.talvatix.android.couple.feature.chat.connection;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;

import kr.co.talvatix.android.libs.ThreadUtils;

public final class InternetReachabilityChecker {

    /**
     * Must run off the main thread, because the connect can block for up to 15 seconds. Any
     * connect failure, including host lookup, returns false, and so does having no active network.
     * The socket is closed in every case, and errors from closing it are ignored.
     */
    public static boolean isInternetReachable(Context context) {
        ThreadUtils.ensureBackgroundThread();

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable()) {
            Socket sock = new Socket();
            SocketAddress sockaddr = new InetSocketAddress("www.google.com", 80);
            try {
                sock.connect(sockaddr, 15 * 1000);
                return true;
            } catch (Exception e) {
                return false;
            } finally {
                try {
                    sock.close();
                } catch (IOException e) {
                }
            }
        }
        return false;
    }
}
