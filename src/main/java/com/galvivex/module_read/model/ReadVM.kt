/*
 * Connects the UI to the QingDan table and the book table through viewModelScope coroutines.
 * Writes run on Dispatchers.IO and return at once with no result. Reads pass their data to a
 * callback on Dispatchers.Main. getAllQd keeps collecting the table's Flow, so its callback runs
 * again after later inserts, updates or deletes until the ViewModel is cleared.
 */
package com.galvivex.module_read.model

import androidx.lifecycle.viewModelScope
import com.galvivex.module_read.room.BookDB
import com.galvivex.module_read.room.BookEntity
import com.galvivex.module_read.room.QingDan
import com.galvivex.module_read.room.ReadDB
import com.dokiwei.lib_base.app.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

class ReadVM : BaseViewModel() {
    /**
     * Resolved on first use, so ReadDB.getInstance() is not called until a method needs the dao.
     */
    private val readDao by lazy {
        ReadDB.getInstance().dao
    }

    /**
     * 添加一条清单
     */
    fun insertRead(qingDan: QingDan) {
        viewModelScope.launch(Dispatchers.IO) {
            readDao.insert(qingDan)
        }
    }

    /**
     * 更新一条清单
     */
    fun updateRead(qingDan: QingDan) {
        viewModelScope.launch(Dispatchers.IO) {
            readDao.update(qingDan)
        }
    }

    /**
     * 删除一条清单
     */
    fun deleteRead(qingDan: QingDan) {
        viewModelScope.launch(Dispatchers.IO) {
            readDao.delete(qingDan)
        }
    }

    /**
     * 获取展示的书籍
     */
    fun getShowBook(callback: (List<BookEntity>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = BookDB.getInstance().dao.queryAllBook()
            withContext(Dispatchers.Main) {
                callback(result)
            }
        }
    }

    /**
     * 获取所有清单列表
     */
    fun getAllQd(callback: (List<QingDan>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            readDao.flow2().collectLatest {
                withContext(Dispatchers.Main) {
                    callback(it)
                }
            }
        }
    }
}
