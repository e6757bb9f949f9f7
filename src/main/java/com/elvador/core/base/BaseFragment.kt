/*
 * Drives a fragment page through the IBaseInitialize steps. Views, data and listeners are set up
 * in onViewCreated, while the first getData waits for the fragment's own first onResume. While the
 * fragment has a view, it also forwards the host activity's pause and resume to onActivityPause
 * and onActivityResume. Both flags are reset in onDestroyView, so a view created again, for
 * instance on return from the back stack, loads again and registers the observer again.
 */
package com.elvador.core.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * 基类 Fragment
 */
abstract class BaseFragment : Fragment(), IBaseInitialize {

    /**
     * False while the observer is being added, so the events the host has already passed are
     * not replayed as a resume.
     */
    private var followHost = false

    /**
     * The first load waits for the first resume: a ViewPager2 builds its neighbouring pages
     * without resuming them, and only the page shown is to load (and count as read).
     */
    private var loaded = false

    private val hostObserver = LifecycleEventObserver { _, event ->
        if (!followHost) return@LifecycleEventObserver
        when (event) {
            Lifecycle.Event.ON_RESUME -> onActivityResume()
            Lifecycle.Event.ON_PAUSE -> onActivityPause()
            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        initListener()
        // The host's pause and resume are followed while this fragment has a view.
        followHost = false
        requireActivity().lifecycle.addObserver(hostObserver)
        followHost = true
    }

    override fun onResume() {
        super.onResume()
        // Each view lifetime loads once and later resumes do nothing here, so a page that reloads
        // on resume must call getData itself.
        if (!loaded) {
            loaded = true
            getData(IBaseInitialize.DataState.DATA_INIT)
        }
    }

    override fun onDestroyView() {
        // Cleared so that the next view, if the fragment gets one, loads again on its next resume.
        loaded = false
        followHost = false
        // activity can already be null here, so the safe calls skip the removal instead of
        // throwing; removing the observer stops the hooks from firing for a view that no longer
        // exists.
        activity?.lifecycle?.removeObserver(hostObserver)
        super.onDestroyView()
    }

    /**
     * 宿主 Activity onResume
     */
    open fun onActivityResume() {}

    /**
     * 宿主 Activity onPause
     */
    open fun onActivityPause() {}
}
