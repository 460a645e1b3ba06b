package kr.co.talvatix.between.api.model.notice;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * The server status notice shown to the user.
 */
@Keep
@KeepClassMembers
public class CServerStatusView {
}
