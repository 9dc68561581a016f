package com.zy.gamapp.model.responseBean

/**
 * The affinity relation notebook of a family.
 */
data class FamilyRelationNotebook(val content: String?)
