/*
 * Maps VideoHistory objects to rows of the six-column VIDEO_HISTORY SQLite table for greenDAO's
 * AbstractDao, which makes the calls. On insert or update, AbstractDao calls one of the two
 * bindValues overloads to copy the fields into statement parameters 1 to 6. On query, it calls
 * readKey or readEntity with a cursor offset that points at the first of the six columns.
 * Properties, createTable, bindValues and readEntity must list the columns in the same order,
 * because a change in one shifts every later value in the others. After an insert,
 * updateKeyAfterInsert writes the new SQLite row id back into the entity.
 */
package com.sysato.androidclient.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;

public class VideoHistoryDao extends AbstractDao<VideoHistory, Long> {

    public static final String TABLENAME = "VIDEO_HISTORY";

    /**
     * Properties of entity VideoHistory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {

        /**
         * The key is a primitive long, so bindValues binds it on every insert and the entity's
         * current value is what gets stored in _id.
         */
        public final static org.greenrobot.greendao.Property Id = new org.greenrobot.greendao.Property(0, long.class, "id", true, "_id");

        public final static org.greenrobot.greendao.Property VideoId = new org.greenrobot.greendao.Property(1, String.class, "videoId", false, "VIDEO_ID");

        public final static org.greenrobot.greendao.Property VideoUrl = new org.greenrobot.greendao.Property(2, String.class, "videoUrl", false, "VIDEO_URL");

        public final static org.greenrobot.greendao.Property CreatedAt = new org.greenrobot.greendao.Property(3, long.class, "createdAt", false, "CREATED_AT");

        /**
         * VideoProgress and VideoProgressRaw are boxed Integers, so they can hold null and match
         * nullable INTEGER columns.
         */
        public final static org.greenrobot.greendao.Property VideoProgress = new org.greenrobot.greendao.Property(4, Integer.class, "videoProgress", false, "VIDEO_PROGRESS");

        public final static org.greenrobot.greendao.Property VideoProgressRaw = new org.greenrobot.greendao.Property(5, Integer.class, "videoProgressRaw", false, "VIDEO_PROGRESS_RAW");
    }

    public VideoHistoryDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // Passing true makes creation a no-op when the table already exists, so the call can
        // safely be repeated.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"VIDEO_HISTORY\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"VIDEO_ID\" TEXT," + // 1: videoId
                "\"VIDEO_URL\" TEXT," + // 2: videoUrl
                "\"CREATED_AT\" INTEGER NOT NULL ," + // 3: createdAt
                "\"VIDEO_PROGRESS\" INTEGER," + // 4: videoProgress
                "\"VIDEO_PROGRESS_RAW\" INTEGER);"); // 5: videoProgressRaw
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VIDEO_HISTORY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, VideoHistory entity) {
        // Statements are reused between entities, and a null field skips its bind; without
        // clearing, a previous entity's value would stay at that index instead of becoming NULL.
        stmt.clearBindings();

        stmt.bindLong(1, entity.getId());

        String videoId = entity.getVideoId();
        if (videoId != null) {
            stmt.bindString(2, videoId);
        }

        String videoUrl = entity.getVideoUrl();
        if (videoUrl != null) {
            stmt.bindString(3, videoUrl);
        }
        stmt.bindLong(4, entity.getCreatedAt());

        Integer videoProgress = entity.getVideoProgress();
        if (videoProgress != null) {
            stmt.bindLong(5, videoProgress);
        }

        Integer videoProgressRaw = entity.getVideoProgressRaw();
        if (videoProgressRaw != null) {
            stmt.bindLong(6, videoProgressRaw);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, VideoHistory entity) {
        // This is the same binding for Android's SQLiteStatement; both overloads must stay
        // identical in indexes and null handling.
        stmt.clearBindings();

        stmt.bindLong(1, entity.getId());

        String videoId = entity.getVideoId();
        if (videoId != null) {
            stmt.bindString(2, videoId);
        }

        String videoUrl = entity.getVideoUrl();
        if (videoUrl != null) {
            stmt.bindString(3, videoUrl);
        }
        stmt.bindLong(4, entity.getCreatedAt());

        Integer videoProgress = entity.getVideoProgress();
        if (videoProgress != null) {
            stmt.bindLong(5, videoProgress);
        }

        Integer videoProgressRaw = entity.getVideoProgressRaw();
        if (videoProgressRaw != null) {
            stmt.bindLong(6, videoProgressRaw);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public VideoHistory readEntity(Cursor cursor, int offset) {
        // The offset lets the row sit inside a wider result: at offset 0 columns 0 to 5 are read,
        // and at offset 3 columns 3 to 8. The isNull checks turn SQL NULL into Java null rather
        // than 0 or an empty string.
        VideoHistory entity = new VideoHistory(
                cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // videoId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // videoUrl
                cursor.getLong(offset + 3), // createdAt
                cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // videoProgress
                cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5) // videoProgressRaw
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(VideoHistory entity, long rowId) {
        // rowId is the id SQLite reports for the inserted row, and it is copied into the entity so
        // later updates and deletes address the same row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(VideoHistory entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Every call throws, so nothing can rely on hasKey for this entity type.
     */
    @Override
    public boolean hasKey(VideoHistory entity) {
        // Cannot compare by ID
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
