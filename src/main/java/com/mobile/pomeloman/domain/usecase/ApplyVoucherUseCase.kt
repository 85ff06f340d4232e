/*
 * Applies a voucher code to the bag and then refreshes the bag, reporting only completion or error
 * to the caller.
 */
package com.mobile.pomeloman.domain.usecase

import com.mobile.pomeloman.domain.repository.AuthRepository
import com.mobile.pomeloman.domain.repository.BagRepository
import com.mobile.pomeloman.domain.rx.applyCompletableSchedulers
import io.reactivex.Completable

class ApplyVoucherUseCase(
    private val bagRepository: BagRepository,
    private val authRepository: AuthRepository,
) : UseCase() {

    /**
     * withAuthRetry wraps both steps, so a recovered error resubscribes to applyCoupon as well as
     * refreshBag; ignoreElement then drops the refreshed Bag.
     */
    fun applyVoucher(
        voucherCode: String,
    ): Completable = bagRepository.applyCoupon(couponCode = voucherCode)
        .andThen(bagRepository.refreshBag())
        .withAuthRetry(authRepository = authRepository)
        .ignoreElement()
        .applyCompletableSchedulers()
}
