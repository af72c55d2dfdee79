/*
 * View model for the book list of a month, backed by the DAO of the DaKaDB singleton. Writes and
 * reads run on the IO dispatcher in viewModelScope, so they stop when the view model is cleared.
 * Results reach callbacks on the main thread.
 */
package com.dratevio.module_daka.model

import androidx.lifecycle.viewModelScope
import com.dratevio.module_daka.room.DKBookEntity
import com.dratevio.module_daka.room.DaKaDB
import com.dokiwei.lib_base.app.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DaKaVM : BaseViewModel() {
    private val daKaDao by lazy {
        DaKaDB.getInstance().getDaKaDao()
    }

    // The month last asked for: lists of any other month, live or late, are not handed on.
    private var shownDate = ""

    /**
     * 添加或保存一本计划书籍
     */
    fun insert(entity: DKBookEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            daKaDao.insert(entity)
        }
    }

    /**
     * 删除一本计划书籍
     */
    fun delete(entity: DKBookEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            daKaDao.delete(entity)
        }
    }

    /**
     * 获取该月的书籍列表，随表更新
     */
    fun getDKBookByDate(date: String, callback: (MutableList<DKBookEntity>) -> Unit) {
        // Each call starts its own collection, which runs until the view model is cleared. The
        // shownDate check mutes the streams of months asked for earlier: after asking for March
        // and then April, only April's lists are delivered.
        shownDate = date
        viewModelScope.launch(Dispatchers.IO) {
            daKaDao.getDKBookByDate(date).collect {
                withContext(Dispatchers.Main) {
                    if (date == shownDate) callback(it)
                }
            }
        }
    }

    /**
     * 查询一次该月的书籍列表
     */
    fun getDKBookByDate2(date: String, callback: (MutableList<DKBookEntity>) -> Unit) {
        shownDate = date
        viewModelScope.launch(Dispatchers.IO) {
            val result = daKaDao.getDKBookByDate2(date)
            withContext(Dispatchers.Main) {
                if (date == shownDate) callback(result)
            }
        }
    }
}
