package com.galvivex.module_read.model

import androidx.lifecycle.viewModelScope
import com.dokiwei.lib_base.app.BaseViewModel
import com.galvivex.module_read.room.BookDB
import com.galvivex.module_read.room.BookEntity
import com.galvivex.module_read.room.QingDan
import com.galvivex.module_read.room.ReadDB
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReadVM : BaseViewModel() {
    private val dao by lazy { ReadDB.getInstance().dao }

    fun insertRead(q: QingDan) {
        viewModelScope.launch(Dispatchers.IO) { dao.insert(q) }
    }

    fun updateRead(q: QingDan) {
        viewModelScope.launch(Dispatchers.IO) { dao.update(q) }
    }

    fun deleteRead(q: QingDan) {
        viewModelScope.launch(Dispatchers.IO) { dao.delete(q) }
    }

    fun getShowBook(callback: (List<BookEntity>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = BookDB.getInstance().dao.queryAllBook()
            withContext(Dispatchers.Main) { callback(result) }
        }
    }

    fun getAllQd(callback: (List<QingDan>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            dao.flow2().collectLatest {
                withContext(Dispatchers.Main) { callback(it) }
            }
        }
    }
}
