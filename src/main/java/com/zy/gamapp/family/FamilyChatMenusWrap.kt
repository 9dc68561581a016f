package com.zy.gamapp.family

/**
 * The menus of the family chat.
 */
class FamilyChatMenusWrap
