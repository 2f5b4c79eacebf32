// Stand-in for the Audience Network SDK. A loaded ad renders as a plain placeholder.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

public class NativeAd implements Ad {
    public NativeAd(Context context, String placementId) {
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd(LoadAdConfig config) {
        config.answer(this);
    }

    public void destroy() {
    }

    public View render(Context context) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setBackgroundColor(Color.YELLOW);
        return view;
    }
}
