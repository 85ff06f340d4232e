// Stand-in for Firebase auth's FirebaseAuth: phone sign-in against the codes PhoneAuthProvider made.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseAuth private constructor() {
    @Volatile
    var currentUser: FirebaseUser? = null
        private set

    private val users = HashMap<String, FirebaseUser>()

    fun signInWithCredential(credential: PhoneAuthCredential): Task<AuthResult> {
        val phoneNumber = PhoneAuthProvider.phoneNumberFor(credential)
            ?: return Tasks.forException(
                FirebaseAuthException("ERROR_INVALID_VERIFICATION_CODE", "The verification code is invalid.")
            )
        currentUser = synchronized(users) {
            users.getOrPut(phoneNumber) { FirebaseUser(phoneNumber, FirebaseUserMetadata(System.currentTimeMillis())) }
        }
        return Tasks.forResult(object : AuthResult {})
    }

    fun signOut() {
        currentUser = null
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}

interface AuthResult

class FirebaseAuthException(val errorCode: String, message: String) : com.google.firebase.FirebaseException(message)
