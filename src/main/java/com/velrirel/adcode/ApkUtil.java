package com.velrirel.adcode;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Locates the APK Signing Block, which sits just before the ZIP central directory:
 * size (uint64), ID-value pairs, size again (uint64), magic "APK Sig Block 42". All numbers are
 * little-endian.
 */
final class ApkUtil {
  private static final int EOCD_MIN_SIZE = 22;
  private static final int EOCD_SIGNATURE = 0x06054b50;
  private static final long MAGIC_LO = 0x20676953204b5041L;
  private static final long MAGIC_HI = 0x3234206b636f6c42L;

  private ApkUtil() {}

  private static ByteBuffer read(FileChannel channel, long position, int size) throws IOException {
    ByteBuffer buffer = ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
    while (buffer.hasRemaining()) {
      if (channel.read(buffer, position + buffer.position()) < 0) {
        throw new IOException("unexpected end of file");
      }
    }
    buffer.flip();
    return buffer;
  }

  /** Offset of the central directory, from the End of Central Directory record. */
  private static long findCentralDirectoryOffset(FileChannel channel) throws IOException, SignatureNotFoundException {
    long fileSize = channel.size();
    if (fileSize < EOCD_MIN_SIZE) {
      throw new SignatureNotFoundException("not a zip file");
    }
    int tailSize = (int) Math.min(fileSize, EOCD_MIN_SIZE + 0xffff);
    ByteBuffer tail = read(channel, fileSize - tailSize, tailSize);
    for (int eocd = tailSize - EOCD_MIN_SIZE; eocd >= 0; eocd--) {
      if (tail.getInt(eocd) == EOCD_SIGNATURE
          && (tail.getShort(eocd + 20) & 0xffff) == tailSize - EOCD_MIN_SIZE - eocd) {
        return tail.getInt(eocd + 16) & 0xffffffffL;
      }
    }
    throw new SignatureNotFoundException("no End of Central Directory record");
  }

  /** The whole signing block, from its first size field to the magic, and its offset in the file. */
  public static Pair<ByteBuffer, Long> findApkSigningBlock(FileChannel channel)
      throws IOException, SignatureNotFoundException {
    long centralDirectory = findCentralDirectoryOffset(channel);
    if (centralDirectory < 32) {
      throw new SignatureNotFoundException("no room for an APK Signing Block");
    }
    ByteBuffer footer = read(channel, centralDirectory - 24, 24);
    if (footer.getLong(8) != MAGIC_LO || footer.getLong(16) != MAGIC_HI) {
      throw new SignatureNotFoundException("no APK Signing Block magic");
    }
    long size = footer.getLong(0);
    long offset = centralDirectory - size - 8;
    if (size < 24 || size > Integer.MAX_VALUE - 8 || offset < 0) {
      throw new SignatureNotFoundException("bad APK Signing Block size: " + size);
    }
    ByteBuffer block = read(channel, offset, (int) (size + 8));
    if (block.getLong(0) != size) {
      throw new SignatureNotFoundException("APK Signing Block sizes differ");
    }
    return new Pair<>(block, offset);
  }

  /** The ID-value pairs of a signing block; each value is a view into the block. */
  public static Map<Integer, ByteBuffer> findIdValues(ByteBuffer block) throws SignatureNotFoundException {
    ByteBuffer pairs = block.duplicate().order(ByteOrder.LITTLE_ENDIAN);
    pairs.position(8).limit(block.capacity() - 24);
    Map<Integer, ByteBuffer> values = new LinkedHashMap<>();
    while (pairs.remaining() >= 8) {
      long length = pairs.getLong();
      if (length < 4 || length > pairs.remaining()) {
        throw new SignatureNotFoundException("bad ID-value pair length: " + length);
      }
      int id = pairs.getInt();
      ByteBuffer value = pairs.slice();
      value.limit((int) length - 4);
      values.put(id, value);
      pairs.position(pairs.position() + (int) length - 4);
    }
    return values;
  }
}
