/*
 * A bottom-anchored dialog that shows an anchor's fan-group members in two pages, a day ranking
 * and a total ranking, each backed by a FansGroupMemberFragment. The tab strip and ViewPager are
 * kept in sync in both directions. Each fragment reports a member bean, which is cached per page
 * and drawn into a bottom bar by refreshMember whenever that page is selected. Member selections
 * from either fragment are passed to the caller's four-argument listener. The anchorId, roomId,
 * fansGroupId and nickname fields must be set before the view is created, since onViewCreated
 * reads them once.
 */
package com.zy.gamapp.ui.live.dialog

import app.adapter.FragmentListPagerAdapter
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.bcm.hiface.R
import com.blankj.utilcode.util.ScreenUtils
import com.zy.gamapp.databinding.DialogAudienceFansMemberBinding
import com.zy.gamapp.model.responseBean.FansGroupMemberResponse.MemberBean
import com.zy.gamapp.ui.live.fragment.FansGroupMemberFragment
import com.zy.gamapp.utils.ImageLoader
import me.jessyan.autosize.utils.AutoSizeUtils
import com.flyco.tablayout.listener.OnTabSelectListener

class AudienceFansMemberDialog: DialogFragment(){
    private lateinit var binding: DialogAudienceFansMemberBinding
    var anchorId: String? = null
    var roomId: String? = null
    var nickname: String? = null
    var fansGroupId = 0
    private var dayMember: MemberBean? = null
    private var totalMember: MemberBean? = null
    /**
     * Copy of the age label's original background, kept so the non-male branch can restore it
     * after the male branch replaced it with a solid colour.
     */
    private var ageBackground: Drawable.ConstantState? = null
    /**
     * Must be assigned before either fragment reports a selection, otherwise invoking it throws.
     */
    private lateinit var listener: (String?, String?, String?, String?) -> Unit
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog)
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogAudienceFansMemberBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Captured before any refreshMember call changes the background.
        ageBackground = binding.tvAge.background?.constantState
        nickname?.let {
            // Appends the fan-group suffix to the nickname; with a null nickname the layout's
            // default title stays.
            binding.tvTitle.text = it+"的粉丝团"
        }
        initFragments()
        binding.ivBack.setOnClickListener(this::onBackClick)
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Assumes the dialog and its window already exist at this point.
        val window = dialog!!.window!!
        val params = window.attributes
        params.x = 0
        params.y = 0
        params.gravity = Gravity.BOTTOM
        window.attributes = params

        // Full screen width and a fixed 600 dp height, pinned to the bottom edge.
        window.setLayout(ScreenUtils.getScreenWidth(), AutoSizeUtils.dp2px(context, 600f))
    }

    fun setListener(listener: (String?, String?, String?, String?) -> Unit){
        this.listener = listener
    }

    private fun onBackClick(view: View){
        dismiss()
    }

    private fun initFragments(){
        val fragments = ArrayList<Fragment>()
        // The fourth argument selects the list: 2 for the day page, 3 for the total page, matching
        // the tab order below.
        val dayFragment = FansGroupMemberFragment.newInstance(anchorId, roomId, fansGroupId, 2, null)
        val totalFragment = FansGroupMemberFragment.newInstance(anchorId, roomId, fansGroupId, 3, null)
        // forwards a selection together with this dialog's anchor and room, the fragment's two values swapped
        dayFragment.setSelectListener { userId, groupId ->
            listener(anchorId, roomId, groupId, userId)
        }
        // A null report keeps the previous cached bean but still hides the bar, since
        // refreshMember is called with the raw value.
        dayFragment.setMemberListener {
            if(it != null){
                dayMember = it
            }
            refreshMember(it)
        }
        totalFragment.setSelectListener { userId, groupId ->
            listener(anchorId, roomId, groupId, userId)
        }
        // Only cached here; the bar shows it once the total page is selected.
        totalFragment.setMemberListener {
            if(it != null){
                totalMember = it
            }
        }
        fragments.add(dayFragment)
        fragments.add(totalFragment)
        val tabs = arrayOf("日榜", "总榜")
        binding.viewPager.adapter = FragmentListPagerAdapter(childFragmentManager, fragments)
        binding.tabLayout.setTabData(tabs)
        binding.tabLayout.setRadius(60f)
        binding.tabLayout.setIndicatorColors(intArrayOf(Color.parseColor("#FFA5C5"), Color.parseColor("#FF61A4")))
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener{
            override fun onTabSelect(position: Int) {
                binding.viewPager.currentItem = position
            }
            override fun onTabReselect(position: Int) {

            }

        })
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                binding.tabLayout.currentTab = position
                if(position == 0){
                    // Page 0 is the day list, any other page the total list.
                    refreshMember(dayMember)
                }else{
                    refreshMember(totalMember)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

    /**
     * Hides the bottom bar when there is no bean; otherwise it fills in name, days joined, gender,
     * age, romantic value, avatar and rank.
     */
    private fun refreshMember(bean: MemberBean?){
        if(bean == null){
            binding.clBottom.visibility = View.GONE
            return
        }
        binding.clBottom.visibility = View.VISIBLE
        binding.tvName.text = bean.nickName
        binding.tvDes.text = "陪伴${bean.joinDays}天"
        // Gender 1 gets the male icon and a blue fill; any other value gets the female icon and a
        // fresh drawable from the saved original background.
        if(bean.gender == 1){
            binding.tvAge.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.zentetec_ic_man_small,0,0,0)
            binding.tvAge.setBackgroundColor(Color.parseColor("#86B1FF"))
        }else{
            binding.tvAge.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.zentetec_ic_women_small,0,0,0)
            binding.tvAge.background = ageBackground?.newDrawable()
        }
        if(bean.age == 0){
            // Age 0 is displayed as the text for unknown.
            binding.tvAge.text = "未知"
        }else{
            binding.tvAge.text = bean.age.toString()
        }
        binding.tvRomantic.text = bean.romantic.toString()
        ImageLoader.loadImage(context, binding.ivIcon, bean.headImg)
        // Ranks 1 to 3 use 16 sp text with their own two-colour gradients; any other rank uses 14
        // sp and a single grey (both stops are the same colour).
        when(bean.rankNo.toString()){
            "1"->{
                binding.tvRankNum.textSize = 16f
                binding.tvRankNum.applyRankGradient("#FFBE18","#FFDE89")
            }
            "2"->{
                binding.tvRankNum.textSize = 16f
                binding.tvRankNum.applyRankGradient("#C3CFD3","#DEE4E6")
            }
            "3"->{
                binding.tvRankNum.textSize = 16f
                binding.tvRankNum.applyRankGradient("#F2B081","#FFD0B6")
            }
            else->{
                binding.tvRankNum.textSize = 14f
                binding.tvRankNum.applyRankGradient("#CECECE","#CECECE")
            }

        }
        binding.tvRankNum.text = bean.rankNo.toString()
    }
    private fun TextView.applyRankGradient(colorStart: String, colorEnd: String) {
        // A vertical gradient from the top of the view to its current height, clamped beyond that
        // range.
        paint.shader = LinearGradient(0f, 0f, 0f, this.height.toFloat(), Color.parseColor(colorStart), Color.parseColor(colorEnd), Shader.TileMode.CLAMP)
        this.invalidate()
    }
}
