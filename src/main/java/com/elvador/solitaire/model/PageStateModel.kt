/*
 * Holds a page's load state and exposes an image resource and a message as observables for data
 * binding. newState sets both for each known state and also toggles one bound view, which is
 * visible only for the two error states.
 */
package com.elvador.solitaire.model

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.elvador.solitaire.R

class PageStateModel(var state: State = State.NONE) {

    private var tautology: View?=null

    val stateImg: ObservableInt by lazy {
        ObservableInt()
    }

    val stateText: ObservableField<String> by lazy {
        ObservableField()
    }

    /**
     * Stores the view so later newState calls can toggle it, and applies the current state's
     * visibility right away; always returns null.
     */
    fun bindTautology(tautology: View): Any? {
        this.tautology = tautology
        tautology.visibility =
            if (state == State.NET_UNUSUAL || state == State.DATA_UNUSUAL) View.VISIBLE else View.GONE
        return null
    }

    /**
     * For NONE, the image and text keep their previous values, and only the view's visibility is
     * recomputed.
     */
    fun newState(state: State) {
        this.state = state
        when (state) {
            State.LOADING -> {
                stateText.set("正在加载，请稍等...")
                stateImg.set(R.drawable.img_state_loading)
            }
            State.EMPTY -> {
                stateImg.set(R.drawable.img_state_empty)
                stateText.set("当前页面没有数据，再逛逛其他地方吧~")
            }
            State.DATA_UNUSUAL -> {
                stateText.set("数据获取失败，请重试!")
                stateImg.set(R.drawable.img_state_error)
            }
            State.NET_UNUSUAL -> {
                stateText.set("网络状态异常，请检查您的网络后重试!")
                stateImg.set(R.drawable.img_state_error)
            }
            else -> {}
        }
        // Does nothing until bindTautology has stored a view.
        tautology?.visibility = if (state == State.NET_UNUSUAL || state == State.DATA_UNUSUAL) View.VISIBLE else View.GONE
    }

    enum class State {
        NONE, LOADING, EMPTY, DATA_UNUSUAL, NET_UNUSUAL
    }
}
