package com.zy.gamapp.model.responseBean

/**
 * Playmates recommended to the user.
 */
class PlaymatesResponse
