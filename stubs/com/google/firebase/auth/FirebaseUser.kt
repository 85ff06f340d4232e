// Stand-in for Firebase auth's FirebaseUser, its metadata and ID token ("stub-firebase:" + phone number).
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseUser internal constructor(val phoneNumber: String, val metadata: FirebaseUserMetadata) {
    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> = Tasks.forResult(GetTokenResult("stub-firebase:$phoneNumber"))
}

class FirebaseUserMetadata internal constructor(val creationTimestamp: Long)

class GetTokenResult internal constructor(val token: String?)
