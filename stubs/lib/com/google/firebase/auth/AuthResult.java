// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which no registry serves: only what this app calls.
package com.google.firebase.auth;

public interface AuthResult {
}
