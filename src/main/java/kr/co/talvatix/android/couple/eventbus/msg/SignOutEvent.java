package kr.co.talvatix.android.couple.eventbus.msg;

/**
 * 로그아웃했음을 뜻하는 event를 주기위한 용도
 */
public class SignOutEvent {

}
