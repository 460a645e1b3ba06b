package kr.co.talvatix.android.couple.feature.common.crop;

import com.googlecode.totallylazy.Pair;

import dagger.Module;
import dagger.Provides;

/**
 * Holds what the crop screen was started with: the input and output uris and the aspect ratio.
 */
@Module
public class CropImageModule {

    private final Pair<String, String> ioUriPair;
    private final Pair<Integer, Integer> aspectXY;

    public CropImageModule(Pair<String, String> ioUriPair, Pair<Integer, Integer> aspectXY) {
        this.ioUriPair = ioUriPair;
        this.aspectXY = aspectXY;
    }

    @Provides
    public Pair<String, String> provideIoUriPair() {
        return ioUriPair;
    }

    @Provides
    public Pair<Integer, Integer> provideAspectXY() {
        return aspectXY;
    }
}
