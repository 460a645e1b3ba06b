package kr.co.talvatix.android.couple;

import kr.co.talvatix.android.couple.apt.RealmModuleGenerate;

/**
 * Adding @RealmModuleGenerate annotation for AnnotationProcessor.
 */
@RealmModuleGenerate
public class CoupleModel {
}
