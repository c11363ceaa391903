package com.android.xamoom.wbkarnten.utils;

/**
 * Callbacks of ApiUtil. Failures reach finish too: with a null object and the error, or with an
 * empty list.
 */
public class ApiCallback {

  public interface ObjectCallback<T, E> {
    void finish(T data, E error);
  }

  public interface ListCallback<T> {
    void finish(T data, String cursor, Boolean hasNext);
  }
}
