/*
 * Shows one book's cover, title, author, publish year, page count and introduction. The cover and
 * the detail JSON are looked up in assets by the book's title.
 */
package com.galvivex.module_read.ui.activity

import android.app.Activity
import com.galvivex.module_read.databinding.ModuleReadActivityBookDetailBinding
import com.galvivex.module_read.model.BookVM
import com.galvivex.module_read.room.BookData
import com.galvivex.module_read.room.BookEntity
import com.dokiwei.lib_base.app.BaseActivity
import com.dokiwei.lib_base.recycler.goActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class BookDetailActivity :
    BaseActivity<BookVM, ModuleReadActivityBookDetailBinding>(
        ModuleReadActivityBookDetailBinding::inflate, BookVM::class.java
    ) {
    companion object {
        fun startBookDetailActivity(activity: Activity, bookEntity: BookEntity) {
            // The entity travels as JSON under the bookEntity extra, which the lazy field below
            // parses back.
            activity.goActivity(BookDetailActivity::class.java) { putExtra("bookEntity", Gson().toJson(bookEntity)) }
        }
    }

    /**
     * Read from this screen's own intent, so this screen must be opened through
     * startBookDetailActivity.
     */
    private val bookEntity by lazy { Gson().fromJson(intent.getStringExtra("bookEntity"), BookEntity::class.java) }

    override fun initView() {
        initInformationFlowAd(binding.ad)
        setTopView(binding.tb)
        binding.ivImg.setImageBitmap(model.readCoverFileFromAssets(bookEntity.title))
        binding.tvTitle.text = bookEntity.title
        binding.tvAuthor.text = bookEntity.author
        // The same title that picked the cover also selects the JSON file.
        val str = model.readJsonFileFromAssets(bookEntity.title)
        val bookData = Gson().fromJson<BookData>(str,object :TypeToken<BookData>() {}.type)
        // set is looked up by label strings for the publish year and the page count.
        binding.tvPublishDate.text = "出版时间："+bookData.set["出版年"]
        binding.tvPageNum.text = "页数："+bookData.set["页数"]
        // An empty introduction shows a fallback message instead of blank text.
        binding.tvContent.text = bookData.content_info.let { if (it.isEmpty()) "未获取到简介内容" else it }
    }
}
