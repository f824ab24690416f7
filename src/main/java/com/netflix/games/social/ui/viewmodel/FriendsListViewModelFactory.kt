package com.netflix.games.social.ui.viewmodel

/** FriendsListActivity's names for the friends list's view model and its factory. */
typealias FriendsListViewModel = com.netflix.games.social.ui.e.DiffViewModel
typealias FriendsListViewModelFactory = com.netflix.games.social.ui.common.CollectorViewModelFactory
