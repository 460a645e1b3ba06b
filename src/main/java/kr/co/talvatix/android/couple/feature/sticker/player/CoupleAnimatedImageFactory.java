/*
 * Decodes animated GIF and WebP data from Fresco's pooled buffers into closeable images. The GIF
 * and WebP decoders are looked up by reflection once, when the class loads. For WebP, it can read
 * sticker metadata stored at the end of the file to pick the thumbnail frame, then either renders
 * just that frame as a static bitmap or wraps the whole animation. Paths that keep the animation
 * go through toCloseableAnimatedImage, which picks the preview frame and, by the decode options,
 * pre-renders every frame or only the preview. All frame bitmaps come from createBlankBitmap and
 * are drawn through backends from the provider given at construction.
 */
package kr.co.talvatix.android.couple.feature.sticker.player;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;

import com.facebook.common.internal.Preconditions;
import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.animated.base.AnimatedDrawableBackend;
import com.facebook.imagepipeline.animated.base.AnimatedImage;
import com.facebook.imagepipeline.animated.base.AnimatedImageResult;
import com.facebook.imagepipeline.animated.factory.AnimatedImageDecoder;
import com.facebook.imagepipeline.animated.factory.AnimatedImageFactory;
import com.facebook.imagepipeline.animated.impl.AnimatedDrawableBackendProvider;
import com.facebook.imagepipeline.animated.impl.AnimatedImageCompositor;
import com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.image.CloseableAnimatedImage;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.image.ImmutableQualityInfo;
import com.facebook.imagepipeline.memory.PooledByteBuffer;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;
import kr.co.talvatix.android.libs.MathUtils;
import kr.co.talvatix.between.sdk.thrift.metadata.StickerMetadataV2;

import org.apache.thrift.TDeserializer;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TCompactProtocol;

public class CoupleAnimatedImageFactory implements AnimatedImageFactory {

    private static final Logger logger = LoggerFactory.getLogger(CoupleAnimatedImageFactory.class);
    private final PlatformBitmapFactory bitmapFactory;
    private final AnimatedDrawableBackendProvider backendProvider;

    /**
     * Each decoder stays null when its class can't be found or built, and the matching decode
     * method then throws UnsupportedOperationException instead of decoding.
     */
    static AnimatedImageDecoder gifDecoder = null;
    static AnimatedImageDecoder webpDecoder = null;
    static {
        gifDecoder = loadDecoder("com.facebook.animated.gif.GifImage");
        webpDecoder = loadDecoder("com.facebook.animated.webp.WebPImage");
    }
    /**
     * Instantiates the named class through its no-argument constructor; any Throwable, including a
     * missing class or a failed cast, is swallowed and yields null.
     */
    private static AnimatedImageDecoder loadDecoder(String className) {
        AnimatedImageDecoder decoder = null;
        try {
            Class clazz = Class.forName(className);
            decoder = (AnimatedImageDecoder)clazz.newInstance();
        } catch (Throwable e){
        }
        return decoder;
    }

    /**
     * The provider builds the drawable backends the compositor renders frames through; the bitmap
     * factory supplies every frame bitmap.
     */
    public CoupleAnimatedImageFactory(
            AnimatedDrawableBackendProvider backendProvider,
            PlatformBitmapFactory bitmapFactory) {
        this.backendProvider = backendProvider;
        this.bitmapFactory = bitmapFactory;
    }

    @Override
    public CloseableImage decodeGif(final EncodedImage encodedImage, ImageDecodeOptions options, Bitmap.Config bitmapConfig) {
        if (gifDecoder == null) {
            throw new UnsupportedOperationException("To encode animated gif please add the dependency to the animated-gif module");
        }
        // The buffer reference is checked for null before use and closed in the finally block, so
        // it is released whether decoding succeeds or throws.
        final CloseableReference<PooledByteBuffer> bytesRef = encodedImage.getByteBufferRef();
        Preconditions.checkNotNull(bytesRef);
        try {
            final PooledByteBuffer input = bytesRef.get();

            final AnimatedImage gifImage = gifDecoder.decode(input.getNativePtr(), input.size());
            // GIFs carry no sticker metadata here, so frame 0 is passed as the thumbnail index.
            return toCloseableAnimatedImage(options, gifImage, bitmapConfig, 0);
        } finally {
            CloseableReference.closeSafely(bytesRef);
        }
    }

