/*
 * Room row; a null id lets Room assign one on insert, and hadRead stays 0 until the edit dialog
 * flips it to 1.
 */
package com.galvivex.module_read.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class QingDan(
    @PrimaryKey(autoGenerate = true) val id: Int?,
    val title: String,
    val author: String,
    val desc: String,
    val cover: String,
    val hadRead: Int = 0
)
