/*
 * Groups a Family with a Mine and optional audit records, member form and box.
 */
package com.zy.gamapp.family

import java.util.ArrayList

data class MyFamilyWrap(
    val myFamily: Family,
    var mine: Mine,
    var familyAuditRecords: ArrayList<FamilyAuditRecordsItem>? = null,
    var memberForm: MemberForm?,
    var familyBox: FamilyBox?)