    @Override
    public CloseableImage decodeWebP(final EncodedImage encodedImage, ImageDecodeOptions options, Bitmap.Config bitmapConfig) {
        if (webpDecoder == null) {
            throw new UnsupportedOperationException("To encode animated webp please add the dependency to the animated-webp module");
        }
        final CloseableReference<PooledByteBuffer> bytesRef = encodedImage.getByteBufferRef();
        Preconditions.checkNotNull(bytesRef);

        try {
            final PooledByteBuffer input = bytesRef.get();

            final AnimatedImage webPImage = webpDecoder.decode(input.getNativePtr(), input.size());
            // Metadata is only read when the options ask for it; a null result falls back to frame
            // 0.
            StickerMetadataV2 sticker = readStickerMetadata(input, options);
            int frameIndex = sticker == null ? 0 : sticker.getThumbnailIndex();

            // Thumbnail-only requests produce a static bitmap of a single frame instead of an
            // animated image.
            if ((options instanceof CoupleImageDecodeOptions) && ((CoupleImageDecodeOptions)options).thumbnailOnly) {
                CloseableReference<Bitmap> bitmapRef = null;
                try {
                    // The index goes through MathUtils.clamp with bounds 0 and the last frame
                    // index, since the metadata may name a frame the image doesn't have.
                    bitmapRef = renderFrameBitmap(webPImage, bitmapConfig, MathUtils.clamp(0, frameIndex, webPImage.getFrameCount() - 1));
                    return new CloseableStaticBitmap(bitmapRef, ImmutableQualityInfo.FULL_QUALITY, encodedImage.getRotationAngle());
                } finally {
                    // This method's bitmap reference and the decoded WebP image are both released
                    // here, whether or not building the static bitmap succeeds.
                    CloseableReference.closeSafely(bitmapRef);
                    webPImage.dispose();
                }
            } else {
                return toCloseableAnimatedImage(options, webPImage, bitmapConfig, frameIndex);
            }

        } finally {
            CloseableReference.closeSafely(bytesRef);
        }
    }

    /**
     * Layout as the reads define it: the last 4 bytes hold a big-endian offset of a trailer that
     * runs up to those 4 bytes, and the trailer starts with a big-endian length followed by that
     * many bytes of Thrift compact-protocol StickerMetadataV2. For a 1000-byte buffer whose last
     * int is 900, the trailer is bytes 900 to 995 (96 bytes); if its first int is 50, trailer
     * bytes 4 to 53 are deserialized. Any failed bound returns null.
     */
    private StickerMetadataV2 readStickerMetadata(PooledByteBuffer input, ImageDecodeOptions options) {
        boolean readWebpStickerV2Metadata = false;
        if (options instanceof CoupleImageDecodeOptions) {
            readWebpStickerV2Metadata = ((CoupleImageDecodeOptions)options).readWebpStickerV2Metadata;
        }
        StickerMetadataV2 sticker = null;
        if (readWebpStickerV2Metadata && input.size() >= 4) {
            byte[] bytes = new byte[4];
            input.read(input.size() - 4, bytes, 0, 4);
            int stickerOffset = ByteBuffer.wrap(bytes).getInt();
            // The upper bound of size minus 8 keeps the trailer at least 4 bytes long, so its
            // length int can always be read.
            if (stickerOffset < 0 || stickerOffset > input.size() - 8) {
                return null;
            }
            int stickerLength = input.size() - 4 - stickerOffset;
            bytes = new byte[stickerLength];
            input.read(stickerOffset, bytes, 0, stickerLength);
            int metadataSize = ByteBuffer.wrap(bytes).getInt();
            // The payload must fit in the trailer after the 4-byte length prefix.
            if (metadataSize < 0 || metadataSize > stickerLength - 4) {
                return null;
            }
            try {
                TCompactProtocol.Factory protocolFactory = new TCompactProtocol.Factory();
                TDeserializer deserializer = new TDeserializer(protocolFactory);
                sticker = new StickerMetadataV2();
                deserializer.deserialize(sticker, bytes, 4, metadataSize);
            } catch (TException e) {
                logger.error("readWebpStickerV2Metadata()", e);
                sticker = null;
            }
        }
        return sticker;
    }

