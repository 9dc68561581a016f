package startup

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zy.gamapp.utils.PushInitializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Starts, once per process and only after the user has agreed to the privacy policy, the SDKs that
 * may not run before: the phone makers' push channels. They start off the main thread, in the
 * scope of the screen that asks.
 */
object StartupManager {

    private var started = false

    fun init(context: Context, owner: LifecycleOwner) {
        if (started) {
            return
        }
        started = true
        owner.lifecycleScope.launch(Dispatchers.IO) {
            PushInitializer.initPushChannels()
        }
    }
}
