package com.zy.gamapp.network.model

import java.io.Serializable

/** The data of a reply that carries none: GamResponse<Empty> only reports its result code. */
class Empty : Serializable
