package com.zy.gamlib.base.mvvm.vm

/** The view model of screens that need no data of their own. */
class DefaultViewModel : BaseViewModel()
