/*
 * Holds an AVC decoder configuration record (the avcC payload of MP4 files) and converts it to and
 * from bytes. The ByteBuffer constructor parses the header bytes and the SPS and PPS lists. For
 * the high profiles 100, 110, 122 and 144 it also parses the chroma and bit depth extension.
 * writeTo emits the same layout in the same order, and getSize predicts its byte count. Packed
 * fields use mp4parser's bit reader and writer, and reserved bits are kept in the padding fields
 * so a parsed record writes back unchanged.
 */
package video.avc;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.coremedia.iso.IsoTypeWriter;

import com.googlecode.mp4parser.boxes.mp4.objectdescriptors.BitReaderBuffer;
import com.googlecode.mp4parser.boxes.mp4.objectdescriptors.BitWriterBuffer;
import com.coremedia.iso.IsoTypeReader;

public class AvcDecoderConfigRecord {
    public int configurationVersion;
    public int avcProfileIndication;
    public int profileCompatibility;
    public int avcLevelIndication;
    public int lengthSizeMinusOne;
    /**
     * Cleared by the parsing constructor when fewer than 4 bytes follow the PPS list; writeTo and
     * getSize then skip the extension even for high profiles.
     */
    public boolean hasExts = true;
    public int chromaFormat = 1;
    public int bitDepthLumaMinus8 = 0;
    public int bitDepthChromaMinus8 = 0;

    public List<byte[]> spsList = new ArrayList<byte[]>();
    public List<byte[]> ppsList = new ArrayList<byte[]>();
    public List<byte[]> spsExtList = new ArrayList<byte[]>();

    /**
     * Reserved bits are kept as read; the defaults set every bit of each field, for example 63
     * fills 6 bits and 7 fills 3.
     */
    public int lengthSizeMinusOnePaddingBits = 63;
    public int spsCountPaddingBits = 7;
    public int chromaFormatPaddingBits = 63;
    public int bitDepthLumaPaddingBits = 31;
    public int bitDepthChromaPaddingBits = 31;

    public AvcDecoderConfigRecord() {
    }

    public void writeTo(ByteBuffer buffer) {
        IsoTypeWriter.writeUInt8(buffer, configurationVersion);
        IsoTypeWriter.writeUInt8(buffer, avcProfileIndication);
        IsoTypeWriter.writeUInt8(buffer, profileCompatibility);
        IsoTypeWriter.writeUInt8(buffer, avcLevelIndication);

        // Each pair of writeBits calls below fills exactly 8 bits, so the SPS entries start on a
        // byte boundary in the same buffer.
        BitWriterBuffer sw = new BitWriterBuffer(buffer);
        sw.writeBits(lengthSizeMinusOnePaddingBits, 6);
        sw.writeBits(lengthSizeMinusOne, 2);
        sw.writeBits(spsCountPaddingBits, 3);
        sw.writeBits(spsList.size(), 5);
        for (byte[] sps : spsList) {
            IsoTypeWriter.writeUInt16(buffer, sps.length);
            buffer.put(sps);
        }
        // Unlike the SPS count, the PPS count takes a whole byte.
        IsoTypeWriter.writeUInt8(buffer, ppsList.size());
        for (byte[] pps : ppsList) {
            IsoTypeWriter.writeUInt16(buffer, pps.length);
            buffer.put(pps);
        }

        if (hasExts) {
            if ((avcProfileIndication == 100) || (avcProfileIndication == 110) ||
                    (avcProfileIndication == 122) || (avcProfileIndication == 144) ) {
                // A fresh writer is started because the entries above were written straight to the
                // buffer.
                sw = new BitWriterBuffer(buffer);
                sw.writeBits(chromaFormatPaddingBits, 6);
                sw.writeBits(chromaFormat, 2);
                sw.writeBits(bitDepthLumaPaddingBits, 5);
                sw.writeBits(bitDepthLumaMinus8, 3);
                sw.writeBits(bitDepthChromaPaddingBits, 5);
                sw.writeBits(bitDepthChromaMinus8, 3);
                // A count byte is written before the SPS extension entries, as the
                // constructor reads one.
                IsoTypeWriter.writeUInt8(buffer, spsExtList.size());
                for (byte[] spsExt : spsExtList) {
                    IsoTypeWriter.writeUInt16(buffer, spsExt.length);
                    buffer.put(spsExt);
                }
            }
        }
    }

