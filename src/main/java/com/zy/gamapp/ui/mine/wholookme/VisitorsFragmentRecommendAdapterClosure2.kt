/*
 * Stateless factory function that creates a new RecommendAdapter on every call.
 */
package com.zy.gamapp.ui.mine.wholookme

internal object VisitorsFragmentRecommendAdapterClosure2 : () -> VisitorsFragment.RecommendAdapter {
    override fun invoke(): VisitorsFragment.RecommendAdapter = VisitorsFragment.RecommendAdapter()
}
