/*
 * Implements ReadDao's insert, delete, update and observe operations on QingDan rows through Room.
 * The constructor builds three statement adapters that bind an entity's fields to fixed SQL.
 * insert, delete and update each run one adapter call inside a write transaction as suspending
 * calls. flow2 returns a Flow that reruns a full-table query and maps each row back to a QingDan.
 * All work shares the one RoomDatabase passed in.
 */
package com.galvivex.module_read.room;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReadDao_Impl implements ReadDao {
  private final RoomDatabase db;

  // Uses INSERT OR REPLACE, so a record whose id already exists overwrites that row instead of
  // failing.
  private final EntityInsertionAdapter<QingDan> insertionAdapterOfQingDan;

  // Matches rows by id only; the other fields of the record passed in are ignored.
  private final EntityDeletionOrUpdateAdapter<QingDan> deletionAdapterOfQingDan;

  // Rewrites every column of the row whose id matches the record's id.
  private final EntityDeletionOrUpdateAdapter<QingDan> updateAdapterOfQingDan;

  public ReadDao_Impl(final RoomDatabase db) {
    this.db = db;
    this.insertionAdapterOfQingDan = new EntityInsertionAdapter<QingDan>(db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `QingDan` (`id`,`title`,`author`,`desc`,`cover`,`hadRead`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final QingDan entity) {
        // A null id is bound as SQL NULL. The other five columns are bound straight from the
        // getters, so position n matches the nth column in the statement above.
        if (entity.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, entity.getId());
        }
        stmt.bindString(2, entity.getTitle());
        stmt.bindString(3, entity.getAuthor());
        stmt.bindString(4, entity.getDesc());
        stmt.bindString(5, entity.getCover());
        stmt.bindLong(6, entity.getHadRead());
      }
    };
    this.deletionAdapterOfQingDan = new EntityDeletionOrUpdateAdapter<QingDan>(db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `QingDan` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final QingDan entity) {
        // With a null id the WHERE clause becomes id = NULL, which SQL never treats as true, so no
        // row is deleted.
        if (entity.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, entity.getId());
        }
      }
    };
    this.updateAdapterOfQingDan = new EntityDeletionOrUpdateAdapter<QingDan>(db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `QingDan` SET `id` = ?,`title` = ?,`author` = ?,`desc` = ?,`cover` = ?,`hadRead` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final QingDan entity) {
        // Position 1 sets the new id in SET and position 7 is the WHERE key. Both come from the
        // same getId, so the update never changes a row's id. For a record with id 5, both
        // placeholders get 5.
        if (entity.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, entity.getId());
        }
        stmt.bindString(2, entity.getTitle());
        stmt.bindString(3, entity.getAuthor());
        stmt.bindString(4, entity.getDesc());
        stmt.bindString(5, entity.getCover());
        stmt.bindLong(6, entity.getHadRead());
        // The WHERE key needs its own null check; a null id matches no row, so the update affects
        // nothing.
        if (entity.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, entity.getId());
        }
      }
    };
  }

  @Override
  public Object insert(final QingDan record, final Continuation<? super Unit> completion) {
    // The true flag marks this as a write that runs in a transaction; the caller suspends on
    // completion until the Callable finishes.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful is only reached if the insert does not throw. endTransaction in
        // finally then commits, or rolls back after an exception, which propagates to the caller.
        db.beginTransaction();
        try {
          insertionAdapterOfQingDan.insert(record);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, completion);
  }

  @Override
  public Object delete(final QingDan record, final Continuation<? super Unit> completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handle returns the number of rows deleted, but the value is dropped, so deleting a
          // missing row completes without error.
          deletionAdapterOfQingDan.handle(record);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, completion);
  }

  @Override
  public Object update(final QingDan record, final Continuation<? super Unit> completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The row count from handle is ignored. A constraint violation under UPDATE OR ABORT
          // throws, and since setTransactionSuccessful is skipped, the transaction rolls back.
          updateAdapterOfQingDan.handle(record);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, completion);
  }

  @Override
  public Flow<List<QingDan>> flow2() {
    // SQLite table names are case-insensitive, so qingdan here reads the same table the adapters
    // write as QingDan.
    final String _sql = "SELECT * FROM qingdan";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room watches the qingdan table and reruns call whenever it changes, so collectors receive a
    // fresh full list after each insert, delete or update. The false flag means the query runs
    // outside a transaction.
    return CoroutinesRoom.createFlow(db, false, new String[] {"qingdan"}, new Callable<List<QingDan>>() {
      @Override
      public List<QingDan> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Columns are found by name, so their order in SELECT * does not matter; a missing
          // column throws IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfHadRead = CursorUtil.getColumnIndexOrThrow(_cursor, "hadRead");
          // getCount only sizes the list up front; rows are still added one at a time in the loop
          // below.
          final List<QingDan> _result = new ArrayList<QingDan>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QingDan _item;
            final Integer _tmpId;
            // id is read as a nullable Integer so a NULL column becomes null instead of 0; the
            // other columns are read without null checks.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpAuthor;
            _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            final String _tmpDesc;
            _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            final String _tmpCover;
            _tmpCover = _cursor.getString(_cursorIndexOfCover);
            final int _tmpHadRead;
            _tmpHadRead = _cursor.getInt(_cursorIndexOfHadRead);
            _item = new QingDan(_tmpId,_tmpTitle,_tmpAuthor,_tmpDesc,_tmpCover,_tmpHadRead);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even if a read or a constructor call throws
          // partway through the rows.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The one acquired statement is reused by every rerun of call and is only returned to
        // Room's pool when this Callable is garbage-collected.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // QingDan's columns need no type converters, so the list is empty.
    return Collections.emptyList();
  }
}
