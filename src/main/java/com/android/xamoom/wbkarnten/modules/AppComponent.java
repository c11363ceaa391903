/*
 * Declares the application-wide Dagger component built from AppModule, whose three inject methods
 * fill the dependency fields of the app object, the API helper and the content slider view holder.
 */
package com.android.xamoom.wbkarnten.modules;

import com.android.xamoom.wbkarnten.MainApp;
import com.android.xamoom.wbkarnten.utils.ApiUtil;
import com.android.xamoom.wbkarnten.view.HorizontalContentSliderViewHolder;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules={AppModule.class})
public interface AppComponent {
  void inject(MainApp mainApp);
  void inject(ApiUtil apiUtil);
  void inject(HorizontalContentSliderViewHolder sliderViewHolder);
}
