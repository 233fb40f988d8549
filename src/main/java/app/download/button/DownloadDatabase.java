/*
 * Keeps one SQLite row per game id and mirrors every row in an in-memory map that the constructor
 * fills once through load(). Reads are served from the map and hand out the same DownloadEntity
 * object each time. save and delete change the map and the table together while holding the
 * instance lock. During loading, correctStatus checks each status against the installed packages
 * and the file on disk, and rows it changed are written back after the cursor closes.
 */
package app.download.button;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.dalsalor.common.db.entity.DownloadEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 游戏下载记录的数据库（一张表，一个游戏一行）。
 * <p>
 * 打开时把所有记录读进内存，之后的查询都从内存返回同一个记录对象；写入同时落到内存和磁盘。
 * 打开时顺便校正状态：上次进程结束时还在下载或等待的记录改为暂停，已安装/已卸载按系统里的包重新判断。
 */
public class DownloadDatabase extends SQLiteOpenHelper {

    private static final String DB_NAME = "game_download.db";
    private static final int DB_VERSION = 1;
    private static final String TABLE = "download";

    /**
     * volatile so the double-checked getInstance publishes a fully built instance, whose
     * constructor has already run load().
     */
    private static volatile DownloadDatabase instance;

    /**
     * getInstance passes the application context; it is used for package lookups and to reach
     * DownloadController.
     */
    private final Context context;
    /** 内存中的记录，按加入顺序；key 为 gameId */
    private final Map<Integer, DownloadEntity> entities = new LinkedHashMap<>();

