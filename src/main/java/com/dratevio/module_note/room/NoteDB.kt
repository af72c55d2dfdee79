/*
 * Builds the note database lazily as a single shared Room instance stored in the file note.db. Its
 * DAO gives access to the note table. The application object must already be set when the first
 * call happens, or the !! throws.
 */
package com.dratevio.module_note.room

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.dokiwei.lib_base.app.BaseApplication

@Database(entities = [NoteEntity::class], version = 1,exportSchema = true, autoMigrations = [])
abstract class NoteDB : RoomDatabase() {
    abstract val dao: NoteDao

    companion object {
        @Volatile
        private var instance: NoteDB? = null

        fun getInstance(): NoteDB {
            // Double-checked locking: the volatile read skips the lock once the instance is built,
            // and the second check inside the lock stops two racing threads from each building a
            // database.
            return instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(BaseApplication.application!!, NoteDB::class.java, "note.db")
                    .build()
                    .apply { instance = this }
            }
        }
    }
}
