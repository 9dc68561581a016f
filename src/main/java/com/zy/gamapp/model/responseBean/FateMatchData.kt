package com.zy.gamapp.model.responseBean

/**
 * The fate match data of the chat page.
 */
class FateMatchData
