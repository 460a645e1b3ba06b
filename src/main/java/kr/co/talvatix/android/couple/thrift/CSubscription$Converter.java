/*
 * Builds a CSubscription from an MSubscription. The path is copied only when non-null, and the
 * recursive flag on every call.
 */
package kr.co.talvatix.android.couple.thrift;

import kr.co.talvatix.android.couple.between.sdk.service.message.model.CSubscription;
import kr.co.talvatix.between.sdk.thrift.base.MSubscription;

public class CSubscription$Converter {
    public static CSubscription fromThrift(MSubscription source) {
        CSubscription result = new CSubscription();
        if(source.path != null) {
            result.setPath(source.path);
        }
        result.setRecursive(source.recursive);
        return result;
    }
}
