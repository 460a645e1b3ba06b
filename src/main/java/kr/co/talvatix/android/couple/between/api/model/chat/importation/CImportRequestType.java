package kr.co.talvatix.android.couple.between.api.model.chat.importation;

/**
 * Which messenger's chat history an import request brings in.
 */
public enum CImportRequestType {
    KAKAO_IMPORT,
    LINE_IMPORT
}
