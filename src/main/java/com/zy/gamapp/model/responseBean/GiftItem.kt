package com.zy.gamapp.model.responseBean

/**
 * A gift of a list.
 */
class GiftItem(val giftName: String?, val giftIcon: String?)
