package com.obnefen.medicinkortet

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.obnefen.medicinkortet.activities.DisclaimerActivity
import com.obnefen.medicinkortet.activities.StartupDeciderActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.StandIns

/**
 * The app's start, as a phone starts it when its icon is tapped (`mvn -B test -Dtest=AppStart`): the stand-in
 * servers come up, the launcher activity is looked up in the manifest through the package manager and started.
 * Each screen reached has its texts printed and a screenshot written to target/screens/. On a first start that is
 * the app-is-closed notice and, after its button, the terms with their accept button.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {

    /**
     * The application the runner built for this test; its manifest is the one queried below.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Relative to the working directory. mkdirs leaves an existing directory as it is.
     */
    private val screens = File("target/screens").apply { mkdirs() }

    @Test
    fun start() {
        // The roots are printed so this run's servers can be found in the test output.
        val standIns = StandIns.start()
        println("Stand-in servers: FMK ${standIns.fmkRoot}, OpenID ${standIns.oidcRoot}, logs ${standIns.logUrl}")

        // What a launcher does: the activities of the app that answer MAIN/LAUNCHER, started in a new task.
        val launcher = app.packageManager
            .queryIntentActivities(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0)
            .map { it.activityInfo }
            .single { it.packageName == app.packageName }
        // The intent names the found activity explicitly, because show() loads the class from its
        // component. single() above fails the test if the package has no launcher activity, or
        // more than one.
        val tap = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(launcher.packageName, launcher.name)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)

        // On a first start the launcher activity itself shows the closed notice, with no screen
        // before it.
        val notice = show(tap, "1-app-is-closed")
        assertTrue(notice is StartupDeciderActivity)
        assertTrue(texts(notice).contains(app.getString(R.string.app_is_closed_message)))

        // Robolectric only records the activity the button starts. nextStartedActivity takes that
        // request off the queue, and show() starts it.
        notice.findViewById<Button>(R.id.close_button).performClick()
        val terms = show(shadowOf(notice).nextStartedActivity, "2-terms")
        assertTrue(terms is DisclaimerActivity)
        assertEquals(app.getString(R.string.disclaimer_button_text_accept),
            terms.findViewById<Button>(R.id.disclaimer_button_ok).text.toString())
    }

    /** Starts the activity the intent names, prints what it shows and writes its screenshot. */
    private fun show(intent: Intent, name: String): Activity {
        // component!! fails on an implicit intent, so only explicit intents can be shown.
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() takes the activity through create, start and resume and makes it visible. idle()
        // then runs what was posted to the main looper, so the drawing below sees the finished
        // first layout.
        val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val root = activity.window.decorView
        // createBitmap throws on a zero width or height, so the decor view must have been laid
        // out. At w360dp-h640dp-xhdpi (2 pixels per dp) this is about 720 x 1280 pixels.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(screens, "$name.png")
        // PNG is lossless, so the quality of 100 is ignored.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        println("== ${activityClass.simpleName} (screenshot $file)")
        texts(activity).forEach { println("   $it") }
        return activity
    }

    private fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /**
     * Depth first, in child order. A hidden view hides everything under it. Blank texts are
     * dropped, so empty labels don't appear in the lists compared above.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
