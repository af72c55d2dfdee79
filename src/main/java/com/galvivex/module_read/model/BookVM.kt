/*
 * Gives the reading screens book data: three queries run the book DAO on the IO dispatcher and
 * deliver results to callbacks on the main thread, while two asset helpers load cover bitmaps and
 * decrypted JSON text synchronously on the caller's thread. A callback never runs if the
 * ViewModel's scope is cancelled first.
 */
package com.galvivex.module_read.model

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.viewModelScope
import com.galvivex.module_read.R
import com.galvivex.module_read.room.BookDB
import com.galvivex.module_read.room.BookEntity
import com.dokiwei.lib_base.app.BaseApplication
import com.dokiwei.lib_base.app.BaseViewModel
import com.dokiwei.lib_base.recycler.decrypt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BookVM : BaseViewModel() {

    /**
     * The database is fetched on the first query, not when the ViewModel is built.
     */
    private val dao by lazy { BookDB.getInstance().dao }

    fun queryAllBook(callback: (result: List<BookEntity>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = dao.queryAllBook()
            withContext(Dispatchers.Main) {
                callback(result)
            }
        }
    }

    fun queryBookClassify(callback: (result: List<String>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = dao.queryBookClassify()
            withContext(Dispatchers.Main) {
                callback(result)
            }
        }
    }

    fun queryBookByClassify(classify: String, callback: (result: List<BookEntity>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = dao.queryBookByClassify(classify)
            withContext(Dispatchers.Main) {
                callback(result)
            }
        }
    }

    /**
     * A name such as "abc" opens book/cover/abc.jpg, and a failed open becomes null rather than an
     * exception.
     */
    fun readCoverFileFromAssets(fileName: String): Bitmap {
        val assets = BaseApplication.getApplication()!!.assets
        val inputStream = runCatching {
            assets.open("book/cover/$fileName.jpg")
        }.getOrNull()

        if (inputStream != null) return inputStream.use { BitmapFactory.decodeStream(it) }

        // Fall back to the error image when the cover asset is missing
        return BitmapFactory.decodeResource(BaseApplication.getApplication()!!.resources, R.mipmap.icon_load_error)
    }

    /**
     * Unlike covers, a missing file throws here, and the whole text is read before decrypt is
     * applied.
     */
    fun readJsonFileFromAssets(fileName: String): String {
        return BaseApplication.getApplication()!!.assets.open("book/json/$fileName.json").bufferedReader().use { it.readText().decrypt() }
    }
}
