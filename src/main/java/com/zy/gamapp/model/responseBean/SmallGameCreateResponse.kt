package com.zy.gamapp.model.responseBean

/**
 * A mini game just created.
 */
class SmallGameCreateResponse
