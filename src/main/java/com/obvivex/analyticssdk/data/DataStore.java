package com.obvivex.analyticssdk.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;
import android.os.Looper;

import com.obvivex.analyticssdk.core.SavedDataCallback;
import com.obvivex.analyticssdk.core.SdkConfig;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Sessions, pages and events in a SQLite database, kept until a report delivers them. Rows that
 * are stored when init opens the store come from an earlier run: they are the saved data, sent
 * at init; the others are the pending sessions, which the remote task sends while it is started.
 * A session or page stored again replaces its row, which is then sent again.
 */
public class DataStore {
    private static final String[] TABLES = {"session", "page", "event"};
    private static final long REMOTE_INTERVAL = 60 * 1000;
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static SQLiteOpenHelper helper;
    private static SavedDataCallback callback;

    private static final Runnable remoteTask = new Runnable() {
        @Override
        public void run() {
            handler.postDelayed(this, REMOTE_INTERVAL);
            callback.send();
        }
    };

    public static void init(Context context) {
        if (helper == null) {
            helper = new SQLiteOpenHelper(context, "analytics.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    db.execSQL("CREATE TABLE session (id TEXT PRIMARY KEY, start_time INTEGER, duration INTEGER,"
                            + " interval INTEGER, flag INTEGER, counter INTEGER, saved INTEGER DEFAULT 0)");
                    db.execSQL("CREATE TABLE page (session_id TEXT, name TEXT, referrer TEXT, start_time INTEGER,"
                            + " duration INTEGER, elapsed_time INTEGER, saved INTEGER DEFAULT 0,"
                            + " UNIQUE (session_id, name, start_time))");
                    db.execSQL("CREATE TABLE event (session_id TEXT, type TEXT, name TEXT, segment TEXT,"
                            + " timestamp INTEGER, saved INTEGER DEFAULT 0)");
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        ContentValues saved = new ContentValues();
        saved.put("saved", 1);
        for (String table : TABLES) {
            helper.getWritableDatabase().update(table, saved, null, null);
        }
    }

    /**
     * From now on the remote task sends the pending sessions through the callback.
     */
    public static void restore(SavedDataCallback callback) {
        DataStore.callback = callback;
        startRemoteTask();
    }

    /** Every minute the remote task sends the pending sessions; before restore it can't start. */
    public static void startRemoteTask() {
        if (callback != null) {
            handler.postDelayed(remoteTask, REMOTE_INTERVAL);
        }
    }

    public static void stopRemoteTask() {
        handler.removeCallbacks(remoteTask);
    }

    public static void saveSession(Session session) {
        ContentValues values = new ContentValues();
        values.put("id", session.id);
        values.put("start_time", session.startTime);
        values.put("duration", session.duration);
        values.put("interval", session.interval);
        values.put("flag", session.flag);
        values.put("counter", session.counter);
        put("session", values);
    }

    public static void updateSession(Session session) {
        saveSession(session);
    }

    public static void savePage(PageRecord page) {
        ContentValues values = new ContentValues();
        values.put("session_id", page.sessionId);
        values.put("name", page.name);
        values.put("referrer", page.referrer);
        values.put("start_time", page.startTime);
        values.put("duration", page.duration);
        values.put("elapsed_time", page.elapsedTime);
        put("page", values);
    }

    public static void updatePage(PageRecord page) {
        savePage(page);
    }

    public static void saveEvent(EventRecord event) {
        ContentValues values = new ContentValues();
        values.put("session_id", event.sessionId);
        values.put("type", event.type);
        values.put("name", event.name);
        values.put("segment", String.valueOf(JSONObject.wrap(event.segment)));
        values.put("timestamp", event.timestamp);
        put("event", values);
    }

    private static void put(String table, ContentValues values) {
        helper.getWritableDatabase().insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** The pending sessions, pages and events of this run; null when there are none. */
    public static ReportPayload buildSessionPayload(SdkConfig config, DeviceInfo deviceInfo) {
        return build(config, deviceInfo, "0");
    }

    /** The saved data of earlier runs; null when there is none. */
    public static ReportPayload buildExceptionPayload(SdkConfig config, DeviceInfo deviceInfo) {
        return build(config, deviceInfo, "1");
    }

    private static ReportPayload build(SdkConfig config, DeviceInfo deviceInfo, String saved) {
        ReportPayload payload = new ReportPayload(config, deviceInfo);
        for (String table : TABLES) {
            try (Cursor cursor = helper.getReadableDatabase().rawQuery(
                    "SELECT rowid, * FROM " + table + " WHERE saved = ?", new String[]{saved})) {
                while (cursor.moveToNext()) {
                    Map<String, Object> data = new LinkedHashMap<>();
                    data.put("kind", table);
                    for (int i = 1; i < cursor.getColumnCount(); i++) {
                        data.put(cursor.getColumnName(i), cursor.getType(i) == Cursor.FIELD_TYPE_INTEGER
                                ? (Object) cursor.getLong(i) : cursor.getString(i));
                    }
                    payload.getItems().add(new ReportPayload.Item(table, cursor.getLong(0), data));
                }
            }
        }
        return payload.getItems().isEmpty() ? null : payload;
    }

    /** Deletes the rows a report delivered. */
    public static void delete(List<ReportPayload.Item> items) {
        for (ReportPayload.Item item : items) {
            helper.getWritableDatabase().delete(item.table, "rowid = ?", new String[]{String.valueOf(item.rowId)});
        }
    }
}
