/*
 * Fills the room header of the fragment's binding: owner name and id, background and avatar
 * images, announcement entry, like/manage button and family label. The displayed id is kept in
 * displayId, which bindDisplayId sets and setFancyNumberMode reads, so an id must be bound before
 * the mode is switched, or the views show an empty or stale id. loadRoomVisuals and
 * setupOwnerOrGuestControls both write likeBtn's visibility, so the result depends on which of the
 * two runs last.
 */
package com.zy.gamapp.ui.lantaren.fragment

import android.content.Intent
import android.os.Handler
import android.view.View
import androidx.fragment.app.Fragment
import com.bcm.hiface.R
import com.tencent.liteav.login.UserInfo
import com.zentetec.trtc.talk.room.databinding.FragmentRoomTalkLiveBaseBinding
import com.zentetec.trtc.talk.room.ktx.onSingleClick
import com.zy.gamapp.base.openFamilyGroupChat
import com.zy.gamapp.family.FamilyDataActivity
import com.zy.gamapp.ui.lantaren.bean.LantaRenInfo
import com.zy.gamlib.base.ktx.glideWith
import family.FamilyManager2
import com.zy.gamlib.base.glide.GlideApp

/**
 * Binds the room owner, background, announcement and family info views.
 */
class RoomInfoBinderDelegate(
    private val fragment: Fragment,
    private val binding: FragmentRoomTalkLiveBaseBinding,
    private val handler: Handler,
    private val isZegoModeProvider: () -> Boolean
) {
    /**
     * Empty until bindDisplayId first runs.
     */
    private var displayId: String = ""

    /**
     * Switches between the fancy number view with its icon and the plain id view. For example,
     * with displayId "8888" fancy mode shows "8888" and plain mode shows "ID:8888" and clears the
     * fancy text.
     */
    fun setFancyNumberMode(isFancyNumber: Boolean) {
        binding.roomOwnerFancyNumber.visibility = if (isFancyNumber) View.VISIBLE else View.GONE
        binding.roomOwnerFancyIcon.visibility = if (isFancyNumber) View.VISIBLE else View.GONE
        if (isFancyNumber) {
            binding.roomOwnerId.visibility = View.GONE
            binding.roomOwnerFancyNumber.text = displayId
        } else {
            binding.roomOwnerId.visibility = View.VISIBLE
            binding.roomOwnerId.text = "ID:$displayId"
            binding.roomOwnerFancyNumber.text = ""
        }
    }

    /**
     * Priority is niceNo, then partyNo, then partyOwner, and only niceNo turns on fancy mode.
     * Example: niceNo blank and partyNo "123" gives the plain text "ID:123".
     */
    fun bindDisplayId(voiceBean: LantaRenInfo) {
        if (!voiceBean.niceNo.isNullOrBlank()) {
            displayId = voiceBean.niceNo.orEmpty()
            setFancyNumberMode(true)
        } else if (!voiceBean.partyNo.isNullOrBlank()) {
            displayId = voiceBean.partyNo.orEmpty()
            setFancyNumberMode(false)
        } else {
            displayId = voiceBean.partyOwner.toString()
            setFancyNumberMode(false)
        }
    }

    fun loadRoomVisuals(
        voiceBean: LantaRenInfo,
        partyTitle: String,
        partyAvatar: String,
        onOwnerAvatarClick: () -> Unit,
        onToggleDebugLayout: () -> Unit
    ) {
        binding.roomOwnerName.text = partyTitle
        bindDisplayId(voiceBean)

        // Both image loads use the same bundled image as placeholder and error fallback, so a null
        // or failed URL still shows a default picture.
        fragment.glideWith()
            .load(voiceBean.partyBg)
            .placeholder(R.mipmap.zentetec_view_bg_talk_live_room)
            .error(R.mipmap.zentetec_view_bg_talk_live_room)
            .into(binding.ivPartyBg)

        GlideApp.with(binding.roomOwnerAvatar)
            .load(partyAvatar)
            .placeholder(R.drawable.zentetec_default_head)
            .error(R.drawable.zentetec_default_head)
            .into(binding.roomOwnerAvatar)

        // The button is hidden when isLike is true. For an owner, setupOwnerOrGuestControls makes
        // it visible again only if it runs after this.
        binding.likeBtn.visibility = if (voiceBean.isLike) View.GONE else View.VISIBLE
        binding.familyInfo.visibility = if (voiceBean.familyName.isNullOrBlank()) View.GONE else View.VISIBLE

        binding.roomOwnerAvatar.onSingleClick { onOwnerAvatarClick() }
    }

    /**
     * The entry is shown to the owner in every case, and to guests only when there is text. An
     * empty announcement can only reach the edit icon as owner.
     */
    fun updateAnnouncement(isOwner: Boolean, announcement: String?, shouldAutoShowBulletin: Boolean) {
        val isAnnouncementEmpty = announcement.isNullOrEmpty()
        if (isOwner || !isAnnouncementEmpty) {
            binding.announcementInfo.visibility = View.VISIBLE
            if (isAnnouncementEmpty) {
                binding.announcementInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.zentetec_view_icon_announcement_edit,
                    0,
                    0,
                    0
                )
            } else {
                binding.announcementInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.zentetec_view_icon_announcement,
                    0,
                    0,
                    0
                )
            }
        } else {
            binding.announcementInfo.visibility = View.GONE
        }

        // A guest who sees a non-empty announcement, with auto-show requested, gets a simulated
        // tap on the entry one second later through the shared handler.
        if (!isOwner && !isAnnouncementEmpty && shouldAutoShowBulletin) {
            handler.postDelayed({ binding.announcementInfo.performClick() }, 1000)
        }
    }

    fun setupOwnerOrGuestControls(
        voiceBean: LantaRenInfo,
        initAfterEnterRoom: (Boolean) -> Unit,
        showRoomInfoDialog: () -> Unit,
        setupFollowButtonClickListener: () -> Unit
    ) {
        // Ownership is a string compare of partyOwner with the logged-in user id.
        // initAfterEnterRoom receives this result before the buttons are set up.
        val isOwner = voiceBean.partyOwner.toString() == UserInfo.getInstance().userId
        initAfterEnterRoom.invoke(isOwner)
        if (isOwner) {
            binding.likeBtn.text = "管理"
            binding.likeBtn.onSingleClick { showRoomInfoDialog() }
            binding.likeBtn.visibility = View.VISIBLE
        } else {
            binding.likeBtn.text = "关注"
            setupFollowButtonClickListener()
        }

        // The family label is bound under the same non-blank rule that controls its visibility in
        // loadRoomVisuals.
        if (!voiceBean.familyName.isNullOrBlank()) {
            binding.familyInfo.text = "家族：${voiceBean.familyName}"
            binding.familyInfo.onSingleClick {
                // Membership is checked at click time, so family changes made after binding are
                // picked up. A match opens the family group chat; otherwise FamilyDataActivity
                // opens with the room's familyId under "extraCommon".
                val hasMyFamily = FamilyManager2.hasFamily() && FamilyManager2.getFamilyWrap()?.family?.id == voiceBean.familyId
                if (hasMyFamily) {
                    val wrap = if (FamilyManager2.hasFamily()) FamilyManager2.getFamilyWrap() else null
                    wrap?.family?.let { it.openFamilyGroupChat() }
                } else {
                    val intent = Intent(fragment.requireActivity(), FamilyDataActivity::class.java).apply {
                        putExtra("extraCommon", voiceBean.familyId)
                    }
                    fragment.startActivity(intent)
                }
            }
        }
    }

}
