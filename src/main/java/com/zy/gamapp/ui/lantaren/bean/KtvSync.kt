package com.zy.gamapp.ui.lantaren.bean

/**
 * The karaoke state a room carries.
 */
class KtvSync
