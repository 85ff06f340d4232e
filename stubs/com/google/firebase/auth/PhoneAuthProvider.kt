// Stand-in for Firebase auth's PhoneAuthProvider: makes a 6-digit one-time code, logs it and reports it sent.
package com.google.firebase.auth

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.firebase.FirebaseException
import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

class PhoneAuthProvider private constructor() {

    fun verifyPhoneNumber(
        phoneNumber: String,
        timeout: Long,
        unit: TimeUnit,
        executor: Executor,
        callbacks: OnVerificationStateChangedCallbacks
    ) {
        val verificationId = UUID.randomUUID().toString()
        val code = String.format("%06d", random.nextInt(1_000_000))
        synchronized(pending) { pending[verificationId] = phoneNumber to code }
        lastCode = code
        Log.i("FirebaseAuthStub", "One-time code for $phoneNumber: $code")
        Handler(Looper.getMainLooper()).post {
            executor.execute { callbacks.onCodeSent(verificationId, ForceResendingToken()) }
        }
    }

    abstract class OnVerificationStateChangedCallbacks {
        abstract fun onVerificationCompleted(credential: PhoneAuthCredential)
        abstract fun onVerificationFailed(exception: FirebaseException)
        open fun onCodeSent(verificationId: String, token: ForceResendingToken) {}
    }

    class ForceResendingToken internal constructor()

    companion object {
        private val instance = PhoneAuthProvider()
        private val random = SecureRandom()
        private val pending = HashMap<String, Pair<String, String>>()

        @JvmStatic
        @Volatile
        var lastCode: String? = null
            private set

        @JvmStatic
        fun getInstance(): PhoneAuthProvider = instance

        @JvmStatic
        fun getCredential(verificationId: String, smsCode: String): PhoneAuthCredential =
            PhoneAuthCredential(verificationId, smsCode)

        internal fun phoneNumberFor(credential: PhoneAuthCredential): String? = synchronized(pending) {
            pending[credential.verificationId]?.takeIf { it.second == credential.smsCode }?.first
        }
    }
}

class PhoneAuthCredential internal constructor(internal val verificationId: String, val smsCode: String)
