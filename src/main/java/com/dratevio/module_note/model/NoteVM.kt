/*
 * Runs note inserts and deletes on the IO dispatcher inside viewModelScope, and relays each list
 * emitted by the DAO to a callback on the main thread.
 */
package com.dratevio.module_note.model

import androidx.lifecycle.viewModelScope
import com.dratevio.module_note.room.NoteDB
import com.dratevio.module_note.room.NoteDao
import com.dratevio.module_note.room.NoteEntity
import com.dokiwei.lib_base.app.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

class NoteVM : BaseViewModel() {
    companion object {
        private const val TODAY = "今天日期"
        private const val INDEX = "展示索引"
    }

    /**
     * Fetched once, on first use, from the NoteDB singleton.
     */
    private val noteDao by lazy {
        NoteDB.getInstance().dao
    }

    /**
     * 插入一个笔记
     */
    fun insertNote(noteEntity: NoteEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            noteDao.insert(noteEntity)
        }
    }

    /**
     * 删除一条笔记
     */
    fun deleteNote(noteEntity: NoteEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            noteDao.delete(noteEntity)
        }
    }

    /**
     * 获取所有笔记列表
     */
    fun getAllNote(callback: ((List<NoteEntity>) -> Unit)) {
        viewModelScope.launch(Dispatchers.IO) {
            // collectLatest cancels a callback still waiting for the main thread when a newer list
            // arrives; collection lasts until viewModelScope ends, and each call to getAllNote
            // adds another collector.
            noteDao.flow2().collectLatest {
                withContext(Dispatchers.Main) {
                    callback(it)
                }
            }
        }
    }

}
