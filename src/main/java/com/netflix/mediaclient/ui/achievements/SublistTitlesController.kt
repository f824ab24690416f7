package com.netflix.mediaclient.ui.achievements

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.netflix.nfgsdk.R

/**
 * Keeps the title of the section at the top of a sectioned achievements list ([controller]'s
 * sections) pinned in [container] while the list scrolls; the container is empty above the
 * first section or without sections.
 */
class SublistTitlesController(
    private val container: ViewGroup,
    private val controller: AchievementsEpoxyController,
) {
    private val titleView: TextView by lazy {
        val row = LayoutInflater.from(container.context).inflate(R.layout.list_title, container, false)
        container.addView(row)
        row.findViewById(R.id.title_text)
    }

    /** Follows [recycler]'s scrolling and its data changes. */
    fun attach(recycler: RecyclerView) {
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = update(recyclerView)
        })
        controller.adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = update(recycler)
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = update(recycler)
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = update(recycler)
        })
    }

    private fun update(recycler: RecyclerView) {
        val first = (recycler.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: RecyclerView.NO_POSITION
        val title = if (first == RecyclerView.NO_POSITION) controller.sectionTitleAt(0) else controller.sectionTitleAt(first)
        container.visibility = if (title == null) ViewGroup.GONE else ViewGroup.VISIBLE
        if (title != null) titleView.text = title
    }
}
