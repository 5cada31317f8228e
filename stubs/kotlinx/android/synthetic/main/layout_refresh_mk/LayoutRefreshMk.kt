// Stand-in for the view accessors that the retired Kotlin Android Extensions plugin generated
// for layout_refresh_mk.
package kotlinx.android.synthetic.main.layout_refresh_mk

import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.fenterex.video.R

val Fragment.recycler_view: RecyclerView get() = requireView().findViewById(R.id.recycler_view)
val Fragment.refresh_layout: SwipeRefreshLayout get() = requireView().findViewById(R.id.refresh_layout)
val Fragment.mkEmptyView: TextView get() = requireView().findViewById(R.id.mkEmptyView)
val Fragment.flAd: FrameLayout get() = requireView().findViewById(R.id.flAd)
