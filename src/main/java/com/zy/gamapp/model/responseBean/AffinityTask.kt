package com.zy.gamapp.model.responseBean

/**
 * A task of the affinity space.
 */
class AffinityTask
