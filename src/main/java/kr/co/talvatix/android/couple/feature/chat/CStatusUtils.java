package kr.co.talvatix.android.couple.feature.chat;

import kr.co.talvatix.android.couple.model.CDataStatus;
import kr.co.talvatix.between.sdk.service.message.model.CReadStatus;

/**
 * What a sent bubble shows for its message's state: progress while waiting or uploading, the
 * retry mark when it failed, and the read mark once the partner read it.
 */
public final class CStatusUtils {

    private CStatusUtils() {
    }

    public static boolean isSendProgressVisible(CDataStatus status) {
        return status == CDataStatus.WAITING || status == CDataStatus.UPLOADING;
    }

    public static boolean isSendFailVisible(CDataStatus status) {
        return isFailed(status);
    }

    public static boolean isFailed(CDataStatus status) {
        return status == CDataStatus.FAILED;
    }

    public static boolean isSent(CDataStatus status) {
        return status == CDataStatus.SUCCESS;
    }

    public static boolean isRead(CDataStatus status, CReadStatus readStatus) {
        return isSent(status) && readStatus == CReadStatus.READ;
    }
}
