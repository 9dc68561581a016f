package com.zy.gamapp.family

import com.google.gson.reflect.TypeToken

/**
 * Type token of the family's member list, read back for the group chat's member levels.
 */
internal class TransOwnerActivityDoTransOwnerOnSuccessfulOnSuccessfulMemberLevelsClosure1x1x1x1 :
    TypeToken<List<FamilyMemberItem>>()
