/*
 * Shows moment videos in a two-column grid with pull-to-refresh paging and mixes list ads into
 * each delivered page. initView creates the ad and refresh helpers, wires the grid and starts the
 * first refresh. The refresh helper asks the view model for a page, and observeLiveData receives
 * the result, requests ads, then hands the merged or plain list back to the refresh helper.
 * setViewData creates the banner helper that onDestroy releases, so onDestroy relies on
 * setViewData having run first.
 */
package com.fenterex.video.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.fenterex.video.CommonViewModel
import com.fenterex.video.LocalVideoPlayActivity
import com.fenterex.video.R
import com.fenterex.video.adHelper.BannerHelper
import com.fenterex.video.adHelper.DrawListHelper
import com.fenterex.video.adapter.VideoSubAdapter
import com.fenterex.video.base.BaseFragment
import com.fenterex.video.bean.MomentVideo
import com.fenterex.video.bean.PhotoOrVideoBeen
import com.fenterex.video.util.RandomUtil
import com.fenterex.video.util.ScreenUtils
import com.fenterex.video.util.SmartRefreshHelper
import com.fenterex.video.util.SpacesItemDecoration
import com.fenterex.video.util.ToastUtil
import com.fenterex.video.util.Utility
import com.superad.ad_lib.view.SuperListItemADView
import kotlinx.android.synthetic.main.layout_refresh_mk.*

class HomeFragmentSub : BaseFragment(), View.OnClickListener {
    // Created lazily with this fragment as owner, so it is first built when observeLiveData or the
    // page callback touches it.
    val viewModel: CommonViewModel by lazy {
        ViewModelProvider(this).get(
            CommonViewModel::class.java
        )
    }

    var adapter: VideoSubAdapter = VideoSubAdapter()

    // Assigned in initView; observeLiveData's callbacks use it, so no page may arrive before
    // initView runs.
    lateinit var smartRefreshHelper: SmartRefreshHelper<MomentVideo>
    lateinit var bannerHelper: BannerHelper
    lateinit var drawListHelper: DrawListHelper


    override fun requestLayoutId(): Int {
        return R.layout.layout_refresh_mk
    }

    override fun observeLiveData() {
        viewModel.momentListLiveData.observe(this) { videoList ->
            if (videoList != null) {
                drawListHelper.loadListAd(object : DrawListHelper.Callback {
                    override fun onSucc(nativeList: List<SuperListItemADView>) {
                        val finalList = ArrayList<MomentVideo>()
                        finalList.addAll(videoList)

                        // Spread the loaded ads over the video list
                        val count = nativeList.size
                        // With three ads they land near the start, middle and end; each index uses
                        // the size after the previous insert. With 15 videos the first goes into
                        // the first few slots (size 16), the second at 8 plus a small offset (size
                        // 17), the third near 17.
                        if (count == 3 && finalList.size >= 3) { //等于3
                            finalList.add(
                                RandomUtil.getNum(0, 4),
                                MomentVideo(1, nativeList[0])
                            )
                            finalList.add(
                                finalList.size / 2 + RandomUtil.getNum(
                                    0,
                                    3
                                ), MomentVideo(1, nativeList[1])
                            )
                            finalList.add(
                                (finalList.size) - RandomUtil.getNum(0, 2),
                                MomentVideo(1, nativeList[2])
                            )
                        } else if (count == 2 && finalList.size >= 2) { //等于2
                            finalList.add(
                                RandomUtil.getNum(0, 3),
                                MomentVideo(1, nativeList[0])
                            )
                            finalList.add(
                                finalList.size / 2 + 2,
                                MomentVideo(1, nativeList[1])
                            )

                        } else if (count >= 1 && finalList.size >= 1) { //大于等于 1
                            // The upper bound is capped by size + 1, so one or two videos still
                            // give a valid insert position.
                            finalList.add(
                                RandomUtil.getNum(0, minOf(3, finalList.size + 1)),
                                MomentVideo(1, nativeList[0])
                            )
                        }

                        // Ad entries are MomentVideo(1, ad), so the adapter receives one mixed
                        // list.
                        smartRefreshHelper.onFetchDataFinish(finalList)
                    }

                    override fun onFail() {
                        // Ad failure still finishes the fetch with the plain videos, so paging
                        // never stalls on ads.
                        smartRefreshHelper.onFetchDataFinish(videoList)
                    }
                })

            } else {
                // A null list only shows a toast; onFetchDataFinish is not called for it.
                ToastUtil.show(requireContext(),"视频加载失败")
            }
        }
    }

    override fun initView(rootView: View?) {
        drawListHelper = DrawListHelper(activity, adapter = adapter, true, "YOUR_DRAW_LIST_POS_ID")
        // The page size of 15 is passed to the helper and to getMomentList, so both use the same
        // page length.
        smartRefreshHelper = SmartRefreshHelper(
            adapter, recycler_view, refresh_layout,
            mkEmptyView, 15, 3, true, { currentPage: Int ->
                viewModel.getMomentList(currentPage, 15)
            }
        )


        recycler_view.adapter = adapter
        recycler_view.layoutManager = GridLayoutManager(requireContext(), 2)
        recycler_view.addItemDecoration(SpacesItemDecoration(Utility.dp2px(8f, recycler_view)))
        // Runs after the adapter and layout manager are set, so the first page has a grid to fill.
        smartRefreshHelper.refresh()

        adapter.setOnItemClickListener { adapter, _, position ->
            var item: MomentVideo = adapter.data[position] as MomentVideo
            var selectedList = ArrayList<PhotoOrVideoBeen>()
            var video = PhotoOrVideoBeen()
            video.path = item.videoUrl
            video.cover_path = item.cover
            selectedList.add(video)
            LocalVideoPlayActivity.start(requireActivity(), item.videoUrl)
        }
    }


    override fun initData(argments: Bundle?) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // lateinit, so this throws if setViewData never assigned it.
        bannerHelper.destroy()
    }

    override fun setViewData(savedInstanceState: Bundle?) {
        val screenW = ScreenUtils.getScreenW(context)
        ScreenUtils.px2dip(context, screenW)
        // flAd is the banner container inside layout_refresh_mk.
        bannerHelper = BannerHelper(activity, flAd)
    }


    override fun onResume() {
        super.onResume()


    }

    override fun onClick(v: View?) {
    }
}
