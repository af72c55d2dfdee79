/*
 * Keeps one Room database over the book table, opened through getInstance and, on first creation,
 * filled from a bundled asset database file.
 */
package com.galvivex.module_read.room

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.dokiwei.lib_base.app.BaseApplication

@Database(entities = [BookEntity::class], version = 1, exportSchema = false)
abstract class BookDB : RoomDatabase() {
    abstract val dao: BookDao

    companion object {
        @Volatile
        private var instance: BookDB? = null
        /**
         * The lock and the second null check stop concurrent first calls from building two
         * instances.
         */
        fun getInstance(): BookDB = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(BaseApplication.application!!, BookDB::class.java, "book.db").
            createFromAsset("lovestoriesmodel.db")
                .build().apply { instance = this }
        }
    }
}
