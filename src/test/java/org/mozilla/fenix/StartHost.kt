/*
 * Boots the launcher Activity under Robolectric with native graphics, then forces its window's
 * decor view to a fixed 1080 by 1920 layout, prints the view hierarchy and draws it into a PNG.
 * Measure and layout must run before draw, because drawing uses the bounds that layout assigns.
 * The output path comes from the system property start.screenshot, or target/start/screen.png
 * under the working directory.
 */
package org.mozilla.fenix

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The program's start under its host, Robolectric (README: "Start"); not a test of a job. It starts the
 * application, launches the launcher Activity, prints the view tree and writes a PNG of the screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartHost {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().visible().get()
        val root = activity.window.decorView
        // EXACTLY specs fix the root at the same size as the bitmap below, so the drawing fills
        // it.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        println(tree(root, ""))
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // A bare relative name such as screen.png has a null parentFile, so making it absolute
        // first gives mkdirs a directory to create.
        val file = File(System.getProperty("start.screenshot", "target/start/screen.png")).absoluteFile
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot written to $file")
    }

    /**
     * Builds one line per view, depth first, with each child indented two spaces more than its
     * parent.
     */
    private fun tree(view: View, indent: String): String = buildString {
        append(indent).append(view.javaClass.name)
        // getResourceEntryName throws for ids with no resource entry, and runCatching then falls
        // back to the numeric id.
        if (view.id != View.NO_ID) append(" id=").append(runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.id.toString()))
        if (view is TextView) append(" text=\"").append(view.text).append('"')
        append('\n')
        if (view is ViewGroup) for (i in 0 until view.childCount) append(tree(view.getChildAt(i), "$indent  "))
    }
}
