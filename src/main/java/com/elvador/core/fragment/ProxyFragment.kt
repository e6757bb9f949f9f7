/*
 * Gets a permission or activity result for code that is not a Fragment by lending it a Fragment
 * without a view. A request method builds the proxy with the caller's lambdas; start adds it
 * synchronously and then runs the request block, which must start the request from the proxy with
 * the code it receives. When the matching result arrives, the proxy passes it to the stored lambda
 * and then removes itself, dropping the lambdas. Each call makes a new proxy, so several requests
 * can run at the same time without sharing state.
 */
package com.elvador.core.fragment

import android.content.Intent
import android.content.pm.PackageManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * 无界面的代理 Fragment：代为申请权限或 startActivityForResult，并把结果回调给调用方。
 * It is added to the given FragmentManager, hands itself and its request code to the request
 * block, and removes itself once the result has been delivered.
 */
class ProxyFragment : Fragment() {

    /**
     * These are set before start and cleared by finish. They are plain fields and not saved state,
     * so a proxy that the FragmentManager recreates after a restore has none of them, and its
     * result reaches no lambda.
     */
    private var request: ((fragment: Fragment, requestCode: Int) -> Unit)? = null
    private var permissionResult: ((granted: MutableList<String>, denied: MutableList<String>) -> Unit)? = null
    private var activityResult: ((data: Intent?) -> Unit)? = null

    companion object {
        private const val TAG = "ProxyFragment"
        /**
         * One fixed code is enough because each proxy receives only the results of requests it
         * started itself.
         */
        private const val REQUEST_CODE = 1

        /**
         * Runs [request] with the proxy and its request code; the proxy reports the permissions
         * granted and denied to [permissionResult].
         */
        fun request(
            fm: FragmentManager,
            request: (fragment: Fragment, requestCode: Int) -> Unit,
            permissionResult: (granted: MutableList<String>, denied: MutableList<String>) -> Unit
        ) {
            // Only permissionResult is set, so an activity result reaching this proxy is dropped
            // by the safe call but still ends the proxy.
            ProxyFragment().apply {
                this.request = request
                this.permissionResult = permissionResult
            }.start(fm)
        }

        /**
         * Runs [request] with the proxy and its request code; the proxy reports the returned
         * data to [activityResult].
         */
        fun request(
            fm: FragmentManager,
            request: (fragment: Fragment, requestCode: Int) -> Unit,
            activityResult: (data: Intent?) -> Unit
        ) {
            // Only activityResult is set, so the permission handler stays null.
            ProxyFragment().apply {
                this.request = request
                this.activityResult = activityResult
            }.start(fm)
        }
    }

    private fun start(fm: FragmentManager) {
        // commitNow attaches the fragment before the request block runs, since requestPermissions
        // and startActivityForResult throw on a fragment that is not attached; AllowingStateLoss
        // keeps the commit from throwing after the host has saved its state.
        fm.beginTransaction().add(this, TAG).commitNowAllowingStateLoss()
        // The request block must use the fragment and the code it gets here; a request made from
        // elsewhere or with another code is never reported back.
        request?.invoke(this, REQUEST_CODE)
    }

    /**
     * The lambdas are cleared first, so what they captured is released even though the removal
     * below is an ordinary asynchronous commit.
     */
    private fun finish() {
        request = null
        permissionResult = null
        activityResult = null
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for any other code are ignored and the proxy stays attached.
        if (requestCode != REQUEST_CODE) return
        val granted = mutableListOf<String>()
        val denied = mutableListOf<String>()
        permissions.forEachIndexed { index, permission ->
            if (grantResults.getOrNull(index) == PackageManager.PERMISSION_GRANTED) granted.add(permission)
            else denied.add(permission)
        }
        permissionResult?.invoke(granted, denied)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_CODE) return
        // Only the Intent is passed on and resultCode is not, so a cancellation with null data and
        // a success with null data look the same to the caller.
        activityResult?.invoke(data)
        finish()
    }
}
