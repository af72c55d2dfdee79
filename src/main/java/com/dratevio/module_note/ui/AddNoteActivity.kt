/*
 * Screen for writing a new note. On commit it checks that the title and the content are not blank.
 * It then stamps the current time as text and passes a new entity to the view model's insertNote,
 * with no id set. It then shows a confirmation and closes.
 */
package com.dratevio.module_note.ui

import android.widget.Toast
import com.dratevio.module_note.databinding.NoteActivityAddBinding
import com.dratevio.module_note.model.NoteVM
import com.dratevio.module_note.room.NoteEntity
import com.dokiwei.lib_base.app.BaseActivity
import com.dokiwei.lib_base.utils.DateTimeUtils

class AddNoteActivity :
    BaseActivity<NoteVM, NoteActivityAddBinding>(NoteActivityAddBinding::inflate, NoteVM::class.java) {
    override fun initView() {
        initInformationFlowAd(binding.ad)
        setTopView(binding.tb)
        binding.tvCommit.setOnClickListener {
            // isBlank treats whitespace-only input as empty, which matches the trim applied when
            // the entity is built.
            if (binding.etTitle.text.isBlank()) {
                showToast("请先输入标题")
                return@setOnClickListener
            }
            if (binding.etContent.text.isBlank()) {
                showToast("请先输入内容")
                return@setOnClickListener
            }
            // The date is kept as formatted text rather than millis, so the list shows it
            // directly.
            val time =
                DateTimeUtils.toDateTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
            model.insertNote(
                NoteEntity(
                    title = binding.etTitle.text.trim().toString(),
                    content = binding.etContent.text.trim().toString(),
                    date = time
                )
            )
            // insertNote returns before this line, and the shown code does not wait for the
            // database write to finish before closing.
            Toast.makeText(this@AddNoteActivity, "保存成功！", Toast.LENGTH_SHORT).show()
            finish()
        }
    }
}
