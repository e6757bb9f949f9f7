package com.elvador.solitaire.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.elvador.core.base.BaseActivity
import com.elvador.core.base.BaseFragment
import com.elvador.solitaire.R
import com.elvador.solitaire.databinding.LayoutGuide3Binding

import app.bmob.listener.AppConfig
import app.ui.dialog.ClickAction

/**
 * One of three guide pages; the page index comes from the "index" argument and picks the layout.
 */
class GuideFragment : BaseFragment() {
    companion object {
        // Callback run by the button on the last guide page; shared by all pages
        private var toMain: (() -> Unit)? = null

        /**
         * Only a non-null callback overwrites the shared one, so re-creating pages 0 and 1 leaves
         * the last page's button working.
         */
        fun newInstance(index: Int, toMain: (() -> Unit)? = null) = GuideFragment().apply {
            if (toMain != null) Companion.toMain = toMain
            val args = Bundle()
            args.putInt("index", index)
            arguments = args
        }

        fun createAdapter(
            activity: BaseActivity,
            toMain: (() -> Unit)? = null
        ) = object : FragmentStateAdapter(activity) {
            // A last page kept through its host's recreation (restored, not created) gets the new
            // host's callback in place of the old one.
            init { if (toMain != null && Companion.toMain != null) Companion.toMain = toMain }

            // Only position 2 receives the callback; any position outside 0..2 throws.
            override fun createFragment(position: Int) = when (position) {
                0 -> newInstance(0)
                1 -> newInstance(1)
                2 -> newInstance(2, toMain)
                else -> throw Throwable()
            }

            // Must match the three layouts handled in onCreateView.
            override fun getItemCount() = 3
        }
    }

    /**
     * Missing arguments fall back to page 0.
     */
    private val index by lazy { arguments?.getInt("index") ?: 0 }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) =
        when (index) {
            0 -> inflater.inflate(R.layout.layout_guide1, container, false)
            1 -> inflater.inflate(R.layout.layout_guide2, container, false)
            2 -> inflater.inflate(R.layout.layout_guide3, container, false)
            else -> throw Throwable("引导页下标越界")
        }

    /**
     * The callback is shared; only the last page, which owns it, clears it, and not while its host
     * is recreated (the restored page keeps it).
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (index == 2 && !requireActivity().isChangingConfigurations) toMain = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the third layout has these views to bind.
        if (index != 2) return
        LayoutGuide3Binding.bind(view).apply {
            ClickAction.onClick(tvTitle) {
                // The withdrawal line is added only when AppConfig.creditsScale is positive.
                if (AppConfig.creditsScale > 0) {
                    Toast.makeText(
                        requireActivity(),
                        "首页-我的-活动列表可轻松获得积分\n积分可直接无套路提现!",
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    Toast.makeText(
                        requireActivity(),
                        "首页-我的-活动列表可轻松获得积分",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            // Description and help icon reuse the title's handler, so all three show the same
            // toast.
            ClickAction.onClick(tvDescribe) { tvTitle.callOnClick() }
            ClickAction.onClick(ivHelp) { tvTitle.callOnClick() }
            // With a callback, show the button and hide the indicator; without one, the reverse.
            toMain?.let {
                btToMain.isVisible = true
                llIndicator.isGone = true
                ClickAction.onClick(btToMain) {
                    toMain?.invoke()
                    // Cleared after running, so a second tap does nothing.
                    toMain = null
                }
            } ?: let {
                btToMain.isGone = true
                llIndicator.isVisible = true
            }
        }
    }
}
