/*
 * Stateless factory function that builds a new VisitorAdapter on each call.
 */
package com.zy.gamapp.ui.mine.wholookme

internal object VisitorsFragmentAdapterClosure2 : () -> VisitorsFragment.VisitorAdapter {
    override fun invoke(): VisitorsFragment.VisitorAdapter = VisitorsFragment.VisitorAdapter()
}