    public long getSize() {
        // The 6 covers the four header bytes, the length size byte and the SPS count byte; each
        // entry adds a 2-byte length. One 10-byte SPS and one 4-byte PPS at profile 66 give 6 + 12
        // + 1 + 6 = 25.
        long size = 6;
        for (byte[] sps : spsList) {
            size += 2 + sps.length;
        }
        size += 1;
        for (byte[] pps : ppsList) {
            size += 2 + pps.length;
        }
        if (hasExts) {
            if ((avcProfileIndication == 100) || (avcProfileIndication == 110) ||
                    (avcProfileIndication == 122) || (avcProfileIndication == 144) ) {
                // Three bytes of chroma and bit depth fields plus the extension count byte.
                size += 4;
                for (byte[] spsExt : spsExtList) {
                    size += 2 + spsExt.length;
                }
            }
        }
        return size;
    }


    @Override
    public String toString() {
        return "AvcDecoderConfigurationRecord{" +
                "configurationVersion=" + configurationVersion +
                ", avcProfileIndication=" + avcProfileIndication +
                ", profileCompatibility=" + profileCompatibility +
                ", avcLevelIndication=" + avcLevelIndication +
                ", lengthSizeMinusOne=" + lengthSizeMinusOne +
                ", hasExts=" + hasExts +
                ", chromaFormat=" + chromaFormat +
                ", bitDepthLumaMinus8=" + bitDepthLumaMinus8 +
                ", bitDepthChromaMinus8=" + bitDepthChromaMinus8 +
                ", lengthSizeMinusOnePaddingBits=" + lengthSizeMinusOnePaddingBits +
                ", numberOfSequenceParameterSetsPaddingBits=" + spsCountPaddingBits +
                ", chromaFormatPaddingBits=" + chromaFormatPaddingBits +
                ", bitDepthLumaMinus8PaddingBits=" + bitDepthLumaPaddingBits +
                ", bitDepthChromaMinus8PaddingBits=" + bitDepthChromaPaddingBits +
                '}';
    }

    /**
     * Reads fields in the order writeTo writes them, advancing the position of data; each list
     * entry is a 16-bit length followed by that many bytes.
     */
    public AvcDecoderConfigRecord(ByteBuffer data) {
        configurationVersion = IsoTypeReader.readUInt8(data);
        avcProfileIndication = IsoTypeReader.readUInt8(data);
        profileCompatibility = IsoTypeReader.readUInt8(data);
        avcLevelIndication = IsoTypeReader.readUInt8(data);
        BitReaderBuffer bs = new BitReaderBuffer(data);
        lengthSizeMinusOnePaddingBits = bs.readBits(6);
        lengthSizeMinusOne = bs.readBits(2);
        spsCountPaddingBits = bs.readBits(3);
        int numOfSequenceParameterSets = bs.readBits(5);
        for (int i = 0; i < numOfSequenceParameterSets; i++) {
            byte[] nal = new byte[IsoTypeReader.readUInt16(data)];
            data.get(nal);
            spsList.add(nal);
        }
        long numOfPictureParameterSets = IsoTypeReader.readUInt8(data);
        for (int i = 0; i < numOfPictureParameterSets; i++) {
            byte[] nal = new byte[IsoTypeReader.readUInt16(data)];
            data.get(nal);
            ppsList.add(nal);
        }
        // With fewer than 4 bytes left there is no room for the three extension bytes and their
        // count.
        if (data.remaining() < 4) {
            hasExts = false;
        }
        // Profiles 100, 110, 122 and 144 carry the chroma format and bit depth extension
        if (hasExts && ((avcProfileIndication == 100) || (avcProfileIndication == 110) ||
                (avcProfileIndication == 122) || (avcProfileIndication == 144) )) {
            bs = new BitReaderBuffer(data);
            chromaFormatPaddingBits = bs.readBits(6);
            chromaFormat = bs.readBits(2);
            bitDepthLumaPaddingBits = bs.readBits(5);
            bitDepthLumaMinus8 = bs.readBits(3);
            bitDepthChromaPaddingBits = bs.readBits(5);
            bitDepthChromaMinus8 = bs.readBits(3);
            long numOfSequenceParameterSetExt = IsoTypeReader.readUInt8(data);
            for (int i = 0; i < numOfSequenceParameterSetExt; i++) {
                byte[] nal = new byte[IsoTypeReader.readUInt16(data)];
                data.get(nal);
                spsExtList.add(nal);
            }
        } else {
            // Marks the extension fields as absent with -1, both for other profiles and when
            // hasExts is false; writeTo does not write them in either case.
            bitDepthChromaMinus8 = bitDepthLumaMinus8 = chromaFormat = -1;
        }

    }
}
