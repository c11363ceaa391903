// Stand-in for the content SDK's callback for single results.
package com.bellavo.android.xamoomsdk;

public interface APICallback<T, E> {
  void finished(T result);

  void error(E error);
}
