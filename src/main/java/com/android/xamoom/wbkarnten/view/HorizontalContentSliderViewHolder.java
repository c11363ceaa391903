/*
 * Binds one Content into a row: the text views get title and description, Glide loads the public
 * image, and a click starts ContentActivity with the whole Content as an extra. The injected
 * fields are filled from the app component in the constructor.
 */
package com.android.xamoom.wbkarnten.view;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.xamoom.wbkarnten.ContentActivity;
import com.android.xamoom.wbkarnten.MainApp;
import com.android.xamoom.wbkarnten.R;
import com.bellavo.android.xamoomsdk.EnduserApi;
import com.bellavo.android.xamoomsdk.Resource.Content;
import com.bumptech.glide.Glide;

import javax.inject.Inject;

/** Content row: image beside title and description; a tap opens it. */
public class HorizontalContentSliderViewHolder extends RecyclerView.ViewHolder {

  @Inject SharedPreferences sharedPreferences;
  @Inject EnduserApi enduserApi;

  public HorizontalContentSliderViewHolder(View itemView) {
    super(itemView);
    // Runs once per holder, in the constructor, not on each setContent.
    MainApp.app().getAppComponent().inject(this);
  }

  public void setContent(Content content) {
    ((TextView) itemView.findViewById(R.id.row_content_title)).setText(content.getTitle());
    ((TextView) itemView.findViewById(R.id.row_content_description))
        .setText(content.getDescription());
    // Glide.with(itemView) ties the load to the lifecycle of the screen that holds this view.
    Glide.with(itemView).load(content.getPublicImageUrl())
        .into((ImageView) itemView.findViewById(R.id.row_content_image));
    // The listener is replaced on every bind, so a recycled row opens the content it currently
    // shows.
    itemView.setOnClickListener(v -> v.getContext().startActivity(
        new Intent(v.getContext(), ContentActivity.class)
            .putExtra(ContentActivity.EXTRA_CONTENT, content)));
  }
}
