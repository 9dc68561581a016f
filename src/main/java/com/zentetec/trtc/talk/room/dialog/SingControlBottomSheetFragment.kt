/*
 * Keeps a local copy of six sing settings, read from the fragment arguments in onCreate, and draws
 * them through showValues. Every control changes the copy first, reports the change through the
 * callback, then redraws. showValues runs after the copy is updated, and the switch and seek bar
 * listeners ignore values equal to the copy or not moved by the user, so a redraw never reports a
 * change back. The effect list is an inner adapter that reads effectType directly, so redrawing it
 * recolours the chosen effect.
 */
package com.zentetec.trtc.talk.room.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zentetec.trtc.talk.room.R
import com.zy.gamlib.base.mvvm.v.BaseBottomSheetDialogFragment

/**
 * The singer's settings while singing: accompaniment or original track, ear monitor, pitch, vocal
 * and accompaniment volume, the sound effect, a reset to the defaults and the end of the sing.
 * It starts from the values the room passes in and reports each change through [Callback]; the
 * room keeps the values between openings.
 */
class SingControlBottomSheetFragment : BaseBottomSheetDialogFragment() {

    /**
     * For the track, pitch, effect and ear monitor, the method is called only when the value
     * differs from the stored one, and only after the stored copy holds it.
     */
    interface Callback {
        fun onAccompanimentChanged(isAccomp: Boolean)
        fun onEffectTypeChanged(effectType: Int)
        fun onVocalVolumeChanged(volume: Int)
        fun onPitchChanged(pitch: Int)
        fun onEarMonitorChanged(on: Boolean)
        fun onAccompanimentVolumeChanged(volume: Int)
        fun onReset()
        fun onEndSinging()
    }

    companion object {
        private const val KEY_ACCOMPANIMENT = "isAccompaniment"
        private const val KEY_EAR_MONITOR = "earMonitorOn"
        private const val KEY_PITCH = "pitch"
        private const val KEY_VOCAL_VOLUME = "vocalVolume"
        private const val KEY_ACCOMP_VOLUME = "accompVolume"
        private const val KEY_EFFECT_TYPE = "effectType"

        /** Pitch steps run from -12 to 12 semitones. */
        private const val PITCH_MIN = -12
        private const val PITCH_MAX = 12

        /** The sound effects by type: 0 is the plain voice. */
        private val EFFECT_NAMES = listOf("原声", "KTV", "录音棚", "演唱会", "留声机", "空灵")

        /**
         * The values travel in the arguments Bundle, which the fragment keeps when it is
         * recreated; the callback does not, so setCallback must be called on each instance.
         */
        fun newInstance(
            isAccompaniment: Boolean,
            earMonitorOn: Boolean,
            pitch: Int,
            vocalVolume: Int,
            accompVolume: Int,
            effectType: Int
        ): SingControlBottomSheetFragment = SingControlBottomSheetFragment().apply {
            arguments = Bundle().apply {
                putBoolean(KEY_ACCOMPANIMENT, isAccompaniment)
                putBoolean(KEY_EAR_MONITOR, earMonitorOn)
                putInt(KEY_PITCH, pitch)
                putInt(KEY_VOCAL_VOLUME, vocalVolume)
                putInt(KEY_ACCOMP_VOLUME, accompVolume)
                putInt(KEY_EFFECT_TYPE, effectType)
            }
        }
    }

    private var callback: Callback? = null
    /**
     * These defaults are the same as the fallbacks read in onCreate and the values reset restores.
     */
    private var isAccompaniment = true
    private var earMonitorOn = true
    private var pitch = 0
    private var vocalVolume = 50
    private var accompVolume = 50
    private var effectType = 0

