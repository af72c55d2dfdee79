/*
 * Keeps one Room database of QingDan rows in read.db, created empty and shared through
 * getInstance.
 */
package com.galvivex.module_read.room

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.dokiwei.lib_base.app.BaseApplication

@Database(entities = [QingDan::class], version = 1, exportSchema = false)
abstract class ReadDB : RoomDatabase() {
    abstract val dao: ReadDao

    companion object {
        @Volatile
        private var instance: ReadDB? = null
        /**
         * Once the database is built, the volatile field returns it without locking; the recheck
         * inside synchronized stops two threads from each building one.
         */
        fun getInstance(): ReadDB = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(BaseApplication.application!!, ReadDB::class.java, "read.db")
                .build().apply { instance = this }
        }
    }
}
