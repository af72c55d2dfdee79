/*
 * Room access to the QingDan table: three suspend writes and one Flow that queries every row again
 * each time the table changes. An insert whose id already exists replaces that row instead of
 * failing.
 */
package com.galvivex.module_read.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface ReadDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(record: QingDan)

    @Delete
    suspend fun delete(record: QingDan)

    @Update
    suspend fun update(record: QingDan)

    @Query("SELECT * FROM qingdan")
    fun flow2(): Flow<List<QingDan>>
}
