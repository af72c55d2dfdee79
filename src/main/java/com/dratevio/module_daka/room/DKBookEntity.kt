package com.dratevio.module_daka.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * id stays null until insert; Room then fills in the generated key.
 */
@Entity(tableName = "dakatable")
data class DKBookEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,

    var title: String,

    var author: String,

    var cover: String,

    var date: String,

    var isFinish: Boolean = false
)
