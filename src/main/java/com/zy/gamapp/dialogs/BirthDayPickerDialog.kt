/*
 * A bottom popup that lets the user pick a birth date between 80 and 18 years before today and
 * passes it on as a "yyyy-MM-dd" string. onCreate binds the layout, fills the header tips and
 * builds the picker. Each picker change updates selectedDate and the age and zodiac labels. The
 * save button reads selectedDate and hands it to the listener. setListener and any init values
 * must be set before the popup is created.
 */
package com.zy.gamapp.dialogs

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import com.bcm.hiface.R
import com.blankj.utilcode.util.TimeUtils
import com.lxj.xpopup.core.BottomPopupView
import com.tencent.qcloud.tim.uikit.utils.AnimationUtils
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil
import com.zy.gamapp.databinding.NewDialogDatePicker1Binding
import com.zy.gamapp.utils.DateUtils
import com.zy.gamlib.base.ktx.runOnMainAction
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import org.jaaksi.pickerview.picker.TimePicker
import org.jaaksi.pickerview.util.DateUtil

class BirthDayPickerDialog(context: Context) : BottomPopupView(context) {

    private lateinit var binding: NewDialogDatePicker1Binding
    private var selectedDate: Date? = null
    /**
     * lateinit, so tapping save with a date before setListener has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: (String) -> Unit
    private val maxAge = 80
    private val minAge = 18
    /**
     * Zero means unset; setupPicker then replaces it with the current year minus 30.
     */
    var initYear: Int = 0
    var initMonth: Int = 1 //1月
    var initDay: Int = 1

    override fun onCreate() {
        super.onCreate()
        binding = NewDialogDatePicker1Binding.bind(popupImplView)
        setupTips()
        setupPicker()

        binding.ivClose.setOnClickListener { dismiss() }

        binding.tvSave.setOnClickListener {
            selectedDate?.let { date ->
                val dateStr = DateUtils.format(date.time, "yyyy-MM-dd")
                listener.invoke(dateStr)
                dismiss()
            } ?: run {
                // Reached only when no date is held: it warns, shows the age tip in red and shakes
                // it.
                Toast.makeText(context, "请先选择出生日期~", Toast.LENGTH_SHORT).show()
                binding.tvAgeTips.visibility = View.VISIBLE
                binding.tvAgeTips.setTextColor(Color.parseColor("#F7406B"))
                AnimationUtils.shakeTextView(binding.tvAgeTips, 1)
            }
        }
    }

    private fun setupTips() {
        binding.ivEditIcon.setImageResource(R.drawable.edit_birthday)
        binding.tvMainTips.text = "你的生日是？"
        binding.tvSubTips.text = "真实填写有助于精准匹配喔~"
        binding.ivQuestionIcon.visibility = View.VISIBLE
    }

    private fun setupPicker() {
        val calendar = GregorianCalendar.getInstance() as GregorianCalendar
        val currentYear = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so add 1 to get the month number used in the date strings
        // below.
        val currentMonth = calendar.get(Calendar.MONTH) + 1
        val currentDay = calendar.get(Calendar.DATE)
        // minYear is the latest allowed birth year (18 years ago) and maxYear the earliest (80
        // years ago), so the range runs from maxYear to minYear.
        val minYear = currentYear - minAge
        val maxYear = currentYear - maxAge
        if (initYear == 0) {
            initYear = currentYear - 30
        }
        // Clamps the day to the month length, e.g. initMonth 2 with initDay 31 in a non-leap year
        // becomes 28, so the date string parses.
        val maxDays = DateUtil.daysInMonth(initYear, initMonth)
        if (initDay > maxDays) {
            initDay = maxDays
        }
        var defaultDate: Date = TimeUtils.string2Date("$initYear-$initMonth-$initDay", "yyyy-MM-dd")

        // Earliest allowed date is today's month and day 80 years back, with the day clamped to
        // that month (today's 29 February becomes 28 February in a non-leap year).
        val startDate = TimeUtils.string2Date("$maxYear-$currentMonth-${
            if (DateUtil.daysInMonth(
                    maxYear,
                    currentMonth
                ) > currentDay
            ) currentDay else DateUtil.daysInMonth(maxYear, currentMonth)
        }", "yyyy-MM-dd")

        val endDate = TimeUtils.string2Date("$minYear-$currentMonth-${if (DateUtil.daysInMonth(minYear, currentMonth) > currentDay) currentDay else DateUtil.daysInMonth(minYear, currentMonth)}", "yyyy-MM-dd")
        // A preset outside the allowed range falls back to 1 January thirty years ago.
        if (defaultDate.time < startDate.time || defaultDate.time > endDate.time) {
            defaultDate = TimeUtils.string2Date("${currentYear - 30}-1-1", "yyyy-MM-dd")
        }
        // Seeding the selection lets save work without touching the picker and fills the labels at
        // once.
        selectedDate = defaultDate
        checkAgeAndZodiac(defaultDate)
        // 创建日期选择器
        val timePickerView: LinearLayout = TimePicker.Builder(context, 7) { _, date ->
            selectedDate = date
            checkAgeAndZodiac(date)
        }
            .setDialog(null)
            .setRange(startDate.time, endDate.time)
            .setSelectedDate(defaultDate.time)
            .setInterceptor { v, params ->
                v.visibleItemCount = 7 // 设置显示的条目数
                val position = v.tag as Int
            }
            .create().view()

        binding.llPickerView.addView(timePickerView)
    }

    /**
     * 根据出生日期计算年龄和星座
     */
    private fun checkAgeAndZodiac(date: Date?) {
        // Label updates go through runOnMainAction; a null date clears both labels and brings the
        // tips back.
        runOnMainAction(this) {
            date?.let {
                binding.tvZodiac.text = TimeUtils.getZodiac(date.time)
                binding.tvAge.text = "${DateTimeUtil.getAgeByBirthDay(date)}岁"
                binding.ivQuestionIcon.visibility = View.GONE
                binding.tvAgeTips.visibility = View.GONE
                binding.tvSeparator.visibility = View.VISIBLE
            } ?: run {
                binding.tvZodiac.text = ""
                binding.tvAge.text = ""
                binding.ivQuestionIcon.visibility = View.VISIBLE
                binding.tvAgeTips.visibility = View.VISIBLE
                binding.tvSeparator.visibility = View.GONE
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.new_dialog_date_picker1
    }

    /**
     * The callback receives the chosen date as "yyyy-MM-dd".
     */
    fun setListener(listener: (String) -> Unit) {
        this.listener = listener
    }
}
