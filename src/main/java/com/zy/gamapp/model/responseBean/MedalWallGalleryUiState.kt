package com.zy.gamapp.model.responseBean

/**
 * The gallery page state: the halls, the selected one and its gallery.
 */
data class MedalWallGalleryUiState(
    val orbitItems: List<MedalWallOrbitItem>,
    val selectedIndex: Int,
    val gallery: MedalWallGallery
)
