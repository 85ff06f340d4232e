/*
 * Shows English and Thai panels, each driven by a SlideTouchListener. A finished drag disables
 * both texts, waits 300 ms, then asks LangPresenter to save that language. The presenter is
 * attached in onStart and detached in onStop. Its onLanguageChanged answer is passed on to a
 * LangController host, checking the parent fragment before the activity.
 */
package com.mobile.pomeloman.ui.screen.lang

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mobile.pomeloman.R
import com.mobile.pomeloman.databinding.LanguageTextBinding
import com.mobile.pomeloman.ui.base.BaseFragment
import com.mobile.pomeloman.ui.utils.inflateBinding
import org.koin.android.ext.android.inject

class LangFragment : BaseFragment(), LangView {

    private lateinit var binding: LanguageTextBinding
    /**
     * Created on the main thread, so the delayed presenter calls also run there.
     */
    private val handler = Handler()

    private val langPresenter : LangPresenter by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = inflater.inflateBinding(R.layout.fragment_lang, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Dragging the English text slides the Thai panel down, and the Thai listener below
            // slides the English panel up.
            enText.setOnTouchListener(SlideTouchListener(thBackground, thText, false, {
                enText.isEnabled = false
                thText.isEnabled = false
                // Clearing pending callbacks ensures only the latest selection reaches the
                // presenter.
                handler.removeCallbacksAndMessages(null)
                handler.postDelayed({
                    langPresenter.selectEnglish()
                }, 300)
            }))
            thText.setOnTouchListener(SlideTouchListener(enBackground, enText, true, {
                enText.isEnabled = false
                thText.isEnabled = false
                handler.removeCallbacksAndMessages(null)

                handler.postDelayed({
                    langPresenter.selectThai()
                }, 300)
            }))
        }
    }

    override fun onStart() {
        super.onStart()
        langPresenter.attachView(this)
    }

    override fun onStop() {
        // A selection still waiting when the screen stops is dropped and never sent.
        handler.removeCallbacksAndMessages(null)
        langPresenter.detachView()
        super.onStop()
    }

    override fun onDestroyView() {
        binding.unbind()
        super.onDestroyView()
    }

    /**
     * If neither host is a LangController, nothing is called.
     */
    override fun onLanguageChanged() {
        (if (parentFragment is LangController)
             parentFragment as LangController
        else if (activity is LangController)
             activity as LangController
        else null)?.onLanguageSelected()
    }
    companion object {
        fun create(): LangFragment {
            return LangFragment()
        }
    }
}
