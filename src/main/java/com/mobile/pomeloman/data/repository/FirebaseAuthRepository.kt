/*
 * Bridges Firebase phone sign-in with the backend's own session tokens. requestOtp starts phone
 * verification and stores the verification id, and verifyOtp uses that id to sign in to Firebase
 * with the typed code. getCurrentUser and register then send the Firebase ID token from
 * fetchIdToken to authApi.login, store the returned access and refresh tokens in prefs, map the
 * customer to a User and report it to analytics. logout sends the stored refresh token and falls
 * back to a fresh login when the backend answers 400. The verificationId field and the two prefs
 * tokens are the shared state, so requestOtp must run before verifyOtp on the same instance.
 */
package com.mobile.pomeloman.data.repository

import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.FirebaseException
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import com.mobile.pomeloman.android.analytics.AnalyticsTracker
import com.mobile.pomeloman.data.api.exception.ApiErrorException
import com.mobile.pomeloman.data.api.json.JsonCustomer
import com.mobile.pomeloman.data.api.json.JsonLoginRequest
import com.mobile.pomeloman.data.api.json.JsonRefreshTokenRequest
import com.mobile.pomeloman.data.local.preferences.AppPreferences
import com.mobile.pomeloman.data.executor.DirectExecutor
import com.mobile.pomeloman.data.mapper.CustomerUserMapper
import com.mobile.pomeloman.data.mapper.RegistrationDataMapper
import com.mobile.pomeloman.data.api.AuthApi
import com.mobile.pomeloman.domain.model.RegistrationData
import com.mobile.pomeloman.domain.model.User
import com.mobile.pomeloman.domain.repository.AuthRepository
import com.mobile.pomeloman.domain.usecase.OtpStatus
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * The verification id lives only in this instance, so the same object has to serve both requestOtp
 * and verifyOtp.
 */
