/*
 * Declares the note table's suspend writes and a Flow read, which Room implements.
 */
package com.dratevio.module_note.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface NoteDao {

    /**
     * A note whose id matches an existing row replaces that row, so an insert can also act as an
     * overwrite.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(record: NoteEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(record: NoteEntity)

    @Delete
    suspend fun delete(record: NoteEntity)

    /**
     * Room re-emits the whole list each time the table changes, so collectors stay current without
     * polling.
     */
    @Query("SELECT * FROM NoteEntity")
    fun flow2(): Flow<List<NoteEntity>>
}
