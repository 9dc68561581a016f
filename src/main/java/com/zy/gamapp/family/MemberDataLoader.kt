/*
 * Turns each page of family member rows into the list shown by the inherited data loader, and
 * shows the error text in the state layout's error view. Every incoming row is marked as item type
 * 2. On page 1 the rows are regrouped by positionLevel in the order 0, 1, 2, 999. When isFamily is
 * true, each non-empty group also gets a generated header item of type 1 in front of it. Later
 * pages are appended as received, so they are neither regrouped nor given headers.
 */
package com.zy.gamapp.family

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bcm.hiface.R
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.drake.statelayout.StateLayout

class MemberDataLoader(
    adapter: BaseQuickAdapter<FamilyMemberListItem, *>,
    recyclerView: RecyclerView,
    swipeRefreshLayout: SwipeRefreshLayout,
    stateLayout: StateLayout,
    list: ArrayList<FamilyMemberListItem>,
    val isFamily: Boolean,
): DataLoaderPresenter<FamilyMemberListItem>(adapter, recyclerView, swipeRefreshLayout, stateLayout, list) {

    var clanElder = false
    var deputy = false
    var elder = false
    var member = false

    init {
        // The error extra is shown with toString(), so a null extra appears as the text null.
        this.stateLayout.onError { extra ->
            findViewById<TextView>(R.id.msg).text = extra.toString()
        }
    }


    override fun addAll(page: Int, datas: ArrayList<FamilyMemberListItem>) {
        datas.forEach {
            it.itemType = 2
        }

        val itemList = ArrayList<FamilyMemberListItem>(datas.size + 3)

        // Example: levels [999, 0, 2, 999] with isFamily true give header, 0, header, 2, header,
        // 999, 999. Filter keeps each group's original order, and rows with any other level are
        // left out.
        if(page == 1){
            // 第一页按职位分组，每组前加一个标题项（仅家族显示标题）

            // 族长
            val clanElderList = datas.filter { it.positionLevel == 0}
            if(clanElderList.isNotEmpty()) {

                // Gson builds a blank item from an empty JSON object, so only the fields set below
                // carry values.
                val ds = GsonUtils.fromJson("{}", FamilyMemberListItem::class.java)

                ds.itemType = 1

                ds.type = "族长"

                if (isFamily) {
                    itemList.add(ds)
                }
                itemList.addAll(clanElderList)
            }

            // 副族长
            val deputyList = datas.filter { it.positionLevel == 1}
            if(deputyList.isNotEmpty()) {

                val ds = GsonUtils.fromJson("{}", FamilyMemberListItem::class.java)

                ds.itemType = 1

                ds.type = "副族长"
                if (isFamily) {
                    itemList.add(ds)
                }
                itemList.addAll(deputyList)
            }

            // 接下来是 长老
            val elderList = datas.filter { it.positionLevel == 2}
            if(elderList.isNotEmpty()) {

                val ds = GsonUtils.fromJson("{}", FamilyMemberListItem::class.java)

                ds.itemType = 1

                ds.type = "长老"
                if (isFamily) {
                    itemList.add(ds)
                }
                itemList.addAll(elderList)
            }

            // 接下来是 成员
            val memberList = datas.filter { it.positionLevel == 999}
            if(memberList.isNotEmpty()) {

                val ds = GsonUtils.fromJson("{}", FamilyMemberListItem::class.java)

                ds.itemType = 1

                ds.type = "成员"
                if (isFamily) {
                    itemList.add(ds)
                }
            }

            itemList.addAll(memberList)

        }else{
            itemList.addAll(datas)
        }

        this.list.addAll(itemList)
    }
}
