package com.zy.gamapp.model.responseBean

/**
 * A like given on a medal wall.
 */
class MedalGalleryLikeItem
