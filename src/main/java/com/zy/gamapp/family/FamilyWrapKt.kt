package com.zy.gamapp.family

/** The user's family as the family page's wrap (it has no party list). */
fun MyFamilyWrap.toFamilyWrap(): FamilyWrap = FamilyWrap(myFamily, mine, familyAuditRecords, memberForm, familyBox, null)

/** A family wrap as the user's own family. */
fun FamilyWrap.toMyFamilyWrap(): MyFamilyWrap = MyFamilyWrap(family, mine, familyAuditRecords, memberForm, familyBox)
