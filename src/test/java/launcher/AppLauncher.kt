// The host's part of the start command (README): boots Robolectric, starts the stand-in servers, lets the manifest's
// Application start, opens MainActivity, then the route named on the command line through the app's router
// (ExtrasActivity) or the screen named by its class, and prints the texts the opened screen shows.
// Usage: mvn -B test-compile exec:java -Dexec.mainClass=launcher.AppLauncherKt -Dexec.classpathScope=test
//        -Drobolectric.usePreinstrumentedJars=false -Dexec.arguments=<route or screen class>[,key=value...]
// (not -Dexec.args: the build's own exec step would take it)
package launcher

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ch999.app.UI.View.ExtrasActivity
import ch999.app.UI.View.MainActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.CartRoutes
import stubs.server.ImRoutes
import stubs.server.NetSpeedRoutes
import stubs.server.ProductRoutes
import stubs.server.StubServer
import kotlin.system.exitProcess

fun main(args: Array<String>) {
    System.setProperty("launch.args", args.joinToString("\n"))
    val result = JUnitCore.runClasses(AppLaunch::class.java)
    result.failures.forEach { System.err.println(it.trace) }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}

@RunWith(RobolectricTestRunner::class)
class AppLaunch {
    @Test
    fun launch() {
        NetSpeedRoutes.install()
        CartRoutes.install()
        ImRoutes.install()
        ProductRoutes.install()
        System.setProperty("app.host", StubServer.start())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        show(main)
        val args = System.getProperty("launch.args").orEmpty().split("\n").filter { it.isNotEmpty() }
        val route = args.firstOrNull() ?: return
        val request = Intent(main, ExtrasActivity::class.java).putExtra(ExtrasActivity.EXTRA_URL, route)
        args.drop(1).forEach { request.putExtra(it.substringBefore('='), it.substringAfter('=')) }
        val extras = Robolectric.buildActivity(ExtrasActivity::class.java, request).setup().get()
        // A screen named by its class opens directly, with the same extras.
        val intent = shadowOf(extras).nextStartedActivity
            ?: runCatching { Intent(request).setClassName(main, Class.forName(route).name) }.getOrNull()
            ?: error("no screen has the route $route")
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(intent.component!!.className) as Class<Activity>
        show(Robolectric.buildActivity(screen, intent).setup().get())
    }

    /** Lets the screen's work and answers arrive, then prints its visible texts. */
    private fun show(activity: Activity) {
        repeat(20) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }
        println("== ${activity.javaClass.name}")
        texts(activity.window.decorView).forEach { println(it) }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
