// Stand-in for the channel SDK's activity page (com.LCSDK.StartActive): a plain page with one word.
package com.LCSDK;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class StartActive extends Activity {
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, StartActive.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("活动");
        text.setGravity(Gravity.CENTER);
        setContentView(text);
    }
}
