package com.velrirel.uc;

import android.content.Context;

import com.velrirel.utils.VelriRelUtil;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Switches the channel as the README says, without rebuilding the assets: the app reads
 * channels/uc/sdkconfig in place of its own.
 */
@Implements(VelriRelUtil.class)
public class UcChannelConfig {

    @Implementation
    public static String getAssetFileString(Context context, String fileName) throws IOException {
        return Files.readString(Path.of("channels/uc", fileName));
    }
}
