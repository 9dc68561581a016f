/*
 * A DiffUtil callback for Relation items that compares beforeRelation and beforeRelationMd5 for
 * both identity and contents. A matching pair therefore never triggers a change update.
 */
package com.zentetec.trtc.talk.room.ui.view

import androidx.recyclerview.widget.DiffUtil
import com.zentetec.trtc.talk.room.bean.Relation

class TalkChatSeatPanelClosure4: DiffUtil.ItemCallback<Relation>() {

    override fun areItemsTheSame(oldItem: Relation, newItem: Relation): Boolean {
        return (oldItem.beforeRelation == newItem.beforeRelation) && (oldItem.beforeRelationMd5 == newItem.beforeRelationMd5)
    }

    override fun areContentsTheSame(oldItem: Relation, newItem: Relation): Boolean {
        return (oldItem.beforeRelation == newItem.beforeRelation) && (oldItem.beforeRelationMd5 == newItem.beforeRelationMd5)
    }

}
