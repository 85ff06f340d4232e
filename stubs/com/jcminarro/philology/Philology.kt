// Stand-in for Philology 1.x (repositories of strings that replace the app's string resources).
package com.jcminarro.philology

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.widget.TextView
import io.github.inflationx.viewpump.InflateResult
import io.github.inflationx.viewpump.Interceptor
import java.util.Locale

interface PhilologyRepository {
    fun getText(key: String): CharSequence?
}

interface PhilologyRepositoryFactory {
    fun getPhilologyRepository(locale: Locale): PhilologyRepository
}

object Philology {
    private var factory: PhilologyRepositoryFactory? = null

    fun init(factory: PhilologyRepositoryFactory) {
        this.factory = factory
    }

    fun wrap(base: Context): Context = object : ContextWrapper(base) {
        private val resources by lazy { PhilologyResources(base.resources) }
        override fun getResources(): Resources = resources
    }

    internal fun translate(resources: Resources, id: Int): CharSequence? {
        val repository = factory?.getPhilologyRepository(resources.configuration.locales[0]) ?: return null
        val key = resources.getResourceEntryName(id)
        return repository.getText(key)?.takeIf { it.toString() != key }
    }
}

@Suppress("DEPRECATION")
private class PhilologyResources(private val base: Resources) :
    Resources(base.assets, base.displayMetrics, base.configuration) {
    override fun getText(id: Int): CharSequence = Philology.translate(base, id) ?: base.getText(id)
}

object PhilologyInterceptor : Interceptor {
    private const val ANDROID = "http://schemas.android.com/apk/res/android"

    override fun intercept(chain: Interceptor.Chain): InflateResult {
        val result = chain.proceed(chain.request())
        val view = result.view()
        val id = result.attrs()?.getAttributeResourceValue(ANDROID, "text", 0) ?: 0
        if (view is TextView && id != 0 && view.resources.getResourceTypeName(id) == "string") {
            Philology.translate(view.resources, id)?.let { view.text = it }
        }
        return result
    }
}
