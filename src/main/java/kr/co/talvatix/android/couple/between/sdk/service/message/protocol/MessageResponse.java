package kr.co.talvatix.android.couple.between.sdk.service.message.protocol;

import kr.co.talvatix.android.couple.between.sdk.client.alfred.AbstractBetweenAlfredResponse;

/**
 * Base class for all Responses of message service.
 * 
 */
public class MessageResponse<T> extends AbstractBetweenAlfredResponse<T> {

}
