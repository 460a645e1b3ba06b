package kr.co.talvatix.android.couple;

import io.realm.annotations.RealmModule;

/**
 * Dummy realm module class that includes all realm model classes of this library.
 */
@RealmModule(allClasses = true, library = true)
@SuppressWarnings("unused")
public class CoupleModelModule {
}
