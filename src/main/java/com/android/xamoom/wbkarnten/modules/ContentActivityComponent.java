/*
 * Dagger component that combines AppModule and ContentActivityModul, and whose single inject
 * method fills the dependency fields of a ContentFragment.
 */
package com.android.xamoom.wbkarnten.modules;

import com.android.xamoom.wbkarnten.fragments.ContentFragment;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules={AppModule.class,ContentActivityModul.class})
public interface ContentActivityComponent {
  void inject(ContentFragment contentFragment);
}
