/*
 * Gathers app and device details: version code and name, an advertising ID (OAID), IMEI,
 * ANDROID_ID and the public IP. adId and imei are cached in this object, so later calls reuse the
 * first non-empty value. adId comes from PrefsStore or, failing that, from the UMConfigure SDK
 * through OaidCallback, which also writes it back. getImei picks its reading path by SDK level.
 * getPublicIp does blocking network I/O, so Android forbids calling it on the main thread.
 */
package app.bmob.listener

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.util.Log
import app.binding.PrefsStore
import com.umeng.commonsdk.UMConfigure
import kotlin.jvm.JvmStatic
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import java.lang.reflect.Method
import java.net.URL

/**
 * 设备信息采集与封装。
 *
 * - 提供应用版本号/名称读取；
 * - 采集 OAID（广告标识）与 IMEI/硬件信息；
 * - 提供设备公网 IP 探测（HTTP 接口）。
 */
object DeviceInfo {
    /**
     * Written by fetchAdId and by OaidCallback. It stays empty until one of them succeeds, and
     * fetchAdId hands it back unchanged when given a null context.
     */
    var adId: String = ""
    /**
     * Cache for getImei; once non-blank it is returned without reading again.
     */
    private var imei: String = ""

    /**
     * 返回当前应用版本号（versionCode）。
     */
    @JvmStatic
    fun getVersionCode(context: Context): Int {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        return info.versionCode
    }

    /**
     * 返回当前应用版本名称（versionName）。
     */
    @JvmStatic
    fun getVersionName(context: Context): String {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        // versionName may be null; it is turned into an empty string.
        return info.versionName.orEmpty()
    }

    /**
     * 读取 SIM 卡 IMEI（Android 6.0+）。
     */
    @SuppressLint("MissingPermission")
    @TargetApi(Build.VERSION_CODES.M)
    private fun readSimImei(context: Context): String {
        var imei = ""
        val pm = context.packageManager
        val permission = "android.permission.READ_PHONE_STATE"
        val pn = context.packageName
        val permissionCheck = pm.checkPermission(permission, pn)
        // Without READ_PHONE_STATE the method returns an empty string.
        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val sm = SubscriptionManager.from(context)
            val sims = sm.activeSubscriptionInfoList
            // A null or empty subscription list also leaves the result empty.
            sims?.takeIf { it.isNotEmpty() }?.let { subInfos ->
                runSafely {
                    // Slots are tried in list order, and the loop stops at the first slot that
                    // gives a non-empty value. A non-String result counts as empty, and any
                    // exception ends the loop, keeping whatever was found so far.
                    for (subInfo in subInfos) {
                        if (imei.isEmpty()) {
                            imei = tm.javaClass.getMethod("getImei", Int::class.javaPrimitiveType).invoke(
                                tm, subInfo.simSlotIndex
                            ) as? String ?: ""
                        } else break
                    }
                }
            }
        }
        return imei
    }

    /**
     * 优先从存储获取 OAID，不存在则调用友盟 SDK 获取。
     */
    fun fetchAdId(context: Context?, result: (String) -> Unit) {
        if (context == null) {
            result(adId)
            return
        }
        // A stored value skips the SDK call entirely and is returned at once.
        val adIdObject = PrefsStore.get(context, "adId", "") as String
        if (adIdObject.isNotEmpty()) {
            adId = adIdObject
            result(adIdObject)
        } else {
            // Here result runs only when the SDK calls OaidCallback.onGetOaid, which also saves
            // the ID for later calls.
            UMConfigure.getOaid(context,OaidCallback(Ref.ObjectRef<String>().apply { element = adIdObject },context,result))
        }
    }

    /**
     * 获取 IMEI（国际移动设备识别码）。
     * - Android 6.0 及以上通过 SIM 读取；
     * - 老版本通过系统反射读取。
     */
    fun getImei(context: Context): String {
        // A blank cached value causes a fresh read.
        if (imei.isNotBlank()) {
            return imei
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            imei = readSimImei(context)
        } else {
            // Older SDKs call the no-argument getImei by reflection. Any failure is logged and
            // leaves imei unchanged.
            try {
                val tm =
                    context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                val method: Method = tm.javaClass.getMethod("getImei")
                imei = (method.invoke(tm)) as String
            } catch (e: Exception) {
                val tag = "ProjectAdUtils.kt"
                Log.e(tag, e.message.toString())
            }
        }
        return imei
    }

    /**
     * 通过 HTTP 接口探测当前公网 IP。
     */
    fun getPublicIp(): String = try {
        val url = URL("http://pv.sohu.com/cityjson?ie=utf-8")
        val jsondata = String(url.readBytes())
        val start = jsondata.indexOf("{")
        val end = jsondata.indexOf("}") + 1
        JSONObject(jsondata.substring(start, end)).optString("cip")
    } catch (e: Throwable) {
        val tag = "ProjectAdUtils.kt"
        Log.e(tag, e.message.toString())
        ""
    }

    /**
     * 读取 ANDROID_ID。
     */
    @SuppressLint("HardwareIds")
    fun getAndroidId(context: Context): String = Settings.Secure.getString(
        context.contentResolver,
        Settings.Secure.ANDROID_ID
    ) ?: ""

}
