/*
 * A deferred action that replaces a PaiPaiOverlayView's area container with its result card. It
 * does nothing once the view's resultSeq has moved past the token it was built with.
 */
package com.zy.gamapp.ui.lantaren.paipai

import android.view.View
import com.zy.gamapp.base.gone

internal class PaiPaiOverlayViewPlayResultClosure(
    private val token: Int,
    private val view: PaiPaiOverlayView,
    private val data: PaiPaiOverlayView.ResultViewData
) : () -> Unit {
    override fun invoke() {
        if (token != view.resultSeq) return
        view.binding.paipaiAreaContainer.gone()
        view.renderResult(data)
        view.binding.resultCard.visibility = View.VISIBLE
    }
}
