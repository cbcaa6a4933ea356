// Stand-in: the camera scanner screen (route "ZXingScan") needs a camera, a device. This screen takes the code as
// typed text instead and hands it back the way the scanner does: BusEvent 10103 with the code as content.
package scan

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.scorpio.mylib.ottoBusProvider.BusEvent
import com.scorpio.mylib.ottoBusProvider.BusProvider
import routing.PageRoute

@PageRoute("ZXingScan")
class ZXingScanActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val code = EditText(this).apply { hint = "商品条码" }
        val done = Button(this).apply {
            text = "确定"
            setOnClickListener {
                if (code.text.isNotBlank()) {
                    BusProvider.getInstance().post(BusEvent(10103, code.text.toString().trim()))
                    finish()
                }
            }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(code)
            addView(done)
        })
    }
}
