package com.zy.gamapp.ui.lantaren.mythical

/**
 * A page of a mythical beast ranking.
 */
class MythicalRankData
