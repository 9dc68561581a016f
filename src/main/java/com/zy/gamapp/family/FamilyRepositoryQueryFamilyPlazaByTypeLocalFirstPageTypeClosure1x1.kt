package com.zy.gamapp.family

import com.google.gson.reflect.TypeToken
import com.zy.gamapp.network.model.GamResponse

/**
 * Type token of the cached GamResponse<Families>, keeping its generic argument for Gson.
 */
internal class FamilyRepositoryQueryFamilyPlazaByTypeLocalFirstPageTypeClosure1x1 : TypeToken<GamResponse<Families>>()
