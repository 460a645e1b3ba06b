/*
 * Top-level Thrift struct that groups a list of StickerFrame and a list of StickerSegment records
 * with four int counters. read() builds both lists element by element from a TProtocol, handing
 * each element to its own read(), and write() emits them back with their size prefix, followed by
 * the counters as plain I32 fields. Presence of a list is its non-nullness, while each of the four
 * counters has a bit in a BitSet. The copy constructor clones every element, so a copy can be
 * edited without touching the source.
 */
package kr.co.talvatix.between.sdk.thrift.sticker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * The metadata at the end of a sticker file: frames, segments and playback counts.
 */
public class StickerMetadata implements TBase<StickerMetadata, StickerMetadata._Fields>, Serializable, Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("StickerMetadata");

  /**
   * Field ids 1 to 6 here, the _Fields constants and the case labels in read() must stay in step;
   * changing one id alone would make stored data land in the wrong field or be skipped.
   */
  private static final TField FRAMES_FIELD_DESC = new TField("frames", TType.LIST, (short)1);
  private static final TField SEGMENTS_FIELD_DESC = new TField("segments", TType.LIST, (short)2);
  private static final TField FRAME_COUNT_FIELD_DESC = new TField("frameCount", TType.I32, (short)3);
  private static final TField LOOP_COUNT_FIELD_DESC = new TField("loopCount", TType.I32, (short)4);
  private static final TField THUMBNAIL_IDX_FIELD_DESC = new TField("thumbnailIdx", TType.I32, (short)5);
  private static final TField REPRESENTATIVE_FRAME_INDEX_FIELD_DESC = new TField("representativeFrameIndex", TType.I32, (short)6);

  public List<StickerFrame> frames;
  public List<StickerSegment> segments;
  public int frameCount;
  public int loopCount;
  public int thumbnailIdx;
  public int representativeFrameIndex;
  /**
   * Bits 0 to 3 mark frameCount, loopCount, thumbnailIdx and representativeFrameIndex as set; the
   * lists need no bit since null already means absent.
   */
  private BitSet __isset_bit_vector = new BitSet(4);

  public enum _Fields implements TFieldIdEnum {
    FRAMES((short)1, "frames"),
    SEGMENTS((short)2, "segments"),
    FRAME_COUNT((short)3, "frameCount"),
    LOOP_COUNT((short)4, "loopCount"),
    THUMBNAIL_IDX((short)5, "thumbnailIdx"),
    REPRESENTATIVE_FRAME_INDEX((short)6, "representativeFrameIndex");

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    /**
     * Linear scan over six constants; ids outside 1 to 6 return null.
     */
    public static _Fields findByThriftId(int fieldId) {
      for (_Fields field : values()) {
        if (field._thriftId == fieldId) {
          return field;
        }
      }
      return null;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }
  }

  public StickerMetadata() {
  }

  /**
   * Each list is rebuilt with the source's size as capacity and every element copied through its
   * own copy constructor, so the new object shares neither the lists nor their elements; a null
   * list stays null.
   */
  public StickerMetadata(StickerMetadata other) {
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.frames != null) {
      this.frames = new ArrayList<StickerFrame>(other.frames.size());
      for (StickerFrame element : other.frames) {
        this.frames.add(new StickerFrame(element));
      }
    }
    if (other.segments != null) {
      this.segments = new ArrayList<StickerSegment>(other.segments.size());
      for (StickerSegment element : other.segments) {
        this.segments.add(new StickerSegment(element));
      }
    }
    // Counters are copied by value; their presence came over with the BitSet OR above, which on
    // the fresh empty set equals a plain copy.
    this.frameCount = other.frameCount;
    this.loopCount = other.loopCount;
    this.thumbnailIdx = other.thumbnailIdx;
    this.representativeFrameIndex = other.representativeFrameIndex;
  }

  public StickerMetadata deepCopy() {
    return new StickerMetadata(this);
  }

  /**
   * Drops both lists rather than emptying them, so isSetFrames() turns false and any list the
   * caller still holds is left as it was.
   */
  public void clear() {
    this.frames = null;
    this.segments = null;
    setFrameCountIsSet(false);
    this.frameCount = 0;
    setLoopCountIsSet(false);
    this.loopCount = 0;
    setThumbnailIdxIsSet(false);
    this.thumbnailIdx = 0;
    setRepresentativeFrameIndexIsSet(false);
    this.representativeFrameIndex = 0;
  }

  /**
   * Returns 0 for a null list, so callers can size loops without a null check; an empty list also
   * gives 0, and isSetFrames() is the way to tell the two apart.
   */
  public int getFramesSize() {
    return (this.frames == null) ? 0 : this.frames.size();
  }

  /**
   * Returns the live list, not a copy: changes through it show up in this object and in the next
   * write().
   */
  public List<StickerFrame> getFrames() {
    return this.frames;
  }

  /**
   * Stores the given list by reference, so later changes by the caller are seen here.
   */
  public StickerMetadata setFrames(List<StickerFrame> frames) {
    this.frames = frames;
    return this;
  }

  public boolean isSetFrames() {
    return this.frames != null;
  }

  public int getSegmentsSize() {
    return (this.segments == null) ? 0 : this.segments.size();
  }

  public List<StickerSegment> getSegments() {
    return this.segments;
  }

  public StickerMetadata setSegments(List<StickerSegment> segments) {
    this.segments = segments;
    return this;
  }

  public boolean isSetSegments() {
    return this.segments != null;
  }

  public int getFrameCount() {
    return this.frameCount;
  }

  /**
   * Each counter setter also raises its presence bit, e.g. setLoopCount(0) makes isSetLoopCount()
   * true although the value equals the default.
   */
  public StickerMetadata setFrameCount(int frameCount) {
    this.frameCount = frameCount;
    setFrameCountIsSet(true);
    return this;
  }

  public boolean isSetFrameCount() {
    return __isset_bit_vector.get(0);
  }

  public void setFrameCountIsSet(boolean value) {
    __isset_bit_vector.set(0, value);
  }

  public int getLoopCount() {
    return this.loopCount;
  }

  public StickerMetadata setLoopCount(int loopCount) {
    this.loopCount = loopCount;
    setLoopCountIsSet(true);
    return this;
  }

  public boolean isSetLoopCount() {
    return __isset_bit_vector.get(1);
  }

  public void setLoopCountIsSet(boolean value) {
    __isset_bit_vector.set(1, value);
  }

  public int getThumbnailIdx() {
    return this.thumbnailIdx;
  }

  public StickerMetadata setThumbnailIdx(int thumbnailIdx) {
    this.thumbnailIdx = thumbnailIdx;
    setThumbnailIdxIsSet(true);
    return this;
  }

  public boolean isSetThumbnailIdx() {
    return __isset_bit_vector.get(2);
  }

  public void setThumbnailIdxIsSet(boolean value) {
    __isset_bit_vector.set(2, value);
  }

  public int getRepresentativeFrameIndex() {
    return this.representativeFrameIndex;
  }

  public StickerMetadata setRepresentativeFrameIndex(int representativeFrameIndex) {
    this.representativeFrameIndex = representativeFrameIndex;
    setRepresentativeFrameIndexIsSet(true);
    return this;
  }

  public boolean isSetRepresentativeFrameIndex() {
    return __isset_bit_vector.get(3);
  }

  public void setRepresentativeFrameIndexIsSet(boolean value) {
    __isset_bit_vector.set(3, value);
  }

  /**
   * For a counter, null clears only its bit and leaves the number in place; for a list, null
   * unsets the field. Lists are cast unchecked, so wrong element types surface only later, when an
   * element is used.
   */
  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case FRAMES:
      setFrames((List<StickerFrame>) value);
      break;
    case SEGMENTS:
      setSegments((List<StickerSegment>) value);
      break;
    case FRAME_COUNT:
      if (value == null) {
        setFrameCountIsSet(false);
      } else {
        setFrameCount((Integer) value);
      }
      break;
    case LOOP_COUNT:
      if (value == null) {
        setLoopCountIsSet(false);
      } else {
        setLoopCount((Integer) value);
      }
      break;
    case THUMBNAIL_IDX:
      if (value == null) {
        setThumbnailIdxIsSet(false);
      } else {
        setThumbnailIdx((Integer) value);
      }
      break;
    case REPRESENTATIVE_FRAME_INDEX:
      if (value == null) {
        setRepresentativeFrameIndexIsSet(false);
      } else {
        setRepresentativeFrameIndex((Integer) value);
      }
      break;
    }
  }

  /**
   * Counters come back autoboxed as Integer even when unset, so an unset loopCount reads as 0.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case FRAMES:
      return getFrames();
    case SEGMENTS:
      return getSegments();
    case FRAME_COUNT:
      return getFrameCount();
    case LOOP_COUNT:
      return getLoopCount();
    case THUMBNAIL_IDX:
      return getThumbnailIdx();
    case REPRESENTATIVE_FRAME_INDEX:
      return getRepresentativeFrameIndex();
    }
    throw new IllegalStateException();
  }

  /**
   * A null field is rejected up front; the trailing throw is reached only if a constant has no
   * case.
   */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
    case FRAMES:
      return isSetFrames();
    case SEGMENTS:
      return isSetSegments();
    case FRAME_COUNT:
      return isSetFrameCount();
    case LOOP_COUNT:
      return isSetLoopCount();
    case THUMBNAIL_IDX:
      return isSetThumbnailIdx();
    case REPRESENTATIVE_FRAME_INDEX:
      return isSetRepresentativeFrameIndex();
    }
    throw new IllegalStateException();
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Compares in field-id order, checking presence before value each time: a side with frames null
   * sorts before one with frames set. List comparison is delegated to TBaseHelper, and counters
   * are compared only when both are set.
   */
  public int compareTo(StickerMetadata other) {
    int lastComparison;
    lastComparison = Boolean.valueOf(isSetFrames()).compareTo(other.isSetFrames());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFrames()) {
      lastComparison = TBaseHelper.compareTo(this.frames, other.frames);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSegments()).compareTo(other.isSetSegments());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSegments()) {
      lastComparison = TBaseHelper.compareTo(this.segments, other.segments);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFrameCount()).compareTo(other.isSetFrameCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFrameCount()) {
      lastComparison = TBaseHelper.compareTo(this.frameCount, other.frameCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLoopCount()).compareTo(other.isSetLoopCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLoopCount()) {
      lastComparison = TBaseHelper.compareTo(this.loopCount, other.loopCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetThumbnailIdx()).compareTo(other.isSetThumbnailIdx());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetThumbnailIdx()) {
      lastComparison = TBaseHelper.compareTo(this.thumbnailIdx, other.thumbnailIdx);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRepresentativeFrameIndex()).compareTo(other.isSetRepresentativeFrameIndex());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRepresentativeFrameIndex()) {
      lastComparison = TBaseHelper.compareTo(this.representativeFrameIndex, other.representativeFrameIndex);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Loops over fields until STOP; order on the wire does not matter, and a wrong type or unknown
   * id is skipped whole by TProtocolUtil.skip. Fields not present keep their current values, so
   * reading into a reused object leaves its old data in place unless clear() is called first.
   */
  public void read(TProtocol iprot) throws TException {
    iprot.readStructBegin();
    while (true) {
      TField field = iprot.readFieldBegin();
      if (field.type == TType.STOP) {
        break;
      }
      switch (field.id) {
        case 1:
          if (field.type == TType.LIST) {
            TList list = iprot.readListBegin();
            // The element count from the list header sets the capacity, and exactly that many
            // StickerFrame structs are then read in sequence before readListEnd().
            this.frames = new ArrayList<StickerFrame>(list.size);
            for (int i = 0; i < list.size; ++i) {
              StickerFrame element = new StickerFrame();
              element.read(iprot);
              this.frames.add(element);
            }
            iprot.readListEnd();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2:
          if (field.type == TType.LIST) {
            TList list = iprot.readListBegin();
            // Same pattern for segments: a new list replaces any earlier one, so a second
            // occurrence of id 2 in the stream wins.
            this.segments = new ArrayList<StickerSegment>(list.size);
            for (int i = 0; i < list.size; ++i) {
              StickerSegment element = new StickerSegment();
              element.read(iprot);
              this.segments.add(element);
            }
            iprot.readListEnd();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3:
          if (field.type == TType.I32) {
            setFrameCount(iprot.readI32());
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 4:
          if (field.type == TType.I32) {
            setLoopCount(iprot.readI32());
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 5:
          if (field.type == TType.I32) {
            setThumbnailIdx(iprot.readI32());
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 6:
          if (field.type == TType.I32) {
            setRepresentativeFrameIndex(iprot.readI32());
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        default:
          TProtocolUtil.skip(iprot, field.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }

  /**
   * Lists are written only when non-null, each as a STRUCT list with its size first; an empty list
   * is still written, with size 0, and reads back as an empty list rather than null.
   */
  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    if (this.frames != null) {
      oprot.writeFieldBegin(FRAMES_FIELD_DESC);
      oprot.writeListBegin(new TList(TType.STRUCT, this.frames.size()));
      for (StickerFrame element : this.frames) {
        element.write(oprot);
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
    if (this.segments != null) {
      oprot.writeFieldBegin(SEGMENTS_FIELD_DESC);
      oprot.writeListBegin(new TList(TType.STRUCT, this.segments.size()));
      for (StickerSegment element : this.segments) {
        element.write(oprot);
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
    // All four counters are written whatever their presence bits say, so an unset counter goes out
    // as 0 and comes back marked as set.
    oprot.writeFieldBegin(FRAME_COUNT_FIELD_DESC);
    oprot.writeI32(this.frameCount);
    oprot.writeFieldEnd();
    oprot.writeFieldBegin(LOOP_COUNT_FIELD_DESC);
    oprot.writeI32(this.loopCount);
    oprot.writeFieldEnd();
    oprot.writeFieldBegin(THUMBNAIL_IDX_FIELD_DESC);
    oprot.writeI32(this.thumbnailIdx);
    oprot.writeFieldEnd();
    oprot.writeFieldBegin(REPRESENTATIVE_FRAME_INDEX_FIELD_DESC);
    oprot.writeI32(this.representativeFrameIndex);
    oprot.writeFieldEnd();
    // The STOP field closes the struct for read(), which loops until it sees one.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }
}
