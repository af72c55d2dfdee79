/*
 * Defines the stored note row; a null id lets Room assign the key.
 */
package com.dratevio.module_note.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class NoteEntity(
    @PrimaryKey(autoGenerate = true) val id: Int? = null,
    val title: String,
    val content: String,
    val date: String
)
