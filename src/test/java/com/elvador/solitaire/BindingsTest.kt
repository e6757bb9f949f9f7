/*
 * Checks that every layout file inflates through DataBindingUtil into the generated binding class
 * named after it, or into null when no such class exists. It also checks that one screen with an
 * included title bar reflects the variables set on its binding. Everything is inflated under the
 * app theme.
 */
package com.elvador.solitaire

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.elvador.solitaire.databinding.ActivityChapterListBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The layouts and their binding classes, through the app's mappers (DataBindingUtil). */
@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    /**
     * Inflating under AppTheme lets theme attributes in the layouts resolve as they do in the app.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)

    /** Every layout of src/main/res/layout inflates to the binding class named after it (none for plain layouts). */
    @Test
    fun everyLayoutInflatesToItsBinding() {
        // The path is relative to the module directory that the tests run in. list() returns null
        // if the directory is missing, and !! then fails the test.
        val names = File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }.sorted()
        // Guards against a wrong or empty directory letting the test pass with nothing checked.
        assertTrue(names.size > 50)
        val failures = names.mapNotNull { name ->
            val id = context.resources.getIdentifier(name, "layout", context.packageName)
            val className = "com.elvador.solitaire.databinding." +
                name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) } + "Binding"
            val expected = runCatching { Class.forName(className) }.getOrNull()
            // runCatching also catches AssertionError, so every failing layout is collected
            // instead of the test stopping at the first one.
            runCatching {
                // The FrameLayout gives the root layout params without attaching it (false).
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, id, FrameLayout(context), false)
                if (expected == null) assertNull(name, binding)
                else assertTrue(name, expected.isInstance(binding))
            }.exceptionOrNull()?.let { "$name: $it" }
        }
        // Comparing the joined failures with "" lists every failing layout in one assertion
        // message.
        assertEquals("", failures.joinToString("\n"))
    }

    /** A screen with an include: its own and the included title bar's views show the variables set. */
    @Test
    fun screenWithIncludeBindsItsVariables() {
        val binding = ActivityChapterListBinding.inflate(inflater)
        binding.title = "故事标题"
        binding.unfold = true
        binding.inverted = true
        // Applies the pending variable changes now, instead of on the next frame, so the asserts
        // below see them.
        binding.executePendingBindings()

        assertEquals("故事标题", binding.layoutTitleBar.tvTitle.text.toString())
        assertEquals(View.VISIBLE, binding.layoutTitleBar.ivBack.visibility)
        assertTrue(binding.refreshLayout.isRefreshing)
        assertEquals(90f, binding.ivUnfold.rotation)
        assertEquals(999, binding.tvDescribe.maxLines)
        assertTrue(texts(binding.root).contains("倒序"))
        binding.inverted = false
        binding.executePendingBindings()
        assertTrue(texts(binding.root).contains("正序"))
    }

    /**
     * Unlike the helper in CreditsTest, this one ignores visibility, so texts of hidden views
     * count too.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
