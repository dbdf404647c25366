/*
 * Maps MessageBean objects to rows of the MESSAGE_BEAN table and back, for greenDAO's AbstractDao.
 * Static methods create and drop the table. The bindValues pair writes an entity's fields into a
 * statement by position, and the readEntity pair and readKey rebuild them from a cursor starting
 * at a given column offset. The Properties ordinals, the column order in createTable, the bind
 * positions (ordinal plus one) and the cursor offsets all follow one order, so a column added or
 * moved must change in each place. The Long id is the key.
 */
package dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import bean.MessageBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MESSAGE_BEAN", written as the greenDAO generator writes it.
 */
public class MessageBeanDao extends AbstractDao<MessageBean, Long> {

    public static final String TABLENAME = "MESSAGE_BEAN";

    /**
     * Properties of entity MessageBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, stored in column _id. Ordinal 0 is also the cursor offset
         * readKey reads, and bind position 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property PublishDate = new Property(2, String.class, "publishDate", false, "PUBLISH_DATE");
        public final static Property Content = new Property(3, String.class, "content", false, "CONTENT");
        public final static Property IsRead = new Property(4, boolean.class, "isRead", false, "IS_READ");
        public final static Property IsDelete = new Property(5, boolean.class, "isDelete", false, "IS_DELETE");
    }

    public MessageBeanDao(DaoConfig config) {
        super(config);
    }

    public MessageBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "MESSAGE_BEAN"
        // (...), so a table that already exists is left alone instead of raising an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"PUBLISH_DATE\" TEXT," + // 2: publishDate
                "\"CONTENT\" TEXT," + // 3: content
                "\"IS_READ\" INTEGER NOT NULL ," + // 4: isRead
                "\"IS_DELETE\" INTEGER NOT NULL );"); // 5: isDelete
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MessageBean entity) {
        // Bindings are cleared first because a null field is skipped rather than bound. Without
        // the clear, a reused statement would keep the previous entity's value at that position.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
        String publishDate = entity.getPublishDate();
        if (publishDate != null) {
            stmt.bindString(3, publishDate);
        }
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
        // The flags are always bound, as 1 or 0, to match the NOT NULL INTEGER columns IS_READ and
        // IS_DELETE.
        stmt.bindLong(5, entity.getIsRead() ? 1L : 0L);
        stmt.bindLong(6, entity.getIsDelete() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MessageBean entity) {
        // Binds exactly as the DatabaseStatement overload does, for a raw SQLite statement; a
        // change to one must be made in the other.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
        String publishDate = entity.getPublishDate();
        if (publishDate != null) {
            stmt.bindString(3, publishDate);
        }
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
        stmt.bindLong(5, entity.getIsRead() ? 1L : 0L);
        stmt.bindLong(6, entity.getIsDelete() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of the id column; an SQL NULL id reads back as null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MessageBean readEntity(Cursor cursor, int offset) {
        // Reads the columns in schema order from offset. The id and the text fields become null on
        // SQL NULL. Each flag compares the stored short with zero, so a stored 1 reads true and 0
        // reads false.
        return new MessageBean(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // publishDate
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // content
                cursor.getShort(offset + 4) != 0, // isRead
                cursor.getShort(offset + 5) != 0 // isDelete
        );
    }

    @Override
    public void readEntity(Cursor cursor, MessageBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPublishDate(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setContent(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIsRead(cursor.getShort(offset + 4) != 0);
        entity.setIsDelete(cursor.getShort(offset + 5) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(MessageBean entity, long rowId) {
        // After an insert, the row id SQLite assigned becomes the entity's id, so a bean inserted
        // with a null id holds its key afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MessageBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MessageBean entity) {
        // Tells only whether the id is set; the entity itself must not be null here.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
