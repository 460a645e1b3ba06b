/*
 * Answers whether the internet can be reached: the active network must be connected and available,
 * and then a TCP connection to a public host on port 80 must open within 15000 ms.
 */
package kr.co.talvatix.android.couple.feature.connection;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import kr.co.talvatix.android.libs.ThreadUtils;

public final class InternetReachabilityChecker {

    private InternetReachabilityChecker() {
    }

    public static boolean isInternetReachable(Context context) {
        // The DNS lookup and the connect below block, so this must run off the main thread.
        ThreadUtils.checkNotMainThread();

        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork == null || !activeNetwork.isConnected() || !activeNetwork.isAvailable()) {
            return false;
        }

        Socket sock = new Socket();
        try {
            // Host Name을 사용한다 ( Domain Name )
            sock.connect(new InetSocketAddress("www.google.com", 80), 15000);
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            // Closing in finally releases the socket whether the connect succeeded or not.
            try {
                sock.close();
            } catch (IOException e) {
                // Ignore
            }
        }
    }
}
