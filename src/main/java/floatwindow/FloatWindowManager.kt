package floatwindow

import com.zy.gamapp.model.responseBean.FamilyFishPkTopInfo

/**
 * Keeps the family fishing PK's top info that the floating window shows: replaced by each fresh
 * reply, dropped when a request fails.
 */
class FloatWindowManager private constructor() {

    var topInfo: FamilyFishPkTopInfo? = null
        private set

    fun update(info: FamilyFishPkTopInfo?) {
        topInfo = info
    }

    fun clear() {
        topInfo = null
    }

    companion object {
        @JvmStatic
        val instance = FloatWindowManager()
    }
}
