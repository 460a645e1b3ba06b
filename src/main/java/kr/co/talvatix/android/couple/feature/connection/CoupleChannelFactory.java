package kr.co.talvatix.android.couple.feature.connection;

import kr.co.talvatix.connection.AlfredChannelFactory;

/**
 * Makes the channels of one connection (message or push) to the best endpoint it knows.
 */
public interface CoupleChannelFactory extends AlfredChannelFactory {
}
