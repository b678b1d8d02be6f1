/*
 * Checks the VelriRel core singletons against the game host. It covers config loading and its init
 * failure, the ad code built from the config's adcode plus a channel stored in the APK Signing
 * Block, login data parsing and persistence, and the device UUID. Most tests start the game
 * through Host first, after which the config is readable; one reads it before that to reach the
 * failure path. The apk helper writes real signing-block bytes so PayloadReader is tested on an
 * actual file.
 */
package com.velrirel;

import com.ixvetor.miretec.Host;
import com.velrirel.callback.VelriRelCallbackManager;
import com.velrirel.utils.util.IDUtil;
import com.velrirel.utils.util.SPUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class VelriRelCoreTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final List<String> results = new ArrayList<>();

    @Before
    public void setUp() {
        Host.reset();
        // Every init result is recorded as "init code message", so a test can assert the exact
        // callbacks.
        VelriRelCallbackManager.getInstance().setInitCallback((code, msg) -> results.add("init " + code + " " + msg));
    }

    @Test
    public void configIsReadAtStart() throws Exception {
        // Before the game has started there is no config: the plugin lookup gives null and the
        // init callback fires with code 1001.
        assertNull(VelriRelConfig.getInstance().getPlugins("user"));
        assertEquals(List.of("init 1001 配置读取失败"), results);

        Host.startGame();
        assertEquals("1", VelriRelConfig.getInstance().getAppId());
        assertEquals("米瑞泰克", VelriRelConfig.getInstance().getAppName());
        // A plugin type absent from the config gives null, not an empty list.
        assertNull(VelriRelConfig.getInstance().getPlugins("share"));
    }

    /** A zip whose central directory is preceded by an APK Signing Block holding one ID-value pair. */
    private File apk(int id, String value) throws Exception {
        // The zip has one entry and no archive comment, so its End of Central Directory record is
        // exactly the last 22 bytes.
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("classes.dex"));
            out.write(new byte[]{1, 2, 3});
        }
        ByteBuffer file = ByteBuffer.wrap(zip.toByteArray()).order(ByteOrder.LITTLE_ENDIAN);
        int eocd = file.capacity() - 22;
        // Offset 16 of that record holds the start offset of the central directory.
        int centralDirectory = file.getInt(eocd + 16);
        byte[] payload = value.getBytes(StandardCharsets.UTF_8);
        // Block size excludes its own leading 8-byte field. It counts the 8-byte pair length plus
        // 4-byte ID (12), the value, the repeated 8-byte size and the 16-byte magic. For "ch42"
        // that is 12 + 4 + 8 + 16 = 40, so the buffer below is 48 bytes.
        long size = 12L + payload.length + 8 + 16;
        ByteBuffer block = ByteBuffer.allocate((int) size + 8).order(ByteOrder.LITTLE_ENDIAN);
        // Layout: size, pair length (ID plus value), ID, value, size again, magic.
        block.putLong(size).putLong(4 + payload.length).putInt(id).put(payload).putLong(size)
                .put("APK Sig Block 42".getBytes(StandardCharsets.US_ASCII));
        // The block goes just before the central directory, which moves later by the block's full
        // length. The end record is patched in the array before the bytes are copied out.
        file.putInt(eocd + 16, centralDirectory + block.capacity());
        File apk = folder.newFile();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Writes the entries, then the block, then the central directory and the patched end
        // record.
        bytes.write(file.array(), 0, centralDirectory);
        bytes.write(block.array());
        bytes.write(file.array(), centralDirectory, file.capacity() - centralDirectory);
        Files.write(apk.toPath(), bytes.toByteArray());
        return apk;
    }

    @Test
    public void adCodeIsAdcodeAndChannelFromSigningBlock() throws Exception {
        // sourceDir now points at the built file, whose ID 0x71777777 holds "ch42". The expected
        // ad code is the config's adcode followed by that channel.
        Host.startGame().get().getApplicationInfo().sourceDir = apk(0x71777777, "ch42").getPath();
        assertEquals("adch42", VelriRelConfig.getInstance().getAdCode());

        // a config without the optional adcode
        Field adCode = VelriRelConfig.class.getDeclaredField("adCode");
        adCode.setAccessible(true);
        adCode.set(VelriRelConfig.getInstance(), null);
        assertEquals("ch42", VelriRelConfig.getInstance().getAdCode());
    }

    @Test
    public void payloadReaderGivesNullWithoutBlockOrId() throws Exception {
        // An empty file has no signing block, and a block holding only ID 0x1234 has no pair for
        // the requested ID; both give null.
        assertNull(com.velrirel.adcode.PayloadReader.getString(folder.newFile(), 0x71777777));
        assertNull(com.velrirel.adcode.PayloadReader.getString(apk(0x1234, "x"), 0x71777777));
    }

    @Test
    public void loginDataFillsUserAndPersists() {
        Host.startGame();
        String login = "{\"topUserID\":7,\"topUserName\":\"top7\",\"sdkUserID\":\"s7\",\"sdkUserName\":\"n7\","
                + "\"platformID\":3,\"token\":\"t7\"}";
        VelriRelData data = VelriRelData.getInstance();
        // platformID is a JSON number but comes back as the string "3". The raw JSON is also
        // stored under top_login_data.
        data.setTopLoginData(login);
        assertEquals(7, data.getTopUserID());
        assertEquals("top7", data.getTopUserName());
        assertEquals("s7", data.getSaveUserId());
        assertEquals("3", data.getTopPlatformID());
        assertEquals("t7", data.getTopToken());
        assertEquals(login, SPUtils.getInstance().getString("top_login_data", ""));

        // An empty string leaves the fields set by the earlier login in place.
        data.setTopLoginData("");
        assertEquals("n7", data.getSdkUserName());
        assertEquals(7, data.getTopUserID());
    }

    @Test
    public void deviceUuidIsMadeOnceAndKept() {
        Host.startGame();
        String id = IDUtil.getDeviceUUID(VelriRel.getInstance().getContext());
        // Exactly 32 lowercase hex digits. The second call returns the same value, which is stored
        // under top_uuid.
        assertTrue(id.matches("[0-9a-f]{32}"));
        assertEquals(id, IDUtil.getDeviceUUID(VelriRel.getInstance().getContext()));
        assertEquals(id, SPUtils.getInstance().getString("top_uuid", null));
    }
}
