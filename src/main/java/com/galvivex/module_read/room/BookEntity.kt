/*
 * Room row of the book table, keyed by an id the caller supplies rather than one Room generates;
 * getShowBook in ReadVM reads these rows.
 */
package com.galvivex.module_read.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "book")
data class BookEntity(
    @PrimaryKey val id: Int,
    val title: String,
    val author: String,
    val cover: String,
    val classify: String
)
