// Local stand-in for com.ortiz.touchview.TouchImageView (the TouchImageView library, not served
// here): an AppCompatImageView with the one member the app calls, setMaxZoom. It shows the image
// as a plain ImageView does; it keeps the zoom limit but does no pinch zoom.
package com.ortiz.touchview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class TouchImageView extends AppCompatImageView {
  private float maxZoom = 3f;

  public TouchImageView(Context context) {
    super(context);
  }

  public TouchImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setMaxZoom(float max) {
    maxZoom = max;
  }
}
