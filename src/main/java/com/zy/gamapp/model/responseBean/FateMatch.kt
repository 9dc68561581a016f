package com.zy.gamapp.model.responseBean

/**
 * The result of asking for a fate match.
 */
class FateMatch
