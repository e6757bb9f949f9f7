/*
 * Shows a help screen with a chat-style list of guide messages above a pager of guide pages.
 * initData sets the guide image flag on the binding, fills llGuideMsg from
 * TicketRepository.chatInfoArray, and sets the pager adapter from GuideFragment.createAdapter.
 * initListener attaches a RuleGuideClickListener as the binding's otherClick. Each array entry is
 * a pair: its first element is the message text and its second element picks the left or the right
 * row layout.
 */
package com.elvador.solitaire.activity

import android.content.Context
import android.content.Intent
import app.callback.RuleGuideClickListener
import app.coupon.net.TicketRepository
import com.elvador.solitaire.base.BaseBindActivity
import com.elvador.solitaire.databinding.ActivityRuleHelpBinding
import com.elvador.solitaire.databinding.ItemHelpGuideLeftBinding
import com.elvador.solitaire.databinding.ItemHelpGuideRightBinding
import com.elvador.solitaire.fragment.GuideFragment

class RuleHelpActivity : BaseBindActivity<ActivityRuleHelpBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context?) {
            // A null context makes start do nothing, so no activity is launched.
            context?.startActivity(Intent(context, RuleHelpActivity::class.java))
        }
    }

    override fun initData() {
        super.initData()
        binding.imgGuide = true
        showGuideMessages()
        binding.vpGuide.adapter = GuideFragment.createAdapter(this)
    }

    override fun initListener() {
        super.initListener()
        binding.otherClick = RuleGuideClickListener(this)
    }

    /**
     * Adds one message row per entry of TicketRepository.chatInfoArray, in array order, by
     * recursing on index until it reaches the array size. An empty array adds nothing, and the
     * recursion depth equals the number of entries.
     */
    private fun showGuideMessages(index: Int = 0) {
        if (index < TicketRepository.chatInfoArray.size) {
            val tip = TicketRepository.chatInfoArray[index]
            // A true flag picks the left row layout and a false flag the right one. For example,
            // the entries (a, true) and (b, false) give a left row followed by a right row.
            if (tip.second) {
                val guideLeftBinding = ItemHelpGuideLeftBinding.inflate(layoutInflater)
                binding.llGuideMsg.addView(guideLeftBinding.root)
                guideLeftBinding.tvMsg.text = tip.first
                showGuideMessages(index + 1)
            } else {
                val guideRightBinding = ItemHelpGuideRightBinding.inflate(layoutInflater)
                binding.llGuideMsg.addView(guideRightBinding.root)
                guideRightBinding.tvMsg.text = tip.first
                showGuideMessages(index + 1)
            }
        }
    }
}
