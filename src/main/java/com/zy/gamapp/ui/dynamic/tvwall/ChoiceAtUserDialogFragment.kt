/*
 * The friend and follow lists sit in a ViewPager2 fed by TvWallPagerAdapter, and search results go
 * in a separate list. Both get the same picked callback, which runs onPicked and then closes the
 * sheet. Searches go through TvWallViewModel, and each reply replaces the whole search list.
 */
package com.zy.gamapp.ui.dynamic.tvwall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zy.gamapp.databinding.FragmentChoiceAtUserBinding
import com.zy.gamlib.base.mvvm.v.BaseBottomSheetDialogFragment

/**
 * Picks the user to put on the TV wall: close friends and followed users in two pages, or a search by id
 * or name. The pick is in TvWallHolder.cachedObject when onPicked runs.
 */
class ChoiceAtUserDialogFragment : BaseBottomSheetDialogFragment() {
    /**
     * Set by the opener before show; inside it the pick is read from TvWallHolder.cachedObject.
     */
    var onPicked: (() -> Unit)? = null
    private lateinit var binding: FragmentChoiceAtUserBinding
    private val viewModel by lazy { ViewModelProvider(this)[TvWallViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentChoiceAtUserBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One closure is shared by the pager pages and the search list, so every pick ends the
        // same way.
        val picked = {
            onPicked?.invoke()
            dismiss()
        }
        binding.vp2User.adapter = TvWallPagerAdapter(requireActivity(), picked)
        binding.tvTitleFriend.setOnClickListener { binding.vp2User.currentItem = 0 }
        binding.tvTitleFollow.setOnClickListener { binding.vp2User.currentItem = 1 }
        binding.ivClose.setOnClickListener { dismiss() }
        val searchAdapter = ChoiceAtUserAdapter(picked)
        binding.rvSearch.layoutManager = LinearLayoutManager(context)
        binding.rvSearch.adapter = searchAdapter
        binding.buttonSearch.setOnClickListener {
            val key = binding.tvSearch.text.toString().trim()
            // Blank or space-only input sends no search.
            if (key.isNotEmpty()) viewModel.searchUser(key)
        }
        viewModel.searchLiveData.observe(viewLifecycleOwner) { response ->
            binding.rvSearch.visibility = View.VISIBLE
            searchAdapter.replaceItems(response.userBases)
        }
    }
}
