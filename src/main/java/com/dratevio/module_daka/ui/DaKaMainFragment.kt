/*
 * Runs the reading check-in screen, where a yearly list of books is shown one month at a time, and
 * provides dialogs for adding books and setting calendar reminders. initView sets selectedYear and
 * builds the adapter before the twelve month tabs are created, because the tab listener fills that
 * adapter. Each tab selection builds a "year年month月" key that selects which DaKaVM query loads the
 * month, and the result also sets the bell icon's selected state. The year dialog, the add-book
 * dialog and the reminder dialog all read or write the shared selectedYear and tab position. New
 * books go into the view model only after their cover image has been copied into the app cache.
 */
package com.dratevio.module_daka.ui

import android.Manifest
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.allen.library.shape.ShapeTextView
import com.dratevio.module_daka.R
import com.dratevio.module_daka.databinding.DkDialogAddBookBinding
import com.dratevio.module_daka.databinding.DkDialogAddLingBinding
import com.dratevio.module_daka.databinding.DkDialogSelectTimeBinding
import com.dratevio.module_daka.databinding.DkDialogSelectYearBinding
import com.dratevio.module_daka.databinding.DkDialogSwitchBinding
import com.dratevio.module_daka.databinding.DkFragmentMainBinding
import com.dratevio.module_daka.databinding.DkItemBookBinding
import com.dratevio.module_daka.databinding.DkTabBinding
import com.dratevio.module_daka.model.DaKaVM
import com.dratevio.module_daka.room.DKBookEntity
import com.dokiwei.lib_base.adapter.binding.BindingMultiTypeRvAdapter
import com.dokiwei.lib_base.app.BaseFragment
import com.dokiwei.lib_base.recycler.dp
import com.dokiwei.lib_base.recycler.hide
import com.dokiwei.lib_base.recycler.load
import com.dokiwei.lib_base.recycler.show
import com.dokiwei.lib_base.utils.CalendarUtils
import com.dokiwei.lib_base.utils.DateTimeUtils
import com.dokiwei.lib_base.utils.MMKVUtils
import com.dokiwei.lib_base.utils.PicSelector
import com.dokiwei.lib_dialog.dialog.DialogBuilder
import com.dokiwei.lib_permission.PermissionBuilder
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class DaKaMainFragment : BaseFragment<DaKaVM, DkFragmentMainBinding>(
    DkFragmentMainBinding::inflate,
    DaKaVM::class.java
) {
    /**
     * Year used to build month keys and reminder titles. It stays 0 until initView sets it, and
     * after that only the year dialog's OK button changes it.
     */
    private var selectedYear = 0

    /**
     * Built the first time the year dialog opens and then reused. Its buttons hide it rather than
     * dismiss it, so later opens call show() on the same instance.
     */
    private var yearDialog: Dialog? = null

    private lateinit var adapter: BindingMultiTypeRvAdapter<DKBookEntity, DkItemBookBinding>


    companion object {
        // Tab position equals month number minus one. Entries are not zero-padded, matching the
        // "M" in the "yyyy年M月" pattern used to build query keys.
        private val months = listOf(
            "1月", "2月", "3月", "4月", "5月", "6月",
            "7月", "8月", "9月", "10月", "11月", "12月"
        )
    }

    override fun initView() {
        // 信息流广告
        initInformationFlowAd(binding.ad)
        // 状态栏高度处理
        setRootStatusBarPadding()

        selectedYear = DateTimeUtils.currentYear()

        // Must run before initPage: selecting the current-month tab fires onTabSelected, which
        // calls setNewData on the lateinit adapter.
        initAdapter()

        initPage()

        binding.tvSelectYear.setOnClickListener {
            showYearDialog()
        }

        // 编辑
        binding.ivEdit.setOnClickListener {
            // Swapping the edit icon for the finish button and then rebinding every row lets the
            // rows redraw for the new mode. The finish button below reverses the same steps.
            binding.ivEdit.hide()
            binding.tvFinishEdit.show()
            adapter.notifyDataSetChanged()
        }
        binding.tvFinishEdit.setOnClickListener {
            binding.tvFinishEdit.hide()
            binding.ivEdit.show()
            adapter.notifyDataSetChanged()
        }

        // 读书计划提醒
        binding.ivLing.setOnClickListener {
            // The bell is selected only when the last loaded month had at least one book, so the
            // reminder dialog opens only for non-empty months.
            if (binding.ivLing.isSelected) {
                DialogBuilder(requireContext())
                    .createCustomDialogBuilder<DkDialogAddLingBinding>()
                    .onBind2 { lingBinding, lingDialog ->
                        lingBinding.tvTitle.text =
                            "${selectedYear}年" + months[binding.tabLayout.selectedTabPosition] + "读书计划提醒"
                        // 时间
                        var day = DateTimeUtils.currentDay()
                        // day, hour and isOn belong to this one reminder dialog. The time and
                        // switch sub-dialogs write into them, so reopening a sub-dialog keeps the
                        // last confirmed or scrolled values.
                        var hour = 12
                        lingBinding.llTime.setOnClickListener {
                            DialogBuilder(requireContext())
                                .createCustomDialogBuilder<DkDialogSelectTimeBinding>()
                                .onBind2 { selectTimeBinding, selectTimeDialog ->
                                    selectTimeBinding.wheelDay.setSelectedDay(day)
                                    // Reopening the time dialog starts the wheel at the previously
                                    // picked day, because setSelectedDay is passed the captured
                                    // value.
                                    selectTimeBinding.wheelDay.setOnItemSelectedListener { picker, data, position ->
                                        day = data as Int
                                    }
                                    // The wheel has no 0, so position 0 is hour 1 and position 22
                                    // is hour 23, which is why onWheelSelected adds one.
                                    val longHourList = (1..23).toList()
                                    selectTimeBinding.wheelHour.setData(longHourList)
                                    selectTimeBinding.wheelHour.setOnWheelChangedListener(object : OnWheelChangedListener {
                                        override fun onWheelScrolled(view: WheelView, offset: Int) {
                                        }

                                        override fun onWheelSelected(view: WheelView, position: Int) {
                                            // 小时列表从 1 开始
                                            hour = position + 1
                                        }

                                        override fun onWheelScrollStateChanged(view: WheelView, state: Int) {
                                        }

                                        override fun onWheelLoopFinished(view: WheelView) {
                                        }
                                    })
                                    // 取消
                                    selectTimeBinding.tvCancel.setOnClickListener {
                                        selectTimeDialog.dismiss()
                                    }
                                    selectTimeBinding.tvOk.setOnClickListener {
                                        // Builds "year.MM.day HH:00". For example, tab position 2
                                        // and hour 9 give month "03" and "09:00". This text is
                                        // later parsed back with "yyyy.MM.dd HH:mm" to get the
                                        // event start time.
                                        lingBinding.tvTime.text =
                                            "${selectedYear}.${
                                                String.format(
                                                    "%02d",
                                                    binding.tabLayout.selectedTabPosition + 1
                                                )
                                            }.$day ${String.format("%02d", hour)}:00"
                                        selectTimeDialog.dismiss()
                                    }
                                }
                                .show()
                        }
                        // 开关
                        var isOn = true
                        lingBinding.llSwitch.setOnClickListener {
                            DialogBuilder(requireContext())
                                .createCustomDialogBuilder<DkDialogSwitchBinding>()
                                .onBind2 { switchBinding, switchDialog ->
                                    switchBinding.wheelSwitch.setData(listOf("开", "关"))
                                    // Only onWheelSelected matters here: position 0 ("开") sets
                                    // isOn to true, and any other position sets it to false.
                                    switchBinding.wheelSwitch.setOnWheelChangedListener(object : OnWheelChangedListener {
                                        override fun onWheelScrolled(view: WheelView, offset: Int) {
                                        }

                                        override fun onWheelSelected(view: WheelView, position: Int) {
                                            // 第 0 项为“开”
                                            isOn = position == 0
                                        }

                                        override fun onWheelScrollStateChanged(view: WheelView, state: Int) {
                                        }

                                        override fun onWheelLoopFinished(view: WheelView) {
                                        }
                                    })
                                    // Starts the wheel on "开", matching isOn's initial value of
                                    // true.
                                    switchBinding.wheelSwitch.setDefaultPosition(0)
                                    // 取消
                                    switchBinding.tvCancel.setOnClickListener {
                                        switchDialog.dismiss()
                                    }
                                    switchBinding.tvOk.setOnClickListener {
                                        // The label is only written on OK, so scrolling and then
                                        // cancelling leaves tvSwitch unchanged. isOn, however,
                                        // keeps whatever the wheel last selected.
                                        if (isOn) {
                                            lingBinding.tvSwitch.text = "开"
                                        } else {
                                            lingBinding.tvSwitch.text = "关"
                                        }
                                        switchDialog.dismiss()
                                    }
                                }
                                .show()
                        }
                        // 添加提醒
                        lingBinding.tvOk.setOnClickListener {
                            // The title and start time are read back from the dialog's text views,
                            // so whatever tvTime currently shows becomes the event time. The
                            // reminder dialog closes only in the success callback.
                            CalendarUtils.addEventToCalendar(
                                requireContext(),
                                eventTitle = lingBinding.tvTitle.text.toString(),
                                eventDescription = "",
                                eventStartTime = DateTimeUtils.toTimestamp(
                                    lingBinding.tvTime.text.toString(),
                                    "yyyy.MM.dd HH:mm"
                                ),
                                remind = isOn,
                                onResultListener = {
                                    showToast("添加提醒成功")
                                    lingDialog.dismiss()
                                },
                            )
                        }
                        // 取消
                        lingBinding.tvCancel.setOnClickListener {
                            lingDialog.dismiss()
                        }

                    }.show()
            }
        }

    }

    private fun initPage() {
        // Each month string gets its own inflated DkTab view as the tab's custom view. The tabs
        // are added in the order of months.
        months.map {
            binding.tabLayout.newTab()
                .apply {
                    val binding = DkTabBinding
                        .inflate(layoutInflater)
                        .apply { root.text = it }
                    setCustomView(binding.root)
                }
        }.forEach {
            binding.tabLayout.addTab(it)
        }
        // The listener is attached after all tabs are added, so adding tabs does not trigger
        // loads. Only the explicit selections below and in the year dialog do.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val month = months[binding.tabLayout.selectedTabPosition]
                // Example: year 2025 and tab position 2 give the key "2025年3月". The same string is
                // the MMKV flag key and the query argument.
                val date = "${selectedYear}年$month"
                // 该月首次加载走 getDKBookByDate 并记下标记，之后走 getDKBookByDate2
                if (!MMKVUtils.get(date, false)) {
                    model.getDKBookByDate(date) {
                        adapter.setNewData(it)
                        MMKVUtils.save(date, true)
                        binding.ivLing.isSelected = it.isNotEmpty()
                    }
                } else {
                    model.getDKBookByDate2(date) {
                        adapter.setNewData(it)
                        binding.ivLing.isSelected = it.isNotEmpty()
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        // For example, month 3 maps to "3月" at index 2. If the lookup fails, indexOf returns -1,
        // getTabAt gives null, and nothing is selected.
        val currentMonth = DateTimeUtils.currentMonth()
        binding.tabLayout.getTabAt(months.indexOf("${currentMonth}月"))?.select()
    }

    private fun initAdapter() {
        // Same "yyyy年M月" format as the tab keys, so this first query uses the same key a
        // current-month tab selection would build.
        val currentDate = DateTimeUtils.toDateTime(
            System.currentTimeMillis(),
            "yyyy年M月"
        )
        // The first five characters of "yyyy年M月" are the four year digits plus 年, which leaves out
        // the month.
        binding.tvSelectYear.text = currentDate.substring(0, 5)
        // Passing the fragment lets the adapter reach fragment members such as the popup helpers.
        // The empty view's add button and the footer both open addBookDialog, so a book can be
        // added whether or not the list is empty.
        adapter = DaKaMainFragmentRvAdapter(null, null, null, this).apply {
            binding.rv.adapter = this
            setEmptyView(R.layout.dk_item_empty)
            bindEmpty {
                it.findViewById<ShapeTextView>(R.id.tv_add)
                    .setOnClickListener {
                        addBookDialog()
                    }
            }
            setFooterView(R.layout.dk_item_book_end)
            // Gives the footer a span size of one.
            setFooterSpanSize(1)
            setFooterClickListener {
                addBookDialog()
            }
        }
        model.getDKBookByDate(currentDate) {
            adapter.setNewData(it)
            binding.ivLing.isSelected = it.isNotEmpty()
        }
    }

    private fun showYearDialog() {
        // Reuses the cached dialog. Its local year variable keeps the last wheel value, not
        // necessarily the confirmed selectedYear.
        if (yearDialog != null) {
            yearDialog?.show()
            return
        }
        yearDialog = DialogBuilder(requireContext())
            .createCustomDialogBuilder<DkDialogSelectYearBinding>()
            .onBind2 { dialogBinding, dialog ->
                var year = DateTimeUtils.currentYear()
                // The wheel covers three years on each side of the current year.
                dialogBinding.wheelYear.setYearFrame(year - 3, year + 3)
                dialogBinding.wheelYear.setOnItemSelectedListener { picker, data, position ->
                    year = data as Int
                }

                dialogBinding.tvOk.setOnClickListener {
                    selectedYear = year
                    binding.tvSelectYear.text = "${year}年"
                    // Clearing the selection first makes the following select() of tab 0 fire
                    // onTabSelected even when tab 0 was already selected. Without it, changing the
                    // year while on January would not reload the list.
                    binding.tabLayout.selectTab(null)
                    binding.tabLayout.getTabAt(0)?.select()
                    dialog.hide()
                }

                dialogBinding.tvCancel.setOnClickListener {
                    dialog.hide()
                }
            }
            .createDialog()
        yearDialog?.show()
    }

    private fun addBookDialog() {
        DialogBuilder(requireContext())
            .createCustomDialogBuilder<DkDialogAddBookBinding>()
            .onBind2 { dialogBinding, dialog ->

                var imagePath = ""
                dialogBinding.tvDate.text =
                    DateTimeUtils.toDateTime(System.currentTimeMillis(), "yyyy年M月")
                dialogBinding.ivImg.setOnClickListener {
                    // The picker opens only inside onGranted, and only after that does it write
                    // imagePath and preview the image.
                    PermissionBuilder(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                        .onGranted {
                            PicSelector.Build(requireContext())
                                .isSingleMode(true)
                                .setResultListener {
                                    imagePath = it.realPath
                                    dialogBinding.ivImg.load(it.realPath)
                                }.build()
                        }
                        .build(this@DaKaMainFragment)
                }
                // 选择日期
                dialogBinding.ivExtendIcon.setOnClickListener {
                    // The popup is created as wide as the date row and drops below the author row.
                    val width = dialogBinding.llSelectDate.width
                    showDateListPopupView(width, dialogBinding.llAuthor) {
                        dialogBinding.tvDate.text = it
                    }
                }
                // 添加书籍
                dialogBinding.tvOk.setOnClickListener {
                    // Validation order: cover first, then a non-blank name. Either failure shows a
                    // toast and leaves the dialog open.
                    if (imagePath == "") {
                        showToast("选择一直封面")
                        return@setOnClickListener
                    }
                    if (dialogBinding.etName.text.isBlank()) {
                        showToast("请先输入书籍名称")
                        return@setOnClickListener
                    }
                    showLoading()
                    // The entity stores the cached copy's path, not the picker path. The dialog is
                    // dismissed and loading stopped only after the copy finishes.
                    copyImgToCache(imagePath) {
                        model.insert(
                            DKBookEntity(
                                null,
                                dialogBinding.etName.text.trim().toString(),
                                dialogBinding.etAuthor.text.trim().toString(),
                                it,
                                dialogBinding.tvDate.text.toString()
                            )
                        )
                        dialog.dismiss()
                        stopLoading()
                    }
                }
                // 取消
                dialogBinding.tvCancel.setOnClickListener {
                    dialog.dismiss()
                }
            }
            .show()
    }

    internal fun showDateListPopupView(
        popupWidth: Int,
        tipView: View,
        onClick: (String) -> Unit
    ) {
        val popupView = LayoutInflater.from(requireContext())
            .inflate(R.layout.dk_popup_date_list, null, false)
        // The last argument makes the popup focusable. Both the shrink icon and choosing an item
        // dismiss it.
        val popupWindow = PopupWindow(popupView, popupWidth, WRAP_CONTENT, true)
        popupView.findViewById<ImageView>(R.id.iv_shrink_icon).setOnClickListener {
            popupWindow.dismiss()
        }
        val rvDate = popupView.findViewById<RecyclerView>(R.id.rv_date)
        val adapter = DateListAdapter().apply {
            // The entries always use the current calendar year, not selectedYear, so the list is
            // that year's twelve "year年month月" strings.
            setNewData(months.map { "${DateTimeUtils.currentYear()}年$it" })
            setOnClickListener {
                onClick.invoke(it)
                popupWindow.dismiss()
            }
        }
        rvDate.adapter = adapter
        popupWindow.showAsDropDown(tipView, 0, 15.dp)
    }

    internal fun showReadStatePopupView(
        popupWidth: Int,
        tipView: View,
        onClick: (String) -> Unit
    ) {
        val popupView = LayoutInflater.from(requireContext())
            .inflate(R.layout.dk_popup_read_state, null, false)
        // Built the same way as the date popup, but it lists two fixed reading-state labels and
        // passes the chosen label to onClick.
        val popupWindow = PopupWindow(popupView, popupWidth, WRAP_CONTENT, true)
        popupView.findViewById<ImageView>(R.id.iv_shrink_icon).setOnClickListener {
            popupWindow.dismiss()
        }
        val rvDate = popupView.findViewById<RecyclerView>(R.id.rv_state)
        val adapter = ReadStateListAdapter().apply {
            setNewData(listOf("未完成阅读", "已完成阅读"))
            setOnClickListener {
                onClick.invoke(it)
                popupWindow.dismiss()
            }
        }
        rvDate.adapter = adapter
        popupWindow.showAsDropDown(tipView, 0, 15.dp)
    }

    private fun copyImgToCache(path: String, finishedListener: (path: String) -> Unit) {
        // cacheDir is resolved before the coroutine starts, so the IO block needs no Context.
        val cacheDir = requireContext().cacheDir
        lifecycleScope.launch {
            val cachePath = withContext(Dispatchers.IO) {
                val source = File(path)
                // The target is named after the source file only, so a later copy with the same
                // file name overwrites the earlier cached file.
                val target = File(cacheDir, source.name)
                source.copyTo(target, overwrite = true)
                target.absolutePath
            }
            // Runs after withContext returns, back on lifecycleScope's main dispatcher, so the
            // callback can update views and dialogs directly.
            finishedListener(cachePath)
        }
    }
}
