/*
 * Lazily builds one shared Room database, daka.db, holding the book table and exposing its DAO;
 * the first getInstance() call needs the application context already set.
 */
package com.dratevio.module_daka.room

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.dokiwei.lib_base.app.BaseApplication

@Database(
    entities = [DKBookEntity::class],
    version = 1,
    exportSchema = false
)
abstract class DaKaDB : RoomDatabase() {
    abstract fun getDaKaDao(): DaKaDao

    companion object {
        @Volatile
        private var instance: DaKaDB? = null
        fun getInstance(): DaKaDB {

            // The volatile read skips the lock once the database is built; the second check inside
            // the lock stops two threads from both building one.
            if (instance == null) {
                synchronized(this) {
                    instance = instance ?: Room
                        .databaseBuilder(
                            BaseApplication.application!!,
                            DaKaDB::class.java,
                            "daka.db"
                        )
                        .build()
                }
            }
            return instance!!
        }
    }
}