    /**
     * The preview frame is the thumbnail index, clamped to the frame range, unless
     * useLastFrameForPreview picks the last frame. With decodeAllFrames every frame is rendered
     * and the preview takes a cloned reference to the chosen one. Otherwise, with
     * decodePreviewFrame, only that frame is rendered.
     */
    private CloseableAnimatedImage toCloseableAnimatedImage(final ImageDecodeOptions options, final AnimatedImage animatedImage, final Bitmap.Config bitmapConfig, int thumbnailFrameIndex) {
        CloseableReference<Bitmap> previewBitmap = null;
        List<CloseableReference<Bitmap>> decodedFrames = null;
        try {
            int frameForPreview = MathUtils.clamp(0, thumbnailFrameIndex, animatedImage.getFrameCount() - 1);
            if (options.useLastFrameForPreview) {
                frameForPreview = animatedImage.getFrameCount() - 1;
            }
            if (options.decodeAllFrames) {
                decodedFrames = decodeAllFrames(animatedImage, bitmapConfig);
                previewBitmap = CloseableReference.cloneOrNull(decodedFrames.get(frameForPreview));
            }
            // The null check keeps the preview from being rendered a second time when all frames
            // were already decoded.
            if (options.decodePreviewFrame && previewBitmap == null) {
                previewBitmap = renderFrameBitmap(animatedImage, bitmapConfig, frameForPreview);
            }
            AnimatedImageResult animatedImageResult = AnimatedImageResult.newBuilder(animatedImage)
                    .setPreviewBitmap(previewBitmap)
                    .setFrameForPreview(frameForPreview)
                    .setDecodedFrames(decodedFrames)
                    .build();
            return new CloseableAnimatedImage(animatedImageResult);
        } finally {
            // These are this method's own references; they are closed whether building the result
            // succeeds or throws.
            CloseableReference.closeSafely(previewBitmap);
            CloseableReference.closeSafely(decodedFrames);
        }
    }

    /**
     * Renders one frame into a new transparent bitmap of the image's full size and returns that
     * reference, which the caller must close. The callback supplies no cached bitmaps, so the
     * compositor has no earlier rendered frame to reuse.
     */
    private CloseableReference<Bitmap> renderFrameBitmap(AnimatedImage animatedImage, final Bitmap.Config bitmapConfig, int frameIndex) {
        CloseableReference<Bitmap> bitmapRef = createBlankBitmap(animatedImage.getWidth(), animatedImage.getHeight(), bitmapConfig);
        final AnimatedImageResult animatedImageResult = AnimatedImageResult.forAnimatedImage(animatedImage);
        final AnimatedDrawableBackend animatedDrawableBackend = backendProvider.get(animatedImageResult, null);
        final AnimatedImageCompositor compositor = new AnimatedImageCompositor(animatedDrawableBackend, new AnimatedImageCompositor.Callback() {
            @Override
            public void onIntermediateResult(int i, Bitmap bitmap) {
            }

            @Override
            public CloseableReference<Bitmap> getCachedBitmap(int i) {
                return null;
            }
        });
        compositor.renderFrame(frameIndex, bitmapRef.get());
        return bitmapRef;
    }

    /**
     * Renders every frame, in order, into its own bitmap and returns the list of references, which
     * the caller owns and must close.
     */
    private List<CloseableReference<Bitmap>> decodeAllFrames(AnimatedImage animatedImage, final Bitmap.Config bitmapConfig) {
        final AnimatedImageResult animatedImageResult = AnimatedImageResult.forAnimatedImage(animatedImage);
        final AnimatedDrawableBackend animatedDrawableBackend = backendProvider.get(animatedImageResult, null);
        final List<CloseableReference<Bitmap>> frames = new ArrayList<>(animatedDrawableBackend.getFrameCount());
        final AnimatedImageCompositor.Callback callback = new AnimatedImageCompositor.Callback() {
            @Override
            public void onIntermediateResult(int i, Bitmap bitmap) {
                // do nothing
            }

            @Override
            public CloseableReference<Bitmap> getCachedBitmap(int i) {
                // Frames are rendered in ascending order, so any earlier frame the compositor asks
                // for is already in the list; a clone is handed out so the list keeps its own
                // reference.
                return CloseableReference.cloneOrNull(frames.get(i));
            }
        };
        final AnimatedImageCompositor compositor = new AnimatedImageCompositor(animatedDrawableBackend, callback);
        for (int i = 0; i < animatedDrawableBackend.getFrameCount(); i++) {
            CloseableReference<Bitmap> bitmapRef = createBlankBitmap(animatedDrawableBackend.getWidth(), animatedDrawableBackend.getHeight(), bitmapConfig);
            compositor.renderFrame(i, bitmapRef.get());
            frames.add(bitmapRef);
        }
        return frames;
    }

    /**
     * Bitmaps are cleared to transparent so areas the compositor doesn't draw stay empty;
     * setHasAlpha needs API level 12 (HONEYCOMB_MR1), which is why that call is guarded.
     */
    @SuppressLint("NewApi")
    private CloseableReference<Bitmap> createBlankBitmap(int width, int height, Bitmap.Config bitmapConfig) {
        final CloseableReference<Bitmap> bitmapRef = bitmapFactory.createBitmapInternal(width, height, bitmapConfig);
        bitmapRef.get().eraseColor(Color.TRANSPARENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
            bitmapRef.get().setHasAlpha(true);
        }
        return bitmapRef;
    }
}
