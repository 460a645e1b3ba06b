/*
 * Converts a Responses batch by passing each element of data through CResponse$Converter, in
 * order.
 */
package kr.co.talvatix.android.couple.thrift;

import com.googlecode.totallylazy.Sequences;

import kr.co.talvatix.between.sdk.service.api.model.collection.CResponses;
import kr.co.talvatix.between.sdk.thrift.frontend.v1.Responses;

public class CResponses$Converter {
    public static CResponses fromThrift(Responses source) {
        CResponses result = new CResponses();
        if (source.data != null) {
            // If one element throws, for example on an unknown enum name, the exception ends the
            // whole batch and no data is set.
            result.setData(Sequences.sequence(source.data).map(CResponse$Converter::fromThrift).toList());
        }
        return result;
    }
}
