// Stand-in for EasyLikeArea's EasyLikeImageView (com.camnter.easylikearea:easylikearea), which no
// registry serves. A plain ImageView with the constructor the app calls. It is not the library.
package com.camnter.easylikearea.widget;

import android.content.Context;
import android.widget.ImageView;

public class EasyLikeImageView extends ImageView {
    public EasyLikeImageView(Context context) {
        super(context);
    }
}
