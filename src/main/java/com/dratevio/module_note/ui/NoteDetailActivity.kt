/*
 * Shows one note that is passed in as JSON through the intent, in editable fields. Delete passes
 * the original entity to the view model and closes the screen. Edit builds a copy with the same id
 * and the trimmed field text. It passes that copy to insertNote and closes. With the DAO's REPLACE
 * strategy, an insert with a matching id overwrites the old row.
 */
package com.dratevio.module_note.ui

import android.app.Activity
import com.dratevio.module_note.databinding.NoteActivityDetailBinding
import com.dratevio.module_note.model.NoteVM
import com.dratevio.module_note.room.NoteEntity
import com.dokiwei.lib_base.app.BaseActivity
import com.dokiwei.lib_base.recycler.goActivity
import com.google.gson.Gson

class NoteDetailActivity :
    BaseActivity<NoteVM, NoteActivityDetailBinding>(NoteActivityDetailBinding::inflate, NoteVM::class.java) {
    companion object {
        /**
         * Serializes the whole entity with Gson under the key "noteEntity", which the lazy
         * property below parses back.
         */
        fun startNoteDetailActivity(activity: Activity, noteEntity: NoteEntity) {
            activity.goActivity(NoteDetailActivity::class.java) { putExtra("noteEntity", Gson().toJson(noteEntity)) }
        }
    }

    /**
     * Read from this screen's own intent, so initView shows the note it was opened for.
     */
    private val noteEntity by lazy { Gson().fromJson(intent.getStringExtra("noteEntity"), NoteEntity::class.java) }

    override fun initView() {
        initInformationFlowAd(binding.ad)
        setTopView(binding.tb)
        binding.etTitle.setText(noteEntity.title)
        binding.etContent.setText(noteEntity.content)
        binding.tvDelete.setOnClickListener {
            // The entity parsed from the intent is passed as is, including its id.
            model.deleteNote(noteEntity)
            finish()
        }
        binding.tvEdit.setOnClickListener {
            // Reusing the id targets the same row. The original date is kept, so the list's edit
            // time does not change after an edit.
            val entity = NoteEntity(
                id = noteEntity.id,
                title = binding.etTitle.text.trim().toString(),
                content = binding.etContent.text.trim().toString(),
                date = noteEntity.date
            )
            model.insertNote(entity)
            finish()
        }
    }


}
