/*
 * Converts a SubscriptionsObjectRes into a CSubscriptionsObjectRes. It maps the method name by
 * constant name, and when an add result is present it builds a CCollection of converted
 * subscriptions with a count.
 */
package kr.co.talvatix.android.couple.thrift;

import com.googlecode.totallylazy.Sequences;

import kr.co.talvatix.android.couple.between.api.model.CCollection;
import kr.co.talvatix.android.couple.between.sdk.service.message.model.CSubscription;
import kr.co.talvatix.android.couple.between.sdk.service.message.model.CSubscriptionsObjectMethodNames;
import kr.co.talvatix.android.couple.between.sdk.service.message.model.CSubscriptionsObjectRes;
import kr.co.talvatix.between.sdk.thrift.frontend.v1.SubscriptionsObjectRes;

public class CSubscriptionsObjectRes$Converter {
    public static CSubscriptionsObjectRes fromThrift(SubscriptionsObjectRes source) {
        CSubscriptionsObjectRes result = new CSubscriptionsObjectRes();
        if (source.methodName != null) {
            // If CSubscriptionsObjectMethodNames has no constant with the source's name, valueOf
            // throws IllegalArgumentException.
            result.setMethodName(CSubscriptionsObjectMethodNames.valueOf(source.methodName
                    .name()));
        }
        if (source.addRes != null) {
            CCollection<CSubscription> collection = new CCollection<>();
            // Each MSubscription becomes a CSubscription, in order.
            collection.setData(Sequences.sequence(source.addRes.data).map(CSubscription$Converter::fromThrift).toList());
            // The count is taken from addRes as given, not from the list size. For example, a
            // count of 10 with 3 listed items stays 10.
            collection.setCount(source.addRes.count);
            result.setAddRes(collection);
        }
        return result;
    }
}
