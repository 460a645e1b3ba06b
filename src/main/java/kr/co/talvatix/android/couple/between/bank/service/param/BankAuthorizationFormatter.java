package kr.co.talvatix.android.couple.between.bank.service.param;

/**
 * Authorization header values for the bank server, which takes the account access token, and for
 * the bank proxy, which takes a proxy token of its own.
 */
public final class BankAuthorizationFormatter {

    private BankAuthorizationFormatter() {
    }

    public static String format(String accessToken) {
        return String.format("Between access_token=%s", accessToken);
    }

    public static String formatProxy(String proxyToken) {
        return String.format("Between proxy_token=%s", proxyToken);
    }
}
