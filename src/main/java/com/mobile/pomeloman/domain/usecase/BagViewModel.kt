/*
 * Turns dispatched bag actions into batched repository updates and exposes loading and error
 * streams. Actions split by type into two pipelines. Each pipeline sets its own loading flag,
 * collects actions until 900 ms pass with none new, sends the batch through updateBagFrom and
 * clears the flag. Update errors go to the error stream and come back as EMPTY_BAG results, so
 * neither pipeline terminates.
 */
package com.mobile.pomeloman.domain.usecase

import com.mobile.pomeloman.domain.model.Bag
import com.mobile.pomeloman.domain.model.EMPTY_BAG
import com.mobile.pomeloman.domain.repository.AuthRepository
import com.mobile.pomeloman.domain.repository.BagRepository
import com.mobile.pomeloman.domain.rx.applyObservableSchedulers
import com.mobile.pomeloman.domain.rx.applySingleSchedulers
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit

class BagViewModel(
    private val bagRepository: BagRepository,
    private val authRepository: AuthRepository
) : UseCase() {

    /**
     * Must stay declared above init, which subscribes to it during construction; it is serialized
     * so dispatch can be called from any thread.
     */
    private val actionSubject: Subject<UpdateBagAction> = PublishSubject.create<UpdateBagAction>().toSerialized()
    /**
     * Starts false so isLoading emits at once, and each pipeline has its own flag so their batches
     * do not clear each other.
     */
    private val quantityLoading = BehaviorSubject.createDefault(false).toSerialized()
    private val selectionLoading = BehaviorSubject.createDefault(false).toSerialized()
    private val errorSubject: Subject<Throwable> = PublishSubject.create<Throwable>().toSerialized()

    fun dispatch(action: UpdateBagAction) {
        actionSubject.onNext(action)
    }

    fun getErrors(): Observable<Throwable> {
        return  errorSubject.applyObservableSchedulers()
    }

    fun isLoading(): Observable<Boolean> {
        return  Observable.combineLatest(quantityLoading, selectionLoading, BooleanOrCombiner)
    }

    init {
        actionSubject
            .filter(UpdateQuantityFilter)
            .doOnNext(Consumer<UpdateBagAction> { quantityLoading.onNext(true) }).let { quantityObservable ->
                quantityObservable.buffer(quantityObservable.debounce(1000 - 100, TimeUnit.MILLISECONDS))
            }
            .flatMapSingle { updateBagFrom(it) }
            .doOnNext(Consumer<Bag> { quantityLoading.onNext(false) })
            .subscribe()
        actionSubject
            .filter(SelectAllFilter)
            .doOnNext(Consumer<UpdateBagAction> { selectionLoading.onNext(true) }).let { selectAllObservable ->
                selectAllObservable.buffer(selectAllObservable.debounce(1000 - 100, TimeUnit.MILLISECONDS))
            }
            .flatMapSingle { updateBagFrom(it) }
            .doOnNext(Consumer<Bag> { selectionLoading.onNext(false) })
            .subscribe()
    }

    /**
     * Goes straight to the repository and skips the debounce and the loading flags, but errors
     * still reach errorSubject.
     */
    fun removeItem(productId: Long, productAttributeId: Long?): Single<Bag> {
        val actions = listOf(
            UpdateBagAction(
                type = BagActionType.REMOVE_ITEM,
                productId = productId,
                productAttributeId = productAttributeId
            )
        )
        return updateBagFrom(actions)
    }

    private fun updateBagFrom(actions: List<UpdateBagAction>): Single<Bag> {
        return bagRepository.updateItems(actions)
            .withAuthRetry(authRepository)
            .applySingleSchedulers()
            .doOnError(ResultConsumer(errorSubject::onNext))
            .onErrorReturnItem(EMPTY_BAG)
    }
}

private object SelectAllFilter : Predicate<UpdateBagAction> {
    override fun test(action: UpdateBagAction) =
        action.type in listOf(BagActionType.SELECT_ALL, BagActionType.DESELECT_ALL)

}

/**
 * Together with SelectAllFilter this covers all six action types with no overlap, so each action
 * joins exactly one pipeline.
 */
private object UpdateQuantityFilter : Predicate<UpdateBagAction> {
    override fun test(action: UpdateBagAction) =
        action.type in listOf(
            BagActionType.UPDATE_QUANTITY,
            BagActionType.SELECT_ITEM,
            BagActionType.DESELECT_ITEM,
            BagActionType.REMOVE_ITEM

        )

}

private object BooleanOrCombiner : BiFunction<Boolean, Boolean, Boolean> {
    override fun apply(t1: Boolean, t2: Boolean) = t1 || t2
}