class FirebaseAuthRepository(
    private val firebaseAuth: FirebaseAuth,
    private val firebasePhoneProvider: PhoneAuthProvider,
    private val prefs: AppPreferences,
    private val authApi: AuthApi,
    private val registrationMapper: RegistrationDataMapper,
    private val customerMapper: CustomerUserMapper,
    private val analyticsManager: AnalyticsTracker
) : AuthRepository {

    // set once the verification code has been sent
    private var verificationId: String? = null

    /**
     * Reads only the Firebase session, so it can be true while the backend tokens are still empty,
     * for example right after phone sign-in and before getCurrentUser runs.
     */
    override fun isLoggedIn() = firebaseAuth.currentUser != null

    override fun hasToken() = prefs.token.isNotEmpty()

    /**
     * Only an ApiErrorException whose code matches this exact string counts; every other throwable
     * gives false.
     */
    override fun isUnauthorized(throwable: Throwable) =
        throwable is ApiErrorException && throwable.code == "REGISTRATION_DATA_REQUIRED"

    /**
     * A 404 whose message is null or empty gives true; a 404 that carries a message such as "Not
     * found" gives false.
     */
    override fun isNetworkError(throwable: Throwable) =
        throwable is ApiErrorException && throwable.statusCode == 404 && throwable.message.isNullOrEmpty()

    /**
     * The current token is read on the io scheduler and compared with prefs again before any
     * network call. The refresh request is sent only if the token has not changed in between.
     */
    override fun logout(): Completable =
        Single.fromCallable { prefs.token }
            .subscribeOn(Schedulers.io())
            .flatMapCompletable { oldToken ->
                if (oldToken != prefs.token)
                    // The token changed after it was captured, so the refresh is skipped and the
                    // Completable finishes at once.
                    Completable.complete()
                else
                    authApi.refreshToken(JsonRefreshTokenRequest(prefs.refreshToken))
                        .doOnSuccess {
                            // Missing tokens are stored as empty strings, so hasToken() turns false
                            // whenever the backend leaves out the access token.
                            prefs.token = it.access_token ?: ""
                            // The refresh token is replaced together with the access token, so the
                            // next refresh sends the new value.
                            prefs.refreshToken = it.refresh_token ?: ""
                        }
                        .ignoreElement()
                        .onErrorResumeNext { error ->
                            if (error is ApiErrorException && error.statusCode == 400)
                                // A 400 from the refresh endpoint leads to a full login through
                                // getCurrentUser, which rewrites both tokens; its User result is
                                // dropped. Errors with any other status pass through unchanged.
                                Single
                                    .just(true)
                                    .subscribeOn(Schedulers.io())
                                    .flatMap { getCurrentUser() }
                                    .ignoreElement()
                            else
                                Completable.error(error)
                        }
            }

    /**
     * Starting from Single.just(true).map means firebaseAuth.currentUser is read when the Single
     * is subscribed, not when this method is called.
     */
    override fun getCurrentUser() =
        Single.just(true)
            .map { firebaseAuth.currentUser }
            .flatMap { user -> fetchIdToken(user) }
            .flatMap { token -> authApi.login(JsonLoginRequest(token)) }
            .doOnSuccess {
                // The tokens are stored before mapping, so they are saved even if mapping or
                // analytics fail later in the chain.
                prefs.token = it.access_token ?: ""
                prefs.refreshToken = it.refresh_token ?: ""
            }
            .map { customerMapper.map(it.customer ?: JsonCustomer()) }
            .doOnSuccess { user -> analyticsManager.trackLoggedIn(user) }

    /**
     * Tokens are cleared before Firebase sign-out, so hasToken() and isLoggedIn() both read false
     * afterwards.
     */
    override fun clearSession() {
        prefs.token = ""
        prefs.refreshToken = ""
        firebaseAuth.signOut()
    }

    /**
     * Uses the same login endpoint as getCurrentUser but adds the mapped registration data. Here
     * currentUser is read when register is called, not when the Single is subscribed, and success
     * is reported as a sign-up instead of a login.
     */
    override fun register(registrationData: RegistrationData) =
        Single.just(firebaseAuth.currentUser)
            .flatMap { user -> fetchIdToken(user) }
            .flatMap { token ->
                authApi.login(
                    JsonLoginRequest(
                        token = token,
                        registration_data = registrationMapper.map(registrationData)
                    )
                )
            }
            .doOnSuccess {
                prefs.token = it.access_token ?: ""
                prefs.refreshToken = it.refresh_token ?: ""
            }
            .map { customerMapper.map(it.customer ?: JsonCustomer()) }
            .doOnSuccess { user -> analyticsManager.trackSignedUp(user) }

    /**
     * Each subscription clears the session and starts a new verification. SENT does not end the
     * stream. The stream ends after VERIFIED_NEW when the code is verified automatically, and it
     * fails when verification or sign-in fails.
     */
    override fun requestOtp(phone: String) =
        Observable.create<OtpStatus> { emitter ->

            val stateCallbacks = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                override fun onVerificationCompleted(credential: PhoneAuthCredential) {
                    if (emitter.isDisposed) return
                    // This path signs in with the credential that Firebase delivers itself, so
                    // verifyOtp is not needed when it succeeds.
                    firebaseAuth.signInWithCredential(credential).addOnCompleteListener(
                        DirectExecutor()
                    ) { task ->
                        if (emitter.isDisposed) return@addOnCompleteListener

                        if (task.isSuccessful) {
                            // a successful sign-in is reported as a verified new user
                            emitter.onNext(OtpStatus.VERIFIED_NEW)
                            emitter.onComplete()
                        }

                        // A failed sign-in forwards its exception as the stream's error.
                        task.exception
                            ?.let { emitter.onError(it) }
                    }
                }

                // Failures reported by the phone provider end the stream with that exception,
                // unless the subscriber has already left.
                override fun onVerificationFailed(exception: FirebaseException) {
                    if (!emitter.isDisposed)
                        emitter.onError(exception)
                }

                override fun onCodeSent(verificationId: String, token: PhoneAuthProvider.ForceResendingToken) {
                    // The id is kept even if the stream is already disposed, so a later
                    // verifyOtp can still use it.
                    this@FirebaseAuthRepository.verificationId = verificationId
                    // SENT can come before VERIFIED_NEW in the same stream when the code is later
                    // verified automatically.
                    if (!emitter.isDisposed)
                        emitter.onNext(OtpStatus.SENT)
                }
            }

            // before we do anything, clear session
            clearSession()

            // The 20-second timeout bounds how long the provider waits for the code to be
            // retrieved automatically; callbacks run through DirectExecutor.
            firebasePhoneProvider.verifyPhoneNumber(
                /* phoneNumber = */ phone,
                /* timeout = */ 20,
                /* unit = */ TimeUnit.SECONDS,
                /* executor = */ DirectExecutor(),
                /* callbacks = */ stateCallbacks
            )
        }

    /**
     * verificationId is read when verifyOtp is called, not when the Completable is subscribed, so
     * calling it before any code was sent always yields the error below.
     */
    override fun verifyOtp(code: String) = verificationId
        ?.let { verificationId ->
            Completable.create { emitter ->
                val credential = PhoneAuthProvider.getCredential(verificationId, code)
                // The listener checks for disposal first, so a subscriber that has left gets no
                // terminal event.
                val listener = OnCompleteListener<AuthResult> { task ->

                    if (emitter.isDisposed) return@OnCompleteListener

                    if (task.isSuccessful) {
                        emitter.onComplete()
                    }

                    // A failed sign-in, for example with a wrong code, ends the Completable with
                    // the task's exception.
                    task.exception?.let(emitter::onError)
                }

                // complete on the direct executor
                firebaseAuth
                    .signInWithCredential(credential)
                    .addOnCompleteListener(DirectExecutor(), listener)
            }
        }
        ?: Completable.error(IllegalStateException("You must send a code first"))

    /**
     * Fetches the user's ID token without forcing a refresh.
     */
    private fun fetchIdToken(user: FirebaseUser) =
        Single.create<String> { emitter ->
            user.getIdToken(false)
                .addOnCompleteListener(DirectExecutor()) { task ->
                    if (emitter.isDisposed) return@addOnCompleteListener

                    // A successful task with no token is emitted as an empty string rather than as
                    // an error.
                    if (task.isSuccessful) {
                        val token = task.result?.token.orEmpty()
                        emitter.onSuccess(token)
                    } else {
                        // A failed token request forwards its exception to the Single.
                        task.exception
                            ?.let(emitter::onError)
                    }
                }
        }

    companion object
}
