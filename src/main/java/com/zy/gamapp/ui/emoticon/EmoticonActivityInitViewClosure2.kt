package com.zy.gamapp.ui.emoticon

import android.view.View

/**
 * A no-op click handler; attaching it still consumes the click.
 */
internal object EmoticonActivityInitViewClosure2 : (View) -> Unit {

    // Click handler that intentionally does nothing
    override fun invoke(it: View) {
    }
}
