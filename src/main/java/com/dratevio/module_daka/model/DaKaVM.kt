package com.dratevio.module_daka.model

import androidx.lifecycle.viewModelScope
import com.dokiwei.lib_base.app.BaseViewModel
import com.dratevio.module_daka.room.DKBookEntity
import com.dratevio.module_daka.room.DaKaDB
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DaKaVM : BaseViewModel() {
    private val dao by lazy { DaKaDB.getInstance().getDaKaDao() }

    /** The month last asked for: lists of any other month, live or late, are not handed on. */
    private var shownDate = ""

    fun insert(entity: DKBookEntity) {
        viewModelScope.launch(Dispatchers.IO) { dao.insert(entity) }
    }

    fun delete(entity: DKBookEntity) {
        viewModelScope.launch(Dispatchers.IO) { dao.delete(entity) }
    }

    /** Every list of [date] as the table changes, on the main thread, while that month is shown. */
    fun getDKBookByDate(date: String, callback: (MutableList<DKBookEntity>) -> Unit) {
        shownDate = date
        viewModelScope.launch(Dispatchers.IO) {
            dao.getDKBookByDate(date).collect {
                withContext(Dispatchers.Main) { if (date == shownDate) callback(it) }
            }
        }
    }

    /** One list of [date], queried off the main thread. */
    fun getDKBookByDate2(date: String, callback: (MutableList<DKBookEntity>) -> Unit) {
        shownDate = date
        viewModelScope.launch(Dispatchers.IO) {
            val list = dao.getDKBookByDate2(date)
            withContext(Dispatchers.Main) { if (date == shownDate) callback(list) }
        }
    }
}
