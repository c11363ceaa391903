// Stand-in for the content SDK's callback for contents that may ask for a password.
package com.bellavo.android.xamoomsdk;

public interface APIPasswordCallback<T, E> {
  void finished(T result);

  void error(E error);

  void passwordRequested();
}
