/*
 * Read-only suspend queries on the book table that return its distinct classify values, the rows
 * with one given classify, or every row.
 */
package com.galvivex.module_read.room

import androidx.room.Dao
import androidx.room.Query

@Dao
interface BookDao {
    @Query("select distinct classify from book")
    suspend fun queryBookClassify():List<String>

    @Query("select * from book where classify = :classify")
    suspend fun queryBookByClassify(classify:String):List<BookEntity>

    @Query("select * from book")
    suspend fun queryAllBook():List<BookEntity>

}
