/*
 * Fans variant of the follow list: it reuses FollowFragment and differs only in the like type it
 * reports.
 */
package com.zy.gamapp.family

class FansFragment : FollowFragment() {
    override val likeType: Int get() {
        return 2
    }

    companion object {
        fun create(shareUserListsBottomSheetDialogFragment: ShareUserListsBottomSheetDialogFragment): FollowFragment {
            val f = FansFragment()
            f.shareUserListsBottomSheetDialogFragment = shareUserListsBottomSheetDialogFragment
            return f
        }

        /**
         * Same as the one-argument create, but it also stores share in isShare; the other overload
         * leaves isShare at its inherited default.
         */
        fun create(shareUserListsBottomSheetDialogFragment: ShareUserListsBottomSheetDialogFragment, share: Int): FollowFragment {
            val f = FansFragment()
            f.shareUserListsBottomSheetDialogFragment = shareUserListsBottomSheetDialogFragment
            f.isShare = share
            return f
        }
    }
}
