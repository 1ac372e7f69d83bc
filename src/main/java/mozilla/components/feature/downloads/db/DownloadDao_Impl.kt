/*
 * Implements the download store's database reads and writes on a RoomDatabase, with each suspend
 * method wrapping its work in a Callable passed to CoroutinesRoom.execute. Insert, delete, update
 * and delete-all each run inside an explicit transaction that is marked successful only after the
 * statement finishes, so a thrown exception ends it without committing. The insertion and update
 * adapters hold this object and read its shared status converter to turn DownloadState.Status into
 * an integer column. The list query uses the same converter to map that integer back while
 * building DownloadEntity objects row by row, newest created_at first.
 */
package mozilla.components.feature.downloads.db

import android.database.Cursor
import android.os.CancellationSignal

import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement

import java.util.concurrent.Callable

import mozilla.components.browser.state.state.content.DownloadState

/**
 * Every write below calls this in a finally block, so the transaction it began always ends: it
 * commits if setTransactionSuccessful ran and rolls back otherwise.
 */
private fun RoomDatabase.internalEndTransaction() = endTransaction()

class DownloadDao_Impl(
  __db: RoomDatabase
) : DownloadDao {
  // Internal so the adapters built in init, which receive this object, can call toId on it when
  // they bind a row.
  internal val __statusConverter: StatusConverter = StatusConverter()

  private val __db: RoomDatabase

  private val __insertionAdapterOfDownloadEntity: EntityInsertionAdapter<DownloadEntity>

  private val __deletionAdapterOfDownloadEntity: EntityDeletionOrUpdateAdapter<DownloadEntity>

  private val __updateAdapterOfDownloadEntity: EntityDeletionOrUpdateAdapter<DownloadEntity>

  private val __preparedStmtOfDeleteAllDownloads: SharedSQLiteStatement

  init {
    this.__db = __db
    // Passing this lets the adapter reach __statusConverter when it binds.
    this.__insertionAdapterOfDownloadEntity = DownloadInsertionAdapter(__db,this)
    this.__deletionAdapterOfDownloadEntity = DownloadDeletionAdapter(__db)
    this.__updateAdapterOfDownloadEntity = DownloadUpdateAdapter(__db,this)
    // A single prepared statement, reused by every deleteAllDownloads call through acquire and
    // release.
    this.__preparedStmtOfDeleteAllDownloads = DeleteAllDownloadsQuery(__db)
  }

  // Returns the rowid SQLite assigned to the new row; with INSERT OR ABORT, a row that breaks a
  // table constraint makes the call throw and the transaction roll back.
  public override suspend fun insert(entity: DownloadEntity): Long = CoroutinesRoom.execute(__db,true, object : Callable<Long> {
    public override fun call(): Long {
      __db.beginTransaction()
      try {
        val _result: Long = __insertionAdapterOfDownloadEntity.insertAndReturnId(entity)
        // Reached only if the insert did not throw; on an exception this is skipped, so
        // endTransaction rolls back.
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.internalEndTransaction()
      }
    }
  })

  // Deletes by id alone, since the other fields of entity are never bound; an id with no matching
  // row deletes nothing and raises no error.
  public override suspend fun delete(entity: DownloadEntity): Unit = CoroutinesRoom.execute(__db,true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __deletionAdapterOfDownloadEntity.handle(entity)
        __db.setTransactionSuccessful()
      } finally {
        __db.internalEndTransaction()
      }
    }
  })

  public override suspend fun deleteAllDownloads() {
    return CoroutinesRoom.execute(__db,true, object : Callable<Unit> {
      public override fun call() {
        // Acquire is paired with release in the outer finally, so the shared statement is handed
        // back even when the transaction throws.
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAllDownloads.acquire()
        try {
          __db.beginTransaction()
          try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
          } finally {
            __db.internalEndTransaction()
          }
        } finally {
          __preparedStmtOfDeleteAllDownloads.release(_stmt)
        }
      }
    })
  }

  // Finds the stored row by entity.id and overwrites all its columns; if no row has that id,
  // nothing changes and no error is raised.
  public override suspend fun update(entity: DownloadEntity): Unit = CoroutinesRoom.execute(__db,true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __updateAdapterOfDownloadEntity.handle(entity)
        __db.setTransactionSuccessful()
      } finally {
        __db.internalEndTransaction()
      }
    }
  })

  // An empty table yields an empty list rather than null.
  public override suspend fun getDownloadsList(): List<DownloadEntity> {
    val _sql: String = "SELECT * FROM downloads ORDER BY created_at DESC"
    // Zero bind arguments because the SQL has no placeholders; the query object is released in the
    // finally below.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    // false means no transaction is opened for this read, and the cancellation signal lets
    // cancelling the calling coroutine abort the running query.
    return CoroutinesRoom.execute(__db,false, _cancellationSignal, object : Callable<List<DownloadEntity>> {
      public override fun call(): List<DownloadEntity> {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          // Columns are found by name, so a missing column throws before any row is read instead
          // of producing shifted values.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfUrl: Int = getColumnIndexOrThrow(_cursor, "url")
          val _cursorIndexOfFileName: Int = getColumnIndexOrThrow(_cursor, "file_name")
          val _cursorIndexOfContentType: Int = getColumnIndexOrThrow(_cursor, "content_type")
          val _cursorIndexOfContentLength: Int = getColumnIndexOrThrow(_cursor, "content_length")
          val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "status")
          val _cursorIndexOfDestinationDirectory: Int = getColumnIndexOrThrow(_cursor,
              "destination_directory")
          val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "created_at")
          // Sized to the row count up front, so the list does not grow while it is filled.
          val _result: MutableList<DownloadEntity> = ArrayList<DownloadEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: DownloadEntity
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpUrl: String
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl)
            val _tmpFileName: String?
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName)
            }
            val _tmpContentType: String?
            if (_cursor.isNull(_cursorIndexOfContentType)) {
              _tmpContentType = null
            } else {
              _tmpContentType = _cursor.getString(_cursorIndexOfContentType)
            }
            // isNull is checked first because getLong would read a NULL content length as 0.
            val _tmpContentLength: Long?
            if (_cursor.isNull(_cursorIndexOfContentLength)) {
              _tmpContentLength = null
            } else {
              _tmpContentLength = _cursor.getLong(_cursorIndexOfContentLength)
            }
            val _tmpStatus: DownloadState.Status
            val _tmp: Int
            // Status is stored as an integer and mapped back through the same converter the
            // adapters use when they write it.
            _tmp = _cursor.getInt(_cursorIndexOfStatus)
            // An id without a matching status is treated as a corrupt row
            val _tmpStatusOrNull: DownloadState.Status? = __statusConverter.fromId(_tmp)
            // Throwing here aborts the whole read, so one unknown status value means no rows are
            // returned at all.
            if (_tmpStatusOrNull == null) {
              throw IllegalStateException("Expected NON-NULL 'mozilla.components.browser.state.state.content.DownloadState.Status', but it was NULL.")
            }
            _tmpStatus = _tmpStatusOrNull
            val _tmpDestinationDirectory: String
            _tmpDestinationDirectory = _cursor.getString(_cursorIndexOfDestinationDirectory)
            val _tmpCreatedAt: Long
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt)
            // Values are passed by position: id, url, fileName, contentType, contentLength,
            // status, destinationDirectory, createdAt.
            _item = DownloadEntity(_tmpId,_tmpUrl,_tmpFileName,_tmpContentType,_tmpContentLength,_tmpStatus,_tmpDestinationDirectory,_tmpCreatedAt)
            _result.add(_item)
          }
          return _result
        } finally {
          // Runs on success and on any throw, closing the cursor and returning the query object to
          // Room's pool.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }
}
