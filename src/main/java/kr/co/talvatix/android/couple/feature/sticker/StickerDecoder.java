/*
 * Splits a packed sticker file into per-frame cache files and reads those frames back. A sticker
 * file starts with an 8-byte format name, then an 8-byte offset to a length-prefixed Thrift
 * metadata block that lists image segments and the frames cut from them. decode checks the format,
 * groups the frames by segment, decodes each segment once, and crops and writes its frames in
 * parallel on a small thread pool. Each frame file stores a format type, a serialized
 * StickerFrameData and PNG bytes; loadFrameRaw reverses that layout to produce a StickerFrameRaw.
 */
package kr.co.talvatix.android.couple.feature.sticker;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.google.common.primitives.Ints;
import com.google.common.primitives.Longs;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import kr.co.talvatix.android.couple.feature.sticker.data.StickerFrameData;
import kr.co.talvatix.android.couple.feature.sticker.data.StickerFrameRaw;
import kr.co.talvatix.android.couple.utils.CoupleUtils;
import kr.co.talvatix.android.couple.utils.WebPBitmapLoader;
import kr.co.talvatix.android.libs.FileUtils;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;
import kr.co.talvatix.android.libs.StringUtils;
import kr.co.talvatix.android.libs.io.IOUtils;
import kr.co.talvatix.android.libs.io.RandomAccessFileUtil;
import kr.co.talvatix.between.sdk.thrift.sticker.StickerFrame;
import kr.co.talvatix.between.sdk.thrift.sticker.StickerMetadata;
import kr.co.talvatix.between.sdk.thrift.sticker.StickerSegment;

import org.apache.thrift.TDeserializer;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TCompactProtocol;

public class StickerDecoder {

    /**
     * Only one format name is supported; readFormat sizes its read from the longest name in this
     * set.
     */
    private static final Logger LOG = LoggerFactory.getLogger("StickerDecoder");
    public static final String STICKER_FORMAT_NAME = "STICKER1";
    public static final Set<String> SUPPORTED_FORMATS = Sets.newHashSet(STICKER_FORMAT_NAME);
    /**
     * Directory where frame files are written; the naming rule passed to decode chooses the file
     * names inside it.
     */
    private File cacheDir;

