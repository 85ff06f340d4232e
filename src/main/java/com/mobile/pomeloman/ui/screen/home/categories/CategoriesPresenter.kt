/*
 * Turns view actions into two Rx streams: category clicks become detail navigation, and refresh
 * requests become a category load whose loading state, data and error are pushed to the attached
 * view. Both subjects are PublishSubjects, so any click or refresh sent before attachView
 * subscribes them is dropped.
 */
package com.mobile.pomeloman.ui.screen.home.categories

import com.mobile.pomeloman.android.network.NetworkStateObservable
import com.mobile.pomeloman.domain.model.Category
import com.mobile.pomeloman.domain.rx.throttleObservable
import com.mobile.pomeloman.domain.usecase.GetCategories
import com.mobile.pomeloman.ui.base.NetworkResource

import io.reactivex.subjects.PublishSubject

class CategoriesPresenter(
    private val getCategoriesUseCase: GetCategories,
    private val networkManager: NetworkStateObservable
) : NetworkResource<CategoriesView>() {

    private val refreshSubject = PublishSubject.create<Boolean>()
    private val clickSubject = PublishSubject.create<Long>()

    override fun attachView(view: CategoriesView) {
        super.attachView(view)
        bindStreams()
    }

    fun refresh() = refreshSubject.onNext(true)

    fun onCategorySelected(category: Category) = clickSubject.onNext(category.id)

    private fun bindStreams() {
        clickSubject
            .throttleObservable()
            .subscribe { id -> view?.showCategoryDetails(id) }
            .addDisposable()

        refreshSubject
            .switchMap {
                getCategoriesUseCase
                    .loadCategories()
                    .observeNetwork(networkManager)
                    .doOnSubscribe { view?.showLoading(true) }
                    .doOnEach { view?.showLoading(false) }
            }
            .subscribe {
                it?.value?.let { data ->
                    view?.showCategories(data)
                }
                // Value and error are checked separately, so one item can show both data and an
                // error.
                it?.error?.let { error ->
                    view?.showError(error)
                }
            }
            .addDisposable()
    }
}
