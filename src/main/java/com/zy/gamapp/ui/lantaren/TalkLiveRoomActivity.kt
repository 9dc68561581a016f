/*
 * Hosts a live room by adding one BaseRoomLiveFragment to binding.container and sending room
 * queries and the back key to it. A fresh launch inflates the layout, calls
 * gameWebViewModel.playGame(3, ""), runs App.init and copies the launch extras into the fragment's
 * arguments. A recreation with saved state finishes at once instead. Queries, including the
 * RoomApi overrides, find the fragment by tag and return false or an empty string when it is
 * absent.
 */
package com.zy.gamapp.ui.lantaren

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.zentetec.trtc.talk.room.databinding.ActivityViewTalkLiveRoomBinding
import com.zentetec.trtc.talk.room.system.App
import com.zentetec.trtc.talk.room.ui.view.RoomApi
import com.zy.gamapp.ui.mine.web.SmallGameViewModel
import com.zy.gamapp.ui.lantaren.fragment.BaseRoomLiveFragment
import com.zy.gamlib.base.ktx.getActivityViewModel

class TalkLiveRoomActivity : AppCompatActivity(), RoomApi {

    companion object {
        private const val EXTRA_ROOM_ID = "KEY_ROOM_ID"
        private const val EXTRA_PARTY_ID = "KEY_PARTY_ID"
        private const val EXTRA_ROOM_INFO = "KEY_ROOM_INFO"
    }

    private val partyViewModel: VoicePartyViewModel by viewModels()

    private val gameWebViewModel: SmallGameViewModel by lazy { getActivityViewModel<SmallGameViewModel>() }

    lateinit var binding: ActivityViewTalkLiveRoomBinding

    private val handler = Handler(Looper.getMainLooper())

    var roomId = ""

    /**
     * The same instance is added under the tag and is used directly by onBackPressed.
     */
    private val roomFragment = BaseRoomLiveFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation binding stays uninitialized and no fragment is added, so nothing reached
        // after this branch may touch binding.
        if (savedInstanceState == null) {
            binding = ActivityViewTalkLiveRoomBinding.inflate(layoutInflater)
            gameWebViewModel.playGame(3, "")
            App.init(application)
            setContentView(binding.root)
            setupRoomFragment()
        } else {
            finish()
        }
    }

    /**
     * 判断当前房间是否是PaiPai房
     */
    fun isPaiPaiRoomActive(): Boolean {
        // Returns false until the commit in setupRoomFragment has run and the fragment can be
        // found under this tag.
        val roomFragment =
            supportFragmentManager.findFragmentByTag("BaseRoomLiveFragment") as? BaseRoomLiveFragment
        return roomFragment?.isPaiPaiRoom() ?: false
    }

    /**
     * 判断当前房间是否是K歌房
     */
    fun isCurrentKaraokeRoom(): Boolean {
        val roomFragment =
            supportFragmentManager.findFragmentByTag("BaseRoomLiveFragment") as? BaseRoomLiveFragment
        return roomFragment?.isCurrentKaraokeRoom() ?: false
    }

    /**
     * 获取当前房间id
     */
    fun getCurrentRoomId(): String {
        val roomFragment =
            supportFragmentManager.findFragmentByTag("BaseRoomLiveFragment") as? BaseRoomLiveFragment
        return roomFragment?.roomId ?: ""
    }

    private fun setupRoomFragment() {
        val arguments = Bundle()
        // Missing extras become defaults: an empty room id, party id 0, anchor false, exit true
        // and from 0.
        roomId = intent.getStringExtra(EXTRA_ROOM_ID) ?: ""
        arguments.putString(EXTRA_ROOM_ID, intent.getStringExtra(EXTRA_ROOM_ID) ?: "")
        arguments.putLong(EXTRA_PARTY_ID, intent.getLongExtra(EXTRA_PARTY_ID, 0))
        arguments.putBoolean("KEY_ROOM_ANCHOR", intent.getBooleanExtra(
            "KEY_ROOM_ANCHOR", false))
        arguments.putBoolean(
            "KEY_ROOM_EXIT",
            intent.getBooleanExtra("KEY_ROOM_EXIT", true),
        )
        arguments.putInt("KEY_FROM", intent.getIntExtra("KEY_FROM", 0))
        arguments.putString("KEY_SHARE_USER", intent.getStringExtra("KEY_SHARE_USER"))
        arguments.putSerializable(EXTRA_ROOM_INFO, intent.getSerializableExtra(EXTRA_ROOM_INFO))
        // KEY_ROOM_PARAMS is written in both branches, so the key always exists in the arguments
        // and holds null when the intent has no params.
        val params = intent.getSerializableExtra("KEY_ROOM_PARAMS")
        if (params != null) {
            arguments.putSerializable("KEY_ROOM_PARAMS", params)
        } else {
            arguments.putSerializable("KEY_ROOM_PARAMS", null)
        }
        roomFragment.arguments = arguments
        // commit is asynchronous, so the tag lookups can still miss right after onCreate returns.
        supportFragmentManager.beginTransaction().add(binding.container.id, roomFragment, "BaseRoomLiveFragment")
            .show(roomFragment)
            .commit()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops anything still queued on the main-thread handler so it cannot run after
        // destruction.
        handler.removeCallbacksAndMessages(null)
    }

    override fun isPaiPai(): Boolean {
        return isPaiPaiRoomActive()
    }

    override fun iskaraoke(): Boolean {
        return isCurrentKaraokeRoom()
    }

    /**
     * super is not called, so back does not close the activity; the fragment's exit dialog
     * decides.
     */
    override fun onBackPressed() {
        roomFragment.showExitDialog()
    }
}
