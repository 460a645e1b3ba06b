/*
 * Builds a small sticker file by hand and checks two things: StickerDecoder splits it into one
 * cache file per frame, and it refuses a file that does not start with its format name. The file
 * is laid out as the format name, a big-endian long, one PNG segment, a four-byte length, and then
 * the StickerMetadata encoded with Thrift's compact protocol. The first test decodes under the id
 * s1 and reads the frames back with loadFrameRaw. The second test feeds a header made of other
 * bytes.
 */
package kr.co.talvatix.android.couple.feature.sticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.common.primitives.Ints;
import com.google.common.primitives.Longs;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import javax.imageio.ImageIO;

import kr.co.talvatix.android.couple.feature.sticker.data.StickerFrameRaw;
import kr.co.talvatix.between.sdk.thrift.sticker.StickerFrame;
import kr.co.talvatix.between.sdk.thrift.sticker.StickerImageFormat;
import kr.co.talvatix.between.sdk.thrift.sticker.StickerMetadata;
import kr.co.talvatix.between.sdk.thrift.sticker.StickerPoint;
import kr.co.talvatix.between.sdk.thrift.sticker.StickerRect;
import kr.co.talvatix.between.sdk.thrift.sticker.StickerSegment;
import kr.co.talvatix.between.sdk.thrift.sticker.StickerSize;

import org.apache.thrift.TSerializer;
import org.apache.thrift.protocol.TCompactProtocol;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs on Robolectric's Android runtime, because the frames read back carry a bitmap whose width
 * is checked.
 */
@RunWith(RobolectricTestRunner.class)
public class StickerDecoderTest {

    /**
     * Each test gets a fresh folder for the sticker file and the decoder's cache directory, and
     * the folder is deleted after the test.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /**
     * Every rectangle is 2x2 and only its top-left corner varies, so rect(2, 0) is the right half
     * of the 4x2 PNG.
     */
    private static StickerRect rect(int x, int y) {
        return new StickerRect().setPosition(new StickerPoint().setX(x).setY(y))
                .setSize(new StickerSize().setWidth(2).setHeight(2));
    }

    /** A STICKER1 file: one 4x2 PNG segment holding two 2x2 frames, the metadata after it. */
    private File stickerFile() throws Exception {
        // Encodes an empty 4x2 ARGB image. Its byte count, png.size(), sets both the segment
        // length and where the metadata length lands.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(4, 2, BufferedImage.TYPE_INT_ARGB), "png", png);
        // The segment starts after the format name and the eight-byte long, which puts it at byte
        // 16 only if the name takes eight bytes.
        long segmentOffset = 8 + 8;
        // Both frames use segment 0: frame 0 covers the left 2x2 area and frame 1 the right one.
        // The loop count of 3 and frame 1's 250 ms are what the first test reads back.
        StickerMetadata metadata = new StickerMetadata()
                .setSegments(Arrays.asList(new StickerSegment().setFormat(StickerImageFormat.SIF_PNG)
                        .setOffset(segmentOffset).setLength(png.size())))
                .setFrames(Arrays.asList(
                        new StickerFrame().setSegmentIndex(0).setArea(rect(0, 0)).setImage(rect(0, 0)).setDuration(100),
                        new StickerFrame().setSegmentIndex(0).setArea(rect(2, 0)).setImage(rect(0, 0)).setDuration(250)))
                .setFrameCount(2).setLoopCount(3).setThumbnailIdx(0).setRepresentativeFrameIndex(1);
        // The metadata is written with the compact protocol, so the decoder has to read it with
        // the same protocol.
        byte[] meta = new TSerializer(new TCompactProtocol.Factory()).serialize(metadata);

        File file = temp.newFile("sticker");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(StickerDecoder.STICKER_FORMAT_NAME.getBytes("US-ASCII"));
            // The long is the offset just past the PNG, where the metadata length sits. If the PNG
            // took 70 bytes it would be 16 + 70 = 86.
            out.write(Longs.toByteArray(segmentOffset + png.size()));
            out.write(png.toByteArray());
            // Four big-endian bytes give the metadata length, so the reader knows how many bytes
            // follow.
            out.write(Ints.toByteArray(meta.length));
            out.write(meta);
        }
        return file;
    }

    @Test
    public void decodesEveryFrameIntoItsCacheFile() throws Exception {
        File cacheDir = temp.newFolder("cache");
        // decode writes one file per frame into cacheDir, named by the sticker id, an underscore
        // and the frame index, as the reads below show.
        new StickerDecoder(cacheDir).decode("s1", stickerFile(), StickerNamingRule.DEFAULT);

        StickerFrameRaw second = StickerDecoder.loadFrameRaw(new File(cacheDir, "s1_1"));
        assertNotNull(second);
        assertEquals(2, second.getFrameData().getFrameCount());
        assertEquals(250, second.getFrameData().getDuration());
        assertEquals(3, second.getFrameData().getLoopCount());
        // A width of 2 shows the frame was cut to its 2x2 area out of the 4-pixel-wide segment.
        assertEquals(2, second.getBitmap().getWidth());
        assertNotNull(StickerDecoder.loadFrameRaw(new File(cacheDir, "s1_0")));
        // the representative frame is also kept as the sticker's profile frame
        assertTrue(new File(cacheDir, "s1_-100").length() > 0);
    }

    /**
     * The test passes only if decode throws IllegalArgumentException for a header that is not the
     * format name.
     */
    @Test(expected = IllegalArgumentException.class)
    public void rejectsAnotherFormat() throws Exception {
        File file = temp.newFile("other");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Eight ASCII bytes that differ from the format name, with nothing after them.
            out.write("GIF89a..".getBytes("US-ASCII"));
        }
        new StickerDecoder(temp.newFolder("cache2")).decode("s2", file, StickerNamingRule.DEFAULT);
    }
}
