/*
 * Enumerates the two kinds of media upload request: a file or a moment.
 */
package kr.co.talvatix.android.couple.between.api.service.moment.response;

import kr.co.talvatix.android.couple.apt.EnumConvertible;

@EnumConvertible
public enum CMediaUploadRequestType {

    FILE,

    MOMENT
}
