package com.zy.gamapp.ui.lantaren.bean

/**
 * A reward of a reward popup.
 */
class RewardItem
