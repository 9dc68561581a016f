package com.zy.gamapp.family

/**
 * A permission of a family position.
 */
class Permission
