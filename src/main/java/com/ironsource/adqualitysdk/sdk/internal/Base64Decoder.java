package com.ironsource.adqualitysdk.sdk.internal;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class Base64Decoder {

    public static byte[] decode(String value) {
        byte[] data = value.getBytes();
        int length = data.length;
        int len = length * 3 / 4;
        byte[] outBuff = new byte[len];
        int[] decodeTable = Base64Table.decodeTable;

        // characters read in the current group of four; 4 and 5 while reading padding
        int state = 0;
        int shiftVal = 0;
        int pos = 0;
        int outBuffPosn = 0;
        decoding:
        {
            loop:
            while (pos < length) {
                if (state == 0) {
                    // fast path: four valid characters at once
                    while (pos + 4 <= length) {
                        shiftVal = decodeTable[data[pos] & 0xff] << 18
                                | decodeTable[data[pos + 1] & 0xff] << 12
                                | decodeTable[data[pos + 2] & 0xff] << 6
                                | decodeTable[data[pos + 3] & 0xff];
                        if (shiftVal < 0) {
                            break;
                        }

                        outBuff[outBuffPosn + 2] = (byte) shiftVal;
                        outBuff[outBuffPosn + 1] = (byte) (shiftVal >> 8);
                        outBuff[outBuffPosn] = (byte) (shiftVal >> 16);
                        outBuffPosn += 3;
                        pos += 4;
                    }
                    if (pos >= length) {
                        break loop;
                    }
                }

                // -1 entries are skipped, -2 marks padding
                int dVal = decodeTable[data[pos++] & 0xff];

                switch (state) {
                case 0:
                    if (dVal >= 0) {
                        state++;
                        shiftVal = dVal;
                    } else if (dVal != -1) {
                        break decoding;
                    }
                    break;
                case 1:
                    if (dVal < 0) {
                        if (dVal != -1) {
                            break decoding;
                        }
                    } else {
                        shiftVal = (shiftVal << 6) | dVal;
                        state++;
                    }
                    break;
                case 2:
                    if (dVal < 0) {
                        if (dVal == -2) {
                            /* end detected */
                            outBuff[outBuffPosn] = (byte) (shiftVal >> 4);
                            state = 4;
                            outBuffPosn++;
                        } else if (dVal != -1) {
                            break decoding;
                        }
                    } else {
                        shiftVal = (shiftVal << 6) | dVal;
                        state++;
                    }
                    break;
                case 3:
                    if (dVal >= 0) {
                        shiftVal = (shiftVal << 6) | dVal;

                        outBuff[outBuffPosn + 2] = (byte) shiftVal;
                        outBuff[outBuffPosn + 1] = (byte) (shiftVal >> 8);
                        outBuff[outBuffPosn] = (byte) (shiftVal >> 16);

                        outBuffPosn += 3;
                        state = 0;
                    } else if (dVal == -2) {
                        outBuff[outBuffPosn + 1] = (byte) (shiftVal >> 2);
                        outBuff[outBuffPosn] = (byte) (shiftVal >> 10);
                        outBuffPosn += 2;
                        state = 5;
                    } else if (dVal != -1) {
                        break decoding;
                    }
                    break;
                case 4:
                    if (dVal == -2) {
                        state++;
                    } else if (dVal != -1) {
                        break decoding;
                    }
                    break;
                case 5:
                    if (dVal != -1) {
                        break decoding;
                    }
                    break;
                default:
                    break;
                }
            }

            switch (state) {
            case 1:
            case 4:
                break decoding;
            case 2:
                outBuff[outBuffPosn++] = (byte) (shiftVal >> 4);
                break;
            case 3:
                outBuff[outBuffPosn++] = (byte) (shiftVal >> 10);
                outBuff[outBuffPosn++] = (byte) (shiftVal >> 2);
                break;
            default:
                break;
            }

            if (outBuffPosn == len) {
                return outBuff;
            }

            byte[] out = new byte[outBuffPosn];
            System.arraycopy(outBuff, 0, out, 0, outBuffPosn);
            return out;
        }
        throw new IllegalArgumentException(StringFog.decrypt("", ""));
    }
}
