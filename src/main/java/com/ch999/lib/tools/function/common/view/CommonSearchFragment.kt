/*
 * A base search screen whose subclasses supply the icon, the hint text and the result fragment.
 * The keyboard's go action and the search button both feed performSearch, which trims the text and
 * either dispatches it or passes the hint to showNotice. dispatchSearch asks a
 * CommonFragmentActivity host to replace the current fragment with the result fragment after
 * withArgument(query), then hides the soft keyboard.
 */
package com.ch999.lib.tools.function.common.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.ch999.lib.common.extension.withArgument
import com.ch999.lib.tools.base.fragment.BaseViewBindingFragment
import com.ch999.lib.tools.base.fragment.CommonFragmentActivity
import com.ch999.lib.tools.function.databinding.FragmentCommonSearchBinding

abstract class CommonSearchFragment : BaseViewBindingFragment<FragmentCommonSearchBinding>() {

    abstract val imageResId: Int

    abstract val etInputHintResId: Int

    abstract fun getResultFragment(): Fragment

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCommonSearchBinding {
        return FragmentCommonSearchBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        super.initViews()

        viewBinding.ivSearch.setImageResource(imageResId)
        viewBinding.etSearch.hint = requireContext().getString(etInputHintResId)
        //回车键显示
        viewBinding.etSearch.imeOptions = EditorInfo.IME_ACTION_GO
        viewBinding.etSearch.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                performSearch(view.text.toString())
                // Returning true consumes the action; any other id returns false so default
                // handling continues.
                return@setOnEditorActionListener true
            } else {
                return@setOnEditorActionListener false
            }
        }

        viewBinding.btnSearch.setOnClickListener {
            performSearch(viewBinding.etSearch.text.toString())
        }
    }

    /**
     * 处理搜索行为
     * @param query 搜索词
     */
    protected open fun performSearch(query: String) {
        val trimQuery = query.trim()
        // Example: "  abc " is trimmed to "abc" and dispatched, while "   " trims to empty and the
        // hint is shown instead.
        if (trimQuery.isNotEmpty()) {
            dispatchSearch(trimQuery)
        } else {
            showNotice(viewBinding.etSearch.hint.toString())
        }
    }

    protected open fun dispatchSearch(query: String) {
        (activity as? CommonFragmentActivity)?.replaceFragment(getResultFragment().withArgument(query))
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(viewBinding.etSearch.windowToken, 0)
    }
}
