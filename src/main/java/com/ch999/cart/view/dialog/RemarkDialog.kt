/*
 * Collects a free-text order remark and hands it to onRemark on submit. setRemark fills the field
 * and moves the cursor to its end; when the text is empty, it also opens the soft keyboard 300 ms
 * later. A debounced text-change stream keeps a character counter up to date. Cancel and submit
 * both close through closeSelf, which reaches the overridden dismiss, so the keyboard is hidden
 * before the dialog closes.
 */
package com.ch999.cart.view.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ch999.cart.R
import com.ch999.cart.databinding.DialogCartConfirmOrderRemarkBinding
import com.ch999.commonUI.BaseDialog
import com.ch999.jiujibase.util.SpanUtil
import com.jakewharton.rxbinding.widget.RxTextView
import rx.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

class RemarkDialog(context: Context, private val onRemark: ((remark: String?) -> Unit)?) : BaseDialog(context) {
    private val switchViewBinding = DialogCartConfirmOrderRemarkBinding.inflate(LayoutInflater.from(context))
    /**
     * Holds the constructor's context so that showKeyboard and dismiss, which run after init, can
     * reach system services.
     */
    private var context: Context? = null
    init {
        this.context = context
        switchViewBinding.btnCancel.setOnClickListener {
            closeSelf()
        }

        switchViewBinding.btnSubmit.setOnClickListener {
            // The remark is delivered before closing, and here it is always a non-null string even
            // though the callback type allows null.
            onRemark?.invoke(switchViewBinding.etRemark.text.toString())
            closeSelf()
        }

        RxTextView.textChanges(switchViewBinding.etRemark)
            .skip(1)
            .debounce(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { cs: CharSequence ->
                switchViewBinding.tvCount.text = SpanUtil.colorSpan(
                    "${cs.length}/100",
                    ContextCompat.getColor(context, R.color.font_dark),
                    0,
                    cs.length.toString().length
                )
            }

        val window = context.resources.displayMetrics
        setDialogWidth(window.widthPixels)
        setDialogHeight((window.heightPixels * 0.7f).roundToInt())
        setDialogGravity(0)
        setCustomView(switchViewBinding.root)

        initDialog()
    }

    private fun closeSelf(){
        dismiss()
    }

    private fun showKeyboard(){
        switchViewBinding.etRemark.requestFocus()
        val manager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.showSoftInput(switchViewBinding.etRemark, 0)
    }

    fun setRemark(remark: String?){
        val currentText = remark ?: ""
        switchViewBinding.etRemark.setText(currentText)
        switchViewBinding.etRemark.setSelection(currentText.length)
        refreshView()
        // 如果备注为空则自动拉起软键盘
        if(currentText.isEmpty()) {
            // showKeyboard runs 300 ms later on the field's message queue, after refreshView has
            // been called.
            switchViewBinding.etRemark.postDelayed({
                showKeyboard()
            }, 300)
        }
    }

    override fun dismiss() {
        // 如果正在输入可关闭软键盘
        val currentView = dialog?.currentFocus
        // Hiding needs a focused TextView's window token. If the service is not an
        // InputMethodManager, the as? cast yields null and no hiding happens.
        if(currentView is TextView) {
            (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.let { im ->
                im.hideSoftInputFromWindow(
                    currentView.windowToken,
                    0
                )
            }
        }
        // Called last so the focused view's window token is read while the dialog is still
        // showing.
        super.dismiss()
    }
}
