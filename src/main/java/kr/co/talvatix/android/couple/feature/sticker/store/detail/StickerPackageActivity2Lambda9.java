/*
 * Supplies one shared Callable1 that casts its argument to CStickerSet and returns whatever
 * StickerPackageActivity2.access$3400 gives for it; an argument of another type throws
 * ClassCastException.
 */
package kr.co.talvatix.android.couple.feature.sticker.store.detail;

import com.googlecode.totallylazy.Callable1;

import kr.co.talvatix.android.couple.between.sticker.model.CStickerSet;

final class StickerPackageActivity2Lambda9 implements Callable1
{
	private static final StickerPackageActivity2Lambda9 instance = new StickerPackageActivity2Lambda9();

	private StickerPackageActivity2Lambda9()
	{
	}

	@Override
	public Object call(Object obj) throws Exception
	{
		return StickerPackageActivity2.access$3400((CStickerSet)obj);
	}
	public static Callable1 lambdaFactory$()
	{
		return instance;
	}

}
