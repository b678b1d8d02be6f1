package com.velrirel.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class VelriRelUtil {

    /**
     * The whole asset as UTF-8 text.
     */
    public static String getAssetFileString(Context context, String fileName) throws IOException {
        try (InputStream in = context.getAssets().open(fileName)) {
            return readString(in);
        }
    }

    /**
     * The rest of the stream as UTF-8 text.
     */
    public static String readString(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toString(StandardCharsets.UTF_8.name());
    }

    /**
     * The app's string resource of that name.
     */
    public static String getString(Context context, String name) {
        return context.getString(context.getResources().getIdentifier(name, "string", context.getPackageName()));
    }
}
