/*
 * Room access to the book table: suspend writes and exact-date lookups, one as a Flow that
 * re-emits on table changes, one as a direct list.
 */
package com.dratevio.module_daka.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface DaKaDao {
    /**
     * REPLACE means an insert whose id already exists overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: DKBookEntity)

    @Delete
    suspend fun delete(entity: DKBookEntity)

    @Update
    suspend fun update(entity: DKBookEntity)

    @Query("SELECT * FROM dakatable WHERE date = :date")
    fun getDKBookByDate(date: String): Flow<MutableList<DKBookEntity>>

    @Query("SELECT * FROM dakatable WHERE date = :date")
    fun getDKBookByDate2(date: String): MutableList<DKBookEntity>
}
