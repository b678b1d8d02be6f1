package com.velrirel.adcode;

import com.velrirel.VelriRel;

import java.io.File;

public class AdChannel {
  /** ID of the channel entry that packaging writes into the APK Signing Block. */
  public static final int CHANNEL_BLOCK_ID = 0x71777777;

  /**
   * The channel written into the installed APK's signing block, or the default when it has none.
   */
  public static String getChannel(String defaultChannel) {
    String apk = VelriRel.getInstance().getContext().getApplicationInfo().sourceDir;
    String channel = apk == null ? null : PayloadReader.getString(new File(apk), CHANNEL_BLOCK_ID);
    return channel == null ? defaultChannel : channel;
  }
}
