package com.zy.gamapp.model.responseBean

/**
 * A female user's subsidy record in a chat.
 */
class UserSubsidyRecord
