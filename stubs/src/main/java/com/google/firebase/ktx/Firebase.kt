// Stand-in for com.google.firebase.ktx.Firebase (Firebase KTX): the receiver of the Firebase.* entry points.
package com.google.firebase.ktx

object Firebase
