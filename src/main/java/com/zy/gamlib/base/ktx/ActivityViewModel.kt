@file:JvmName("ActivityViewModelKt")

package com.zy.gamlib.base.ktx

import androidx.lifecycle.ViewModelProvider

/** The provider held by [provider], created on first use. */
fun viewModelProvider(provider: Lazy<ViewModelProvider>): ViewModelProvider = provider.value
