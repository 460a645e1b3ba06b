/*
 * AdLoader that carries only an error: createEmpty wraps the error type in an AdError2 with both
 * other fields null and passes false for shouldDestroyWhenAdDestroyed.
 */
package com.elvovia.ad.internal.util;

import com.elvovia.ad.internal.AdError2;
import com.elvovia.ad.internal.AdErrorType;

public final class EmptyAdLoader extends AdLoader {

    public EmptyAdLoader(boolean shouldDestroyWhenAdDestroyed, AdError2 error) {
        super(shouldDestroyWhenAdDestroyed, error, null);
    }

    public static EmptyAdLoader createEmpty(AdErrorType errorType) {
        final AdError2 error =
                new AdError2(
                        errorType,
                        null,
                        null);
        return new EmptyAdLoader(/* shouldDestroyWhenAdDestroyed= */ false, error);
    }
}
