/*
 * Lets the user enter a title, a description, an optional author and an optional cover image, then
 * stores them as one QingDan through ReadVM. The toolbar's right text checks the input first. Then
 * cacheImage copies any picked image into the cache, and only afterwards is the entry built and
 * inserted and the screen closed. picUrl is the state shared between picking, copying and saving.
 */
package com.galvivex.module_read.ui.activity

import android.Manifest
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.galvivex.module_read.databinding.ModuleReadActivityAddReadBinding
import com.galvivex.module_read.model.ReadVM
import com.galvivex.module_read.room.QingDan
import com.dokiwei.lib_base.app.BaseActivity
import com.dokiwei.lib_base.listener.SaveFileProgressListener
import com.dokiwei.lib_base.utils.FileUtils
import com.dokiwei.lib_base.utils.PictureSelectorUtils
import com.dokiwei.lib_permission.PermissionBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

class AddReadActivity:
    BaseActivity<ReadVM, ModuleReadActivityAddReadBinding>(ModuleReadActivityAddReadBinding::inflate,ReadVM::class.java) {
    /**
     * Empty means no cover. It holds the picked file's path, then the cache copy's path once
     * copying succeeds.
     */
    var picUrl = ""
    override fun initView() {
        setRootStatusBarPadding()
        binding.tb.setRightTextClick {
            // Title and description are required; the author may stay empty.
            if (binding.etTitle.text.isBlank()){
                showToast("请先输入标题")
                return@setRightTextClick
            }
            if (binding.etDesc.text.isBlank()){
                showToast("请先输入描述")
                return@setRightTextClick
            }
            // Saving runs inside this callback, so it only happens after any cover copy succeeds.
            cacheImage {
                val qingDan = QingDan(null, title = binding.etTitle.text.trim().toString(),
                    desc = binding.etDesc.text.trim().toString(),
                    author = binding.etAuthor.text.trim().toString().ifBlank { "" },
                    cover = picUrl)
                model.insertRead(qingDan)
                Toast.makeText(this,"保存成功！",Toast.LENGTH_SHORT).show()
                finish()
            }
        }
        binding.ivTakePhoto.setOnClickListener {
            pickerPicture()
        }
        initInformationFlowAd(binding.ad)
    }

    private fun pickerPicture() {
        // The picker opens only once the image read permission is granted.
        PermissionBuilder(Manifest.permission.READ_MEDIA_IMAGES).isNeverAsk(true).onGranted {
            PictureSelectorUtils.pickerPic(this, minSelectNum = 1) {
                // Only the first picked item is used.
                picUrl = it[0].realPath
                Glide.with(this@AddReadActivity).load(picUrl).into(binding.ivTakePhoto)
            }
        }.build(this)
    }

    // Copies the picked image into the app cache before running finish
    private fun cacheImage(finish: () -> Unit) {
        if (picUrl.isBlank()){
            finish()
            return
        }
        showLoading()
        lifecycleScope.launch(Dispatchers.IO) {
            val file = FileUtils.getCacheImgFile()
            FileUtils.copyFile(File(picUrl),file.absolutePath,object :SaveFileProgressListener(){
                override fun onSuccess() {
                    // This is swapped before finish so that the inserted entry's cover points at
                    // the cache copy rather than the picked source file.
                    picUrl = file.absolutePath
                    stopLoading()
                    finish()
                    super.onSuccess()
                }

                override fun onFail(throwable: Throwable) {
                    // Failure only logs. Because finish is not called, nothing is saved and the
                    // screen stays open.
                    stopLoading()
                    LogUtils.e("throwable",throwable)
                    super.onFail(throwable)
                }
            })
        }
    }
}
