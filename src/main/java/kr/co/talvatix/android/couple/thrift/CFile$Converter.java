/*
 * Builds a CFile from an MFile, copying the id and mapping the file type by constant name. Each of
 * the image, audio, voucher, video and snap parts that is non-null goes through its own converter.
 * Each part is copied on its own, whatever the type says.
 */
package kr.co.talvatix.android.couple.thrift;

import kr.co.talvatix.android.couple.thrift.CFile;
import kr.co.talvatix.between.api.model.attachment.file.CFileType;
import kr.co.talvatix.between.sdk.thrift.base.MFile;

public class CFile$Converter {
    public static CFile fromThrift(MFile source) {
        CFile result = new CFile();
        if(source.id != null) {
            result.setId(source.id);
        }
        if (source.type != null) {
            // CFileType needs a constant with the same name as the source type. Otherwise valueOf
            // throws IllegalArgumentException and the whole conversion fails.
            result.setType(CFileType.valueOf(source.type.name()));
        }
        if (source.image != null) {
            result.setImage(CImageFile$Converter.fromThrift(source.image));
        }
        if (source.audio != null) {
            result.setAudio(CAudioFile$Converter.fromThrift(source.audio));
        }
        if (source.voucher != null) {
            result.setVoucher(CVoucherFile$Converter.fromThrift(source.voucher));
        }
        if (source.video != null) {
            result.setVideoFile(CVideoFile$Converter.fromThrift(source.video));
        }
        if (source.snap != null) {
            result.setSnapFile(CSnapFile$Converter.fromThrift(source.snap));
        }
        return result;
    }
}
