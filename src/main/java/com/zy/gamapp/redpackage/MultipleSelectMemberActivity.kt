/*
 * Lists a family's members so several can be picked, and returns the picked ones. onCreate wires
 * the toolbar, the list and the row taps, then calls load. load asks FamilyViewModel for every
 * member of the family named in "extraCommon". The reply is filtered, and each kept row is reset
 * to the normal item type, with its selection taken from the "list" extra by user id. A tap flips
 * one row by swapping in a copy; the confirm action gathers the selected rows and returns them.
 */
package com.zy.gamapp.redpackage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bcm.hiface.R
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.databinding.ActivityMemberListBinding
import com.zy.gamapp.family.FamilyMemberListItem
import com.zy.gamapp.family.FamilyMembers
import com.zy.gamapp.family.FamilyViewModel
import com.zy.gamapp.network.model.GamResponse

/**
 * Picks several members of a family (extra "extraCommon": the family id). Members already chosen
 * ("list") start selected; the caller gets the chosen members back under "result". Scene 133 (gift
 * targets) leaves out banned and inactive accounts; the current user is never listed.
 */
class MultipleSelectMemberActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMemberListBinding
    private val adapter = FamilyMemberListAdapter().apply { selectMode = FamilyMemberListAdapter.TYPE_NORMAL }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMemberListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolBar.toolbarTitle.text = "选择成员"
        binding.toolBar.toolbarBackAll.setOnClickListener { finish() }
        binding.toolBar.toolBarRightTitle.visibility = View.VISIBLE
        binding.toolBar.toolBarRightTitle.text = "确定"
        binding.toolBar.toolBarRightTitle.setOnClickListener {
            // Copied into an ArrayList so the rows can go into the Intent as a Serializable extra.
            val chosen = ArrayList(adapter.data.filter { it.isSelected })
            // An empty selection keeps the screen open with a toast instead of returning an empty
            // result.
            if (chosen.isEmpty()) {
                ToastUtil.toastShortMessage("请选择成员")
                return@setOnClickListener
            }
            setResult(Activity.RESULT_OK, Intent().putExtra("result", chosen))
            finish()
        }
        // Pull-to-refresh is off, so the list loads once per creation, in load.
        binding.commonPager.swipeRefreshLayout.isEnabled = false
        binding.commonPager.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.commonPager.recyclerView.adapter = adapter
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.memberItemContainer || view.id == R.id.avatar) {
                val item = adapter.data[position]
                // The row is replaced by a copy with the flag flipped rather than changed in
                // place, and setData redraws that one position.
                adapter.setData(position, item.copy(isSelected = !item.isSelected))
            }
        }
        load()
    }

    private fun load() {
        val scene = intent.getIntExtra("scene", 0)
        @Suppress("UNCHECKED_CAST")
        val preset = (intent.getSerializableExtra("list") as? ArrayList<FamilyMemberListItem>).orEmpty().map { it.userId }
        binding.commonPager.stateLayout.showLoading()
        // The family id is 0 when the extra is absent.
        ViewModelProvider(this)[FamilyViewModel::class.java].loadAllFamilyMembers(
            intent.getIntExtra("extraCommon", 0),
            object : ResponseCallback<FamilyMembers>(this) {
                override fun onSuccessful(response: GamResponse<FamilyMembers>) {
                    // A reply that arrives with a non-zero resultCode is shown as an error with
                    // its resultInfo, just as onFailure shows its message.
                    if (response.resultCode != 0) {
                        binding.commonPager.stateLayout.showError(response.resultInfo)
                        return
                    }
                    // The conditions are checked for each member. In scene 133 a member stays only
                    // when not banned and with accountStatus exactly 0; any other status drops
                    // them. In other scenes those two fields are not looked at.
                    val list = response.data?.members.orEmpty().filter {
                        !it.isHeader && it.userId != UserInfo.getInstance().userId &&
                            (scene != 133 || (!it.userBase.banned && it.userBase.accountStatus == 0))
                    }.map { it.copy(itemType = FamilyMemberListAdapter.TYPE_NORMAL, isSelected = it.userId in preset) }
                    if (list.isEmpty()) binding.commonPager.stateLayout.showEmpty() else binding.commonPager.stateLayout.showContent()
                    adapter.setList(list)
                }

                override fun onFailure(code: Int, msg: String) {
                    binding.commonPager.stateLayout.showError(msg)
                }
            })
    }
}