    private var tvAccompaniment: TextView? = null
    private var tvOriginal: TextView? = null
    private var switchEarMonitor: SwitchCompat? = null
    private var tvPitchValue: TextView? = null
    private var seekVocalVolume: SeekBar? = null
    private var seekAccompVolume: SeekBar? = null
    private var effectAdapter: EffectAdapter? = null

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments an empty Bundle is read, so each value takes the same default as its
        // field.
        val args = arguments ?: Bundle()
        isAccompaniment = args.getBoolean(KEY_ACCOMPANIMENT, true)
        earMonitorOn = args.getBoolean(KEY_EAR_MONITOR, true)
        pitch = args.getInt(KEY_PITCH, 0)
        vocalVolume = args.getInt(KEY_VOCAL_VOLUME, 50)
        accompVolume = args.getInt(KEY_ACCOMP_VOLUME, 50)
        effectType = args.getInt(KEY_EFFECT_TYPE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_sing_control_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tvAccompaniment = view.findViewById(R.id.tvAccompaniment)
        tvOriginal = view.findViewById(R.id.tvOriginal)
        switchEarMonitor = view.findViewById(R.id.switchEarMonitor)
        tvPitchValue = view.findViewById(R.id.tvPitchValue)
        seekVocalVolume = view.findViewById(R.id.seekVocalVolume)
        seekAccompVolume = view.findViewById(R.id.seekAccompVolume)

        tvAccompaniment?.setOnClickListener { changeTrack(true) }
        tvOriginal?.setOnClickListener { changeTrack(false) }
        // showValues sets isChecked to earMonitorOn, which fires this listener with the value
        // already stored; the equality check keeps that from being reported as a user change.
        switchEarMonitor?.setOnCheckedChangeListener { _, checked ->
            if (checked == earMonitorOn) return@setOnCheckedChangeListener
            earMonitorOn = checked
            callback?.onEarMonitorChanged(checked)
        }
        // The buttons pass one step past the current pitch and leave the range check to
        // changePitch.
        view.findViewById<View>(R.id.tvPitchMinus).setOnClickListener { changePitch(pitch - 1) }
        view.findViewById<View>(R.id.tvPitchPlus).setOnClickListener { changePitch(pitch + 1) }
        // The volume is stored and reported without a redraw, because the bar already shows what
        // the user set.
        seekVocalVolume?.setOnSeekBarChangeListener(VolumeListener { volume ->
            vocalVolume = volume
            callback?.onVocalVolumeChanged(volume)
        })
        seekAccompVolume?.setOnSeekBarChangeListener(VolumeListener { volume ->
            accompVolume = volume
            callback?.onAccompanimentVolumeChanged(volume)
        })
        val effects = view.findViewById<RecyclerView>(R.id.rvSoundEffects)
        effects.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        effectAdapter = EffectAdapter().also { effects.adapter = it }
        view.findViewById<View>(R.id.tvReset).setOnClickListener { reset() }
        // The callback runs before the sheet closes; dismissAllowingStateLoss closes it even if
        // the fragment's state was already saved.
        view.findViewById<View>(R.id.tvEndSinging).setOnClickListener {
            callback?.onEndSinging()
            dismissAllowingStateLoss()
        }
        // Runs last so the views show the argument values once all listeners are in place; the
        // listeners' guards keep this first draw from calling back.
        showValues()
    }

    private fun changeTrack(accompaniment: Boolean) {
        // Tapping the track already chosen does nothing, so no duplicate callback reaches the
        // room.
        if (isAccompaniment == accompaniment) return
        isAccompaniment = accompaniment
        callback?.onAccompanimentChanged(accompaniment)
        showValues()
    }

    private fun changePitch(value: Int) {
        // Out-of-range steps are clamped and then dropped: at pitch 12, plus gives 13, clamped to
        // 12, equal to the current pitch, so nothing is reported; minus from -12 likewise stays at
        // -12.
        val next = value.coerceIn(PITCH_MIN, PITCH_MAX)
        if (next == pitch) return
        pitch = next
        callback?.onPitchChanged(next)
        showValues()
    }

    private fun changeEffect(type: Int) {
        if (type == effectType) return
        effectType = type
        callback?.onEffectTypeChanged(type)
        showValues()
    }

    /** Back to the defaults the room starts a sing with; the room applies them on onReset. */
    private fun reset() {
        isAccompaniment = true
        earMonitorOn = true
        pitch = 0
        vocalVolume = 50
        accompVolume = 50
        effectType = 0
        // Only onReset is sent, not the single-value callbacks, even when several values have
        // changed.
        callback?.onReset()
        showValues()
    }

    private fun showValues() {
        tvAccompaniment?.setTextColor(if (isAccompaniment) Color.parseColor("#FF5AB4") else Color.WHITE)
        tvOriginal?.setTextColor(if (!isAccompaniment) Color.parseColor("#FF5AB4") else Color.WHITE)
        switchEarMonitor?.isChecked = earMonitorOn
        tvPitchValue?.text = pitch.toString()
        seekVocalVolume?.progress = vocalVolume
        seekAccompVolume?.progress = accompVolume
        effectAdapter?.notifyDataSetChanged()
    }

    /** Reports only the user's own moves of the bar. */
    private class VolumeListener(private val onChange: (Int) -> Unit) : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            // Progress set from code, as in showValues, arrives with fromUser false and is not
            // reported.
            if (fromUser) onChange(progress)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {}

        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    }

    private inner class EffectAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val item = TextView(parent.context).apply {
                gravity = Gravity.CENTER
                // Ten density-independent pixels turned into pixels: on a screen of density 3 this
                // is 30.
                val padding = (10 * resources.displayMetrics.density).toInt()
                setPadding(padding, padding, padding, padding)
            }
            return object : RecyclerView.ViewHolder(item) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = holder.itemView as TextView
            // The position doubles as the effect type, so type 0 is the first name; an effectType
            // outside 0 to 5 leaves every item unhighlighted.
            item.text = EFFECT_NAMES[position]
            item.setTextColor(if (position == effectType) Color.parseColor("#FF5AB4") else Color.WHITE)
            item.setOnClickListener { changeEffect(position) }
        }

        override fun getItemCount(): Int = EFFECT_NAMES.size
    }
}
