/*
 * Starts the app as the README describes, with Robolectric hosting it and the loopback coupon and
 * user services running. It lets the main looper run for ten seconds of simulated time, then saves
 * the window as a PNG and prints the texts that are shown.
 */
package com.elvador.solitaire

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elvador.solitaire.activity.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileInputStream
import java.time.Duration
import localapi.LocalApiServer

/**
 * The README's start command: the application class from the manifest, then the launcher activity,
 * with Robolectric as the host, and the loopback server of stubs/localapi up. Writes target/screen.png and prints the texts on the screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {
    @Test
    fun start() {
        // Sets up native graphics on this thread first: done first on one of Glide's image threads, it can abort or hang the JVM
        FileInputStream("pom.xml").use { BitmapFactory.decodeFileDescriptor(it.fd) }
        LocalApiServer.start() // the coupon search and Weibo's user lookup (stubs/localapi)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Twenty rounds of 500 ms move Robolectric's clock 10 s ahead, so delayed posts, such as
        // splash timers or image loads, run before the capture.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) }
        val root = activity.window.decorView
        // The qualifiers make the screen 360x640dp at xhdpi (2x). The decor view has been laid
        // out, so its size is nonzero, which createBitmap requires.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The target directory must already exist, or opening the stream throws.
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: ${activity.javaClass.simpleName} -> target/screen.png")
        printTexts(root)
    }

    private fun printTexts(view: View) {
        // isShown is false when this view or any ancestor is hidden, so whole invisible subtrees
        // are skipped.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("  " + view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
