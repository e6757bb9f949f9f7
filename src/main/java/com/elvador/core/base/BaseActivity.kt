/*
 * Runs the IBaseInitialize set-up steps in a fixed order once per creation of the activity, so a
 * subclass overrides only the steps it needs.
 */
package com.elvador.core.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * 基类 Activity
 */
abstract class BaseActivity : AppCompatActivity(), IBaseInitialize {

    /**
     * Subclasses set their content view in onCreate after calling super.onCreate, so the
     * initialisation hooks run here, once the content view exists.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        initView()
        initData()
        initListener()
        // getData comes last, once views and listeners are ready for the data it brings; it runs
        // again each time the activity is recreated, such as after a rotation.
        getData(IBaseInitialize.DataState.DATA_INIT)
    }
}
