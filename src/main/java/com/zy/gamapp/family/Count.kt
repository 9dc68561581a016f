package com.zy.gamapp.family

/**
 * The count of new family members.
 */
class Count
