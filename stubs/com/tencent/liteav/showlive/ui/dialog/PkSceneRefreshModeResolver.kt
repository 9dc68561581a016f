// Stand-in for the TRTC demo (showlive, app-modified) object of this name, which the tree lacks: which lists
// of the PK selection dialog a PK-list answer refreshes. Written from its callers (the dialog's closures in
// the tree). On the anchor-link tab the anchor-link answer brings the lists (online anchors, new links, group
// PKs: the anchors linked with this one), so the PK-list answer, which carries no group PKs, refreshes the
// group PKs and the select list only off that tab.
package com.tencent.liteav.showlive.ui.dialog

object PkSceneRefreshModeResolver {
    @JvmStatic
    fun shouldRefreshGroupPkData(isAnchorLinkTab: Boolean, isAnchorLinkingScene: Boolean): Boolean =
        !isAnchorLinkTab

    @JvmStatic
    fun shouldRefreshPkListData(isAnchorLinkTab: Boolean, isAnchorLinkingScene: Boolean): Boolean =
        !isAnchorLinkTab
}