    public static DownloadDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadDatabase.class) {
                // The second check inside the lock makes sure two racing first callers build and
                // load only one instance.
                if (instance == null) {
                    instance = new DownloadDatabase(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * @return 已打开的数据库，还没打开时为 null
     */
    public static DownloadDatabase getInstanceOrNull() {
        // Takes no lock and creates nothing, so it is null until getInstance or initDatabase has
        // run once.
        return instance;
    }

    /**
     * 启动时打开数据库并把记录读进内存
     */
    public static void initDatabase(Context context) {
        // Called for its side effect: the first call builds the instance and loads every row, and
        // later calls change nothing.
        getInstance(context);
    }

    /**
     * @return 包名为 packageName 的应用是否已安装
     */
    public static boolean isInstalled(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            // Flag 0 asks for no extra package details; only whether the lookup throws
            // NameNotFoundException matters.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * load() runs inside the constructor, so the first getInstance call opens and reads the
     * database on the calling thread.
     */
    DownloadDatabase(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        this.context = context;
        load();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // game_id is the primary key, so save's update-then-insert keeps one row per game;
        // create_time is written only on insert and orders load().
        db.execSQL("CREATE TABLE " + TABLE + " ("
                + "game_id INTEGER PRIMARY KEY, "
                + "game_name TEXT, "
                + "icon TEXT, "
                + "url TEXT, "
                + "md5 TEXT, "
                + "package_name TEXT, "
                + "package_type INTEGER, "
                + "platform_id INTEGER, "
                + "is_game INTEGER, "
                + "status INTEGER, "
                + "offset_bytes INTEGER, "
                + "total_bytes INTEGER, "
                + "path TEXT, "
                + "create_time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    private void load() {
        List<DownloadEntity> changed = new ArrayList<>();
        // Ordered by create_time so the LinkedHashMap holds games in the order they were first
        // saved, which getAllDownloads returns.
        try (Cursor cursor = getReadableDatabase().query(TABLE, null, null, null, null, null, "create_time ASC")) {
            while (cursor.moveToNext()) {
                DownloadEntity entity = new DownloadEntity();
                entity.setGameId(cursor.getInt(cursor.getColumnIndexOrThrow("game_id")));
                entity.setGameName(cursor.getString(cursor.getColumnIndexOrThrow("game_name")));
                entity.setIcon(cursor.getString(cursor.getColumnIndexOrThrow("icon")));
                entity.setUrl(cursor.getString(cursor.getColumnIndexOrThrow("url")));
                entity.setMd5(cursor.getString(cursor.getColumnIndexOrThrow("md5")));
                entity.setPackageName(cursor.getString(cursor.getColumnIndexOrThrow("package_name")));
                entity.setPackageType(cursor.getInt(cursor.getColumnIndexOrThrow("package_type")));
                entity.setPlatformId(cursor.getInt(cursor.getColumnIndexOrThrow("platform_id")));
                entity.setIsGame(cursor.getInt(cursor.getColumnIndexOrThrow("is_game")));
                entity.setStatus(cursor.getInt(cursor.getColumnIndexOrThrow("status")));
                entity.setOffset(cursor.getLong(cursor.getColumnIndexOrThrow("offset_bytes")));
                entity.setTotal(cursor.getLong(cursor.getColumnIndexOrThrow("total_bytes")));
                entity.setPath(cursor.getString(cursor.getColumnIndexOrThrow("path")));
                // Corrected entities are only collected here and written back after the try block
                // has closed the cursor.
                if (correctStatus(entity)) {
                    changed.add(entity);
                }
                synchronized (this) {
                    entities.put(entity.getGameId(), entity);
                }
            }
        }
        // Each entity is already in the map, so save leaves the map as it is and updates the
        // existing row, keeping its create_time.
        for (DownloadEntity entity : changed) {
            save(entity);
        }
    }

    /**
     * 校正读出的状态，返回是否改动了
     */
    private boolean correctStatus(DownloadEntity entity) {
        int status = entity.getStatus();
        int corrected = status;
        // Statuses 1, 6 and 13 always become 7, whatever the package or file state.
        if (status == 1 || status == 6 || status == 13) {
            // 进程已结束，没有任务在跑
            corrected = 7;
        } else if (status == 2 && isInstalled(context, entity.getPackageName())) {
            // Example: status 2 whose package is found by isInstalled becomes 3.
            corrected = 3;
        } else if (status == 3 && !TextUtils.isEmpty(entity.getPackageName())
                && !isInstalled(context, entity.getPackageName())) {
            // Example: status 3, package not installed, path points to an existing file gives 2; a
            // null path or a missing file gives 4.
            corrected = entity.getPath() != null && new File(entity.getPath()).exists() ? 2 : 4;
        }
        entity.setStatus(corrected);
        // True only when the status moved, e.g. 1 to 7; a status matching no branch, such as 5,
        // returns false.
        return corrected != status;
    }

    /**
     * Returns the shared map object, or null if the game has no row; edits to it reach disk only
     * through save.
     */
    public synchronized DownloadEntity getDownloadEntity(int gameId) {
        return entities.get(gameId);
    }

    /**
     * getByGameId, queryByGameId, getEntity and the int findByGameId all return the same lookup.
     */
    public DownloadEntity getByGameId(int gameId) {
        return getDownloadEntity(gameId);
    }

    public DownloadEntity queryByGameId(int gameId) {
        return getDownloadEntity(gameId);
    }

    public DownloadEntity getEntity(int gameId) {
        return getDownloadEntity(gameId);
    }

    public DownloadEntity findByGameId(int gameId) {
        return getDownloadEntity(gameId);
    }

    public DownloadEntity findByGameId(String gameId) {
        try {
            // Integer.parseInt throws NumberFormatException for null, non-numeric or
            // out-of-int-range text, so those give null like an unknown game.
            return getDownloadEntity(Integer.parseInt(gameId));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * @return 包名为 packageName 的记录
     */
    public synchronized List<DownloadEntity> getByPackageName(String packageName) {
        // Several games may share a package, hence a list; a null packageName matches nothing and
        // gives an empty list.
        List<DownloadEntity> list = new ArrayList<>();
        for (DownloadEntity entity : entities.values()) {
            if (packageName != null && packageName.equals(entity.getPackageName())) {
                list.add(entity);
            }
        }
        return list;
    }

    /**
     * @return 所有记录，按加入的先后
     */
    public synchronized List<DownloadEntity> getAllDownloads() {
        // A new list, so callers can iterate after the lock is released while save or delete
        // change the map; the entities in it are still shared.
        return new ArrayList<>(entities.values());
    }

    public List<DownloadEntity> getAllEntities() {
        return getAllDownloads();
    }

    /**
     * 新增或更新一条记录
     */
    public void save(DownloadEntity entity) {
        // create_time is left out here, so an update keeps the row's original time and only a
        // first insert sets it.
        ContentValues values = new ContentValues();
        values.put("game_id", entity.getGameId());
        values.put("game_name", entity.getGameName());
        values.put("icon", entity.getIcon());
        values.put("url", entity.getUrl());
        values.put("md5", entity.getMd5());
        values.put("package_name", entity.getPackageName());
        values.put("package_type", entity.getPackageType());
        values.put("platform_id", entity.getPlatformId());
        values.put("is_game", entity.getIsGame());
        values.put("status", entity.getStatus());
        values.put("offset_bytes", entity.getOffset());
        values.put("total_bytes", entity.getTotal());
        values.put("path", entity.getPath());
        synchronized (this) {
            DownloadEntity old = entities.get(entity.getGameId());
            // If the map holds a different object for this id, it is replaced so later lookups
            // return the caller's object.
            if (old != entity) {
                entities.put(entity.getGameId(), entity);
            }
            SQLiteDatabase db = getWritableDatabase();
            int rows = db.update(TABLE, values, "game_id = ?", new String[]{String.valueOf(entity.getGameId())});
            // No row was updated, so this game has no row yet and is inserted with the current
            // time.
            if (rows == 0) {
                values.put("create_time", System.currentTimeMillis());
                db.insert(TABLE, null, values);
            }
        }
    }

    /**
     * 删除一条记录
     */
    public synchronized void delete(DownloadEntity entity) {
        // Map and table change under the same lock; an id with no row removes nothing.
        entities.remove(entity.getGameId());
        getWritableDatabase().delete(TABLE, "game_id = ?", new String[]{String.valueOf(entity.getGameId())});
    }

    /**
     * 网络断开：暂停所有下载中和等待中的任务（状态 14）
     */
    public void pauseAll() {
        // Only forwards to DownloadController using the stored context; this class changes no rows
        // itself here.
        DownloadController.getInstance(context).pauseAll();
    }

    /**
     * 网络恢复：继续因断网暂停的任务
     */
    public void resumeAll() {
        DownloadController.getInstance(context).resumeAll();
    }
}
