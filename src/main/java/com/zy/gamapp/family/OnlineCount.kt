package com.zy.gamapp.family

/**
 * How many of a family's members are online.
 */
class OnlineCount
