// Stand-in for the sign-in service's client: only accounts added with addAccount can sign in.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashMap;
import java.util.Map;

public class FirebaseAuth {
  private static final FirebaseAuth instance = new FirebaseAuth();
  private static final Map<String, String> accounts = new HashMap<>();

  private FirebaseUser currentUser;

  public static FirebaseAuth getInstance() {
    return instance;
  }

  /** Adds an account (email as used to sign in) to the service. */
  public static void addAccount(String email, String password) {
    accounts.put(email, password);
  }

  public FirebaseUser getCurrentUser() {
    return currentUser;
  }

  public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
    TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
    if (password != null && password.equals(accounts.get(email))) {
      currentUser = new FirebaseUser("uid-" + email, email);
      source.setResult(new AuthResult(currentUser));
    } else {
      source.setException(new Exception("The email address or password is wrong."));
    }
    return source.getTask();
  }

  public void signOut() {
    currentUser = null;
  }
}
