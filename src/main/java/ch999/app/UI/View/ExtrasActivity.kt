package ch999.app.UI.View

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.scorpio.mylib.Routers.Router

/** Opens the route in its "url" extra through the app's router, handing on the other extras, then closes. */
class ExtrasActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras ?: Bundle()
        extras.getString(EXTRA_URL)?.let { url ->
            extras.remove(EXTRA_URL)
            Router.Builder().url(url).bundle(extras).build(this).go()
        }
        finish()
    }

    companion object {
        const val EXTRA_URL = "url"
    }
}
