// Stand-in for the TouchImageView library (com.ortiz.touch, served by no registry reachable
// here): a plain ImageView, without the library's pinch zoom and panning.
package com.ortiz.touch;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class TouchImageView extends ImageView {
    public TouchImageView(Context context) {
        super(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
