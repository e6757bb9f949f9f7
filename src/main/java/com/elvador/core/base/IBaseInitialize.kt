/*
 * Declares the set-up steps a page goes through and the reason its data is loaded; the base
 * activity and fragment call the steps in order. Those base classes only ever pass DATA_INIT; the
 * other states come from page code.
 */
package com.elvador.core.base

/**
 * 页面初始化流程：initView -> initData -> initListener -> getData(DATA_INIT)。
 * Every hook has an empty body, so a page overrides only the steps it needs and calls super.
 */
interface IBaseInitialize {

    /**
     * Why getData runs: the first load, a pull-to-refresh or retry, or a page coming back to the
     * front (pages that reload on resume call getData(DATA_RESUME) themselves).
     */
    enum class DataState {
        DATA_INIT, DATA_REFRESH, DATA_RESUME
    }

    fun initView() {}

    fun initData() {}

    fun initListener() {}

    /**
     * Called with DATA_INIT after initListener, so listeners are in place before the first data
     * arrives.
     */
    fun getData(dataState: DataState) {}
}
