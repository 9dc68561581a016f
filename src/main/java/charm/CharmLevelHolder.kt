package charm

import com.zy.gamapp.model.responseBean.CharmLevelUpData

/** Holds the last charm level-up announced by a system event message. */
object CharmLevelHolder {
    var charmLevelUpData: CharmLevelUpData? = null
}
