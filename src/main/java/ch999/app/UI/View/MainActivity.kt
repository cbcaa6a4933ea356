/*
 * The whole screen is one centred text view showing the app name, built in code without a layout
 * resource.
 */
package ch999.app.UI.View

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import ch999.app.R

/** The launcher screen. */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            setText(R.string.app_name)
            gravity = Gravity.CENTER
        })
    }
}
