/*
 * Keeps objects as JSON files in a "bean" folder under the app cache directory. The folder is
 * created on first use. getCacheFile finds a name inside it and creates an empty file if none
 * exists, so loadBean and saveBean always work on an existing file. Failures in either are caught
 * and reported through the runSafely helpers.
 */
package app.bmob.listener

import cn.bmob.v3.helper.GsonUtil
import com.elvador.solitaire.base.MainApplication
import com.google.gson.Gson
import java.io.File

object BeanStore {
    /**
     * Built once, on the first getBeanDir call; mkdirs runs only when the folder is missing.
     */
    private val beanDirLazy: Lazy<File> = lazy {
        var beanFilePath = MainApplication.application.cacheDir.absolutePath + File.separator + "bean"
        File(beanFilePath).also { if (!it.exists()) it.mkdirs() }
    }

    private fun getBeanDir(): File = beanDirLazy.value

    /**
     * 获取序列化Bean文件引用。
     */
    fun getCacheFile(fileName: String): File {
        val result = File(getBeanDir().absolutePath + File.separator + fileName)
        if (!result.exists()) {
            // A freshly created file has length 0, so a later loadBean yields null instead of a
            // parse error.
            result.createNewFile()
        }
        return result
    }

    /**
     * 从磁盘加载 Bean，并回调给调用方。
     */
    inline fun <reified T> loadBean(fileName: String, crossinline result: (T?) -> Unit) {
        // result gets null for an empty file or when reading or parsing throws. Because result
        // runs inside tryBlock, an exception thrown by result itself leads to a second call with
        // null.
        runSafelyWithHandlers(tryBlock = {
            val target = getCacheFile(fileName).let { f ->
                if (f.length() > 0) Gson().fromJson(f.readText(), T::class.java) else null
            }
            result(target)
        }, catchBlock = {
            result(null)
        })
    }

    /**
     * 将 Bean 序列化为 JSON 写入文件（安全写入）。
     */
    fun <T> T.saveBean(fileName: String) = runSafely {
        val str = GsonUtil.toJson(this)
        val file = getCacheFile(fileName)
        // If toJson returns null, the file keeps its previous contents.
        if (str != null) file.writeText(str)
    }

}
