/*
 * Extracts one payload from the ID-value pairs stored in an APK's signing block and returns it as
 * raw bytes or as a UTF-8 string. Each call reopens the file and rereads every pair through
 * ApkUtil, then picks the requested id. An I/O failure or a missing block becomes null rather than
 * an exception.
 */
package com.velrirel.adcode;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.Map;

public final class PayloadReader {

  private PayloadReader() {}

  /** Gets the payload from the Payload Block in APK Signing Block as a String. */
  public static String getString(File apk, int id) {
    byte[] bytes = get(apk, id);
    if (bytes != null) {
      try {
        return new String(bytes, "UTF-8");
      } catch (UnsupportedEncodingException e) {
        e.printStackTrace();
      }
    }
    return null;
  }

  public static byte[] get(File apk, int id) {
    Map<Integer, ByteBuffer> results = getAll(apk);
    if (results == null) {
      return null;

    } else {
      ByteBuffer payload = results.get(id);
      return payload == null ? null : getBytes(payload);
    }
  }

  /**
   * Copies only the readable window of a heap buffer, e.g. arrayOffset 4, position 2 and limit 6
   * copy array indexes 6 to 9.
   */
  private static byte[] getBytes(ByteBuffer p) {
    byte[] buf = p.array();
    int offset = p.arrayOffset();
    return Arrays.copyOfRange(buf, offset + p.position(), offset + p.limit());
  }

  // 读取 apk 签名块中的所有 ID-值 对
  private static Map<Integer, ByteBuffer> getAll(File apk) {
    Map<Integer, ByteBuffer> map = null;
    RandomAccessFile file = null;
    FileChannel channel = null;
    try {
      file = new RandomAccessFile(apk, "r");
      channel = file.getChannel();

      // 定位 apk 签名块
      Pair<ByteBuffer, Long> pair = ApkUtil.findApkSigningBlock(channel);
      map = ApkUtil.findIdValues(pair.getFirst());
    } catch (IOException e) {
    } catch (SignatureNotFoundException e) {
    } finally {
      // silent
      if (channel != null) {
        // Channel and file are closed in separate try blocks so a failure closing one still closes
        // the other; close errors are ignored.
        try {
          channel.close();
        } catch (IOException ignored) {
        }
      }

      if (file != null) {
        try {
          file.close();
        } catch (IOException ignored) {
        }
      }
    }
    return map;
  }
}
