/*
 * Wraps an ArrayList of BlackListItem entries as one object.
 */
package com.zy.gamapp.family

import java.util.ArrayList

data class BlackListMembers(
    val userList: ArrayList<BlackListItem>
) {
}
