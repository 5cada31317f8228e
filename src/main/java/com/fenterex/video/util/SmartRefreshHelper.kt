/*
 * The request lambda gets a page number and must answer through onFetchDataFinish; page,
 * loadingPage and hasMore carry the state between the two, and both pull-to-refresh and scrolling
 * go through load.
 */
package com.fenterex.video.util

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Pages a list: pull-down asks for page 1, coming within preLoadNumber items of the end asks for
 * the next page until a page comes back shorter than pageSize.
 */
class SmartRefreshHelper<T>(
    private val adapter: BaseQuickAdapter<T, *>,
    recyclerView: RecyclerView,
    private val refreshLayout: SwipeRefreshLayout,
    private val emptyView: View,
    private val pageSize: Int,
    private val preLoadNumber: Int,
    private val loadMoreEnable: Boolean,
    private val request: (Int) -> Unit
) {
    private var page = 0
    /**
     * 0 means no request is in flight; while it is nonzero, scrolling starts no further load.
     */
    private var loadingPage = 0
    private var hasMore = true

    init {
        refreshLayout.setOnRefreshListener { refresh() }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val last = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                // With 18 rows and preLoadNumber 3, any visible row from 14 on asks for the next
                // page.
                if (loadMoreEnable && hasMore && loadingPage == 0 && last >= adapter.itemCount - 1 - preLoadNumber) {
                    load(page + 1)
                }
            }
        })
    }

    fun refresh() {
        refreshLayout.isRefreshing = true
        load(1)
    }

    private fun load(page: Int) {
        loadingPage = page
        request(page)
    }

    fun onFetchDataFinish(list: List<T>) {
        if (loadingPage == 1) adapter.setNewData(list) else adapter.addData(list)
        page = loadingPage
        loadingPage = 0
        // A page of exactly pageSize still counts as having more, so the end is found only by a
        // later short or empty page.
        hasMore = list.size >= pageSize
        refreshLayout.isRefreshing = false
        emptyView.visibility = if (adapter.data.isEmpty()) View.VISIBLE else View.GONE
    }
}
