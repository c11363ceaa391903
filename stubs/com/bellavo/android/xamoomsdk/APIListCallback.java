// Stand-in for the content SDK's callback for paged lists.
package com.bellavo.android.xamoomsdk;

public interface APIListCallback<T, E> {
  void finished(T result, String cursor, boolean hasMore);

  void error(E error);
}