    public StickerDecoder(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    /**
     * The file is always closed in the finally block, whether the format check fails or frame
     * decoding throws.
     */
    public void decode(final String tag, final File targetFile, final StickerNamingRule namingRule) throws Exception {
        final RandomAccessFile randomAccessFile = new RandomAccessFile(targetFile, "r");
        try {
            // An unmatched header makes readFormat throw, and a name other than STICKER1 is
            // rejected here, before any metadata is read.
            if (!STICKER_FORMAT_NAME.equals(readFormat(randomAccessFile))) {
                throw new IllegalArgumentException("Unknown File Format");
            }
            decodeFrames(tag, randomAccessFile, namingRule);
        } finally {
            randomAccessFile.close();
        }
    }

    private void decodeFrames(final String tag, RandomAccessFile randomAccessFile, final StickerNamingRule namingRule) throws Exception {
        // Seeks past the format name so the metadata offset is read from byte 8, whatever
        // readFormat left the pointer at.
        randomAccessFile.seek(STICKER_FORMAT_NAME.length());
        final StickerMetadata metadata = readMetadata(randomAccessFile);
        // Groups frames by segment index, keyed by their position in the metadata frame list, so
        // each segment image is decoded only once for all frames cut from it.
        Map<Integer, Map<Integer, StickerFrame>> segments = Maps.newHashMap();
        for (int i = 0; i < metadata.getFramesSize(); i++) {
            StickerFrame frame = metadata.getFrames().get(i);
            int segIndex = frame.getSegmentIndex();
            Map<Integer, StickerFrame> frames = segments.get(segIndex);
            if (frames == null) {
                frames = Maps.newHashMap();
                segments.put(segIndex, frames);
            }
            frames.put(i, frame);
        }
        // Uses at most four threads, fewer on devices with fewer cores, because every task holds a
        // cropped bitmap in memory.
        ExecutorService executor = Executors.newFixedThreadPool(Math.min(4, CoupleUtils.getCpuCoreCount()));
        try {

        for (Map.Entry<Integer, Map<Integer, StickerFrame>> entry : segments.entrySet()) {
            final int segIndex = entry.getKey();
            Map<Integer, StickerFrame> frames = entry.getValue();
            // A frame that points at a segment index outside the metadata's segment list stops the
            // whole decode.
            if (segIndex < 0 || segIndex >= metadata.getSegmentsSize()) {
                throw new IllegalArgumentException("Wrong file format. Segment not found.");
            }
            final StickerSegment segment = metadata.getSegments().get(segIndex);
            // The segment bitmap is shared read-only by all crop tasks of this segment and
            // recycled only after all of them have finished.
            final Bitmap segmentBitmap = loadSegment(segment, randomAccessFile);
            if (segmentBitmap == null) {
                throw new IllegalArgumentException("Wrong file format. Segment not found.");
            }
            try {
                List<Callable<Integer>> tasks = Lists.newArrayList();
                for (Map.Entry<Integer, StickerFrame> entry2 : frames.entrySet()) {
                    final int frameIndex = entry2.getKey();
                    final StickerFrame frame = entry2.getValue();
                    tasks.add(new Callable<Integer>() {
                        @Override
                        public Integer call() throws Exception {
                            // A null crop means the frame area does not fit inside the segment,
                            // which is treated as a bad file.
                            Bitmap bitmap = cropFrame(frame, segmentBitmap);
                            if (bitmap == null) {
                                throw new IllegalArgumentException("Wrong file format. Frame not found.");
                            }
                            try {
                                // Frame files are named from the tag and the frame's position in
                                // the metadata list, for example index 3 with the default rule.
                                File target = new File(cacheDir, namingRule.toFileName(tag, String.valueOf(frameIndex)));
                                saveFrame(bitmap, target, metadata, frameIndex);
                                // The representative frame also gets a second file named with
                                // index -100, handled through FileUtils.copyFile together with the
                                // frame's file.
                                if (frameIndex == metadata.getRepresentativeFrameIndex()) {
                                    File profile = new File(cacheDir, namingRule.toFileName(tag, String.valueOf(-100)));
                                    FileUtils.copyFile(profile, target);
                                }
                            } finally {
                                // Each cropped bitmap is recycled even when saving fails.
                                bitmap.recycle();
                            }
                            return 0;
                        }
                    });
                }
                // invokeAll waits for every task, and get() rethrows the first task failure
                // wrapped in an ExecutionException, which stops decoding the remaining segments.
                List<Future<Integer>> futures = executor.invokeAll(tasks);
                for (Future<Integer> future : futures) {
                    future.get();
                }
            } finally {
                segmentBitmap.recycle();
            }
        }
        } finally {
            // This shutdown runs even if an exception is thrown above.
            executor.shutdown();
        }

    }

    /**
     * Returns null unless the whole area lies inside the segment. For a 512-wide segment, x=256
     * with width 256 passes since 256 <= 512-256, while x=300 fails. Subtracting instead of adding
     * avoids int overflow in x+width.
     */
    private Bitmap cropFrame(StickerFrame frame, Bitmap elem) throws OutOfMemoryError {
        int x = frame.getArea().getPosition().getX();
        int y = frame.getArea().getPosition().getY();
        int width = frame.getArea().getSize().getWidth();
        int height = frame.getArea().getSize().getHeight();
        if (x < 0 || y < 0 || width <= 0 || height <= 0
                || x > elem.getWidth() - width || y > elem.getHeight() - height) {
            return null;
        }
        return Bitmap.createBitmap(elem, x, y, width, height);
    }

    /**
     * Writes the layout loadFrameRaw expects: a big-endian int format type 2, the length of the
     * serialized StickerFrameData, those bytes, then the PNG length and the PNG bytes.
     */
    private void saveFrame(Bitmap bitmap, File targetFile, StickerMetadata metadata, int frameIndex) throws IOException {
        targetFile.createNewFile();
        BufferedOutputStream output = new BufferedOutputStream(new FileOutputStream(targetFile, false));
        try {
        StickerFrameData frameData = StickerFrameData.fromMetadata(metadata, frameIndex);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ObjectOutputStream objectOutput = new ObjectOutputStream(byteArrayOutputStream);
        objectOutput.writeObject(frameData);
        byte[] objectBytes = byteArrayOutputStream.toByteArray();

        // format type
        output.write(Ints.toByteArray(2));
        // Guava writes big-endian ints, matching RandomAccessFile.readInt in loadFrameRaw.
        output.write(Ints.toByteArray(objectBytes.length));
        output.write(objectBytes);

        // data
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // PNG keeps alpha and ignores the quality value, so the frame is stored without loss.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        output.write(Ints.toByteArray(outputStream.size()));
        output.write(outputStream.toByteArray());

        IOUtils.closeQuietly(outputStream);
        IOUtils.closeQuietly(objectOutput);
        } finally {
            IOUtils.closeQuietly(output);
        }
    }

    /**
     * Rejects a segment whose range runs past the file end; with a 1000-byte file and length 200,
     * offset 800 passes and 801 returns null. Lengths above Integer.MAX_VALUE are rejected because
     * they cannot fit in one array.
     */
    private Bitmap loadSegment(StickerSegment segment, RandomAccessFile randomAccessFile) throws IOException {
        long size = segment.getLength();
        long start = segment.getOffset();
        if (size < 0 || start < 0 || size > Integer.MAX_VALUE || start > randomAccessFile.length() - size) {
            return null;
        }
        int length = (int) size;
        byte[] targetBytes = null;
        Bitmap targetBitmap = null;
        // Running out of memory while allocating or decoding gives a null bitmap, which
        // decodeFrames reports as a missing segment.
        try {
            targetBytes = new byte[length];
            RandomAccessFileUtil.read(randomAccessFile, targetBytes, start);
        } catch (OutOfMemoryError ignored) {
        }
        if (targetBytes != null) {
            try {
                switch (segment.getFormat()) {
                    // GIF segments throw UnsupportedOperationException, which is not caught here
                    // and aborts the decode.
                    case SIF_GIF: {
                        throw new UnsupportedOperationException();
                    }
                    case SIF_JPEG:
                    case SIF_PNG: {
                        targetBitmap = BitmapFactory.decodeByteArray(targetBytes, 0, targetBytes.length);
                        break;
                    }
                    case SIF_WEBP: {
                        targetBitmap = WebPBitmapLoader.decode(targetBytes);
                        break;
                    }
                }
            } catch (OutOfMemoryError ignored) {
            }
        }
        return targetBitmap;
    }

    /**
     * Reads as many bytes as the longest supported name, 8 for STICKER1, and returns the first
     * supported name that starts with what was read. If nothing matches it throws.
     */
    public String readFormat(RandomAccessFile randomAccessFile) throws IOException, IllegalArgumentException {
        int len = 0;
        for (String key : SUPPORTED_FORMATS) {
            len = Math.max(len, key.length());
        }
        byte[] formatBytes = new byte[len];
        randomAccessFile.read(formatBytes);
        String readFormat = StringUtils.fromBytes(formatBytes);
        for (String format : SUPPORTED_FORMATS) {
            if (format.startsWith(readFormat)) {
                return format;
            }
        }
        throw new IllegalArgumentException();
    }


    /**
     * The 8 bytes after the format name hold a big-endian offset to a 4-byte size followed by that
     * many bytes of Thrift metadata.
     */
    private StickerMetadata readMetadata(RandomAccessFile randomAccessFile) throws IOException, TException {
        StickerMetadata metadata;

        byte[] positionBytes = new byte[8];
        randomAccessFile.read(positionBytes);
        long position = Longs.fromByteArray(positionBytes);
        // The offset must leave room for the 4-byte size field before the end of the file.
        if (position < 0 || position > randomAccessFile.length() - dataSizeLength()) {
            throw new IllegalArgumentException("Wrong file format. Metadata not found.");
        }
        randomAccessFile.seek(position);
        byte[] dataSizeBytes = new byte[4];
        randomAccessFile.read(dataSizeBytes);
        int dataSize = Ints.fromByteArray(dataSizeBytes);
        // The size may not exceed the bytes left after the size field, which limits the metadata
        // array to the file's real length.
        if (dataSize < 0 || dataSize > randomAccessFile.length() - randomAccessFile.getFilePointer()) {
            throw new IllegalArgumentException("Wrong file format. Metadata not found.");
        }
        byte[] dataBytes = new byte[dataSize];
        randomAccessFile.read(dataBytes);
        metadata = parseMetadata(dataBytes);

        return metadata;
    }


    private static int dataSizeLength() {
        return 4;
    }

    /**
     * Uses the Thrift compact protocol, so the metadata must have been written with that protocol.
     */
    private StickerMetadata parseMetadata(byte[] metadata) throws TException {
        StickerMetadata sticker = null;
        TCompactProtocol.Factory protocolFactory = new TCompactProtocol.Factory();
        TDeserializer deserializer = new TDeserializer(protocolFactory);
        sticker = new StickerMetadata();
        deserializer.deserialize(sticker, metadata);
        return sticker;
    }

    /**
     * Returns null for a missing, empty or unreadable file; errors are logged rather than thrown.
     */
    static StickerFrameRaw loadFrameRaw(File targetFile) {
        StickerFrameRaw targetRaw = null;
        if (targetFile != null && targetFile.exists() && targetFile.length() > 0) {
            RandomAccessFile randomAccessFile = null;
            try {
                randomAccessFile = new RandomAccessFile(targetFile, "r");
                // Reads the header written by saveFrame: format type, then the size of the
                // serialized frame data.
                int formatType = randomAccessFile.readInt();
                int objectSize = randomAccessFile.readInt();
                if (objectSize < 0 || objectSize > randomAccessFile.length() - randomAccessFile.getFilePointer()) {
                    throw new IOException("Wrong file format. Frame data not found.");
                }
                byte[] objectBytes = new byte[objectSize];
                randomAccessFile.read(objectBytes);
                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(objectBytes);
                ObjectInputStream objectInput = new ObjectInputStream(byteArrayInputStream);
                StickerFrameData frameData = null;
                try {
                    frameData = (StickerFrameData) objectInput.readObject();
                } catch (Exception ex) {
                    LOG.error(ex.getMessage());
                }
                // If the frame data cannot be deserialized, the file is closed and deleted so it
                // is not read again.
                if (frameData != null) {
                    int totalBytes = randomAccessFile.readInt();
                    if (totalBytes < 0 || totalBytes > randomAccessFile.length() - randomAccessFile.getFilePointer()) {
                        throw new IOException("Wrong file format. Frame not found.");
                    }
                    Bitmap bitmap = null;
                    // Type 2 is a PNG as written by saveFrame; type 1 is raw ARGB_8888 pixels
                    // sized by the stored width and height. Any other type leaves the bitmap null
                    // and the method returns null.
                    switch (formatType) {
                        case 2: {
                            try {
                                byte[] bitmapBytes = new byte[totalBytes];
                                randomAccessFile.read(bitmapBytes);
                                bitmap = BitmapFactory.decodeByteArray(bitmapBytes, 0, bitmapBytes.length);
                            } catch (OutOfMemoryError ignore) {
                            }
                            break;
                        }
                        case 1: {
                            try {
                                byte[] bitmapBytes = new byte[totalBytes];
                                randomAccessFile.read(bitmapBytes);
                                bitmap = Bitmap.createBitmap(frameData.getWidth(), frameData.getHeight(), Bitmap.Config.ARGB_8888);
                                bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(bitmapBytes));
                            } catch (OutOfMemoryError ignore) {
                            }
                            break;
                        }
                    }
                    // A StickerFrameRaw is built only when both the frame data and the bitmap were
                    // read.
                    if (bitmap != null) {
                        targetRaw = new StickerFrameRaw();
                        targetRaw.setFrameData(frameData);
                        targetRaw.setBitmap(bitmap);
                    }
                } else {
                    // frame data could not be read: drop the cached file
                    try {
                        randomAccessFile.close();
                        targetFile.delete();
                    } catch (Exception ignore) {
                    }
                }
            } catch (Exception ex) {
                LOG.exception(ex.getMessage(), ex);
            } finally {
                if (randomAccessFile != null) {
                    try {
                        randomAccessFile.close();
                    } catch (Exception ex) {
                        LOG.exception(ex.getMessage(), ex);
                    }
                }
            }
        }
        return targetRaw;
    }
}
