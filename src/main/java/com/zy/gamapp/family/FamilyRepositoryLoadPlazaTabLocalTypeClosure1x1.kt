package com.zy.gamapp.family

import com.google.gson.reflect.TypeToken
import com.zy.gamapp.network.model.GamResponse

/**
 * Type token of the cached GamResponse<PlazaTab>, keeping its generic argument for Gson.
 */
internal class FamilyRepositoryLoadPlazaTabLocalTypeClosure1x1 : TypeToken<GamResponse<PlazaTab>>()
