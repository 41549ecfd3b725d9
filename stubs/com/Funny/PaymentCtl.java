// Stand-in for the payment switch service (com.Funny.PaymentCtl): it changes none of the activity's switches.
package com.Funny;

import android.app.Activity;
import android.util.Log;

import com.Unity.IAP.IPurchase;

public class PaymentCtl {
    public static void initFunction(Activity activity, IPurchase purchase) {
        Log.i("PaymentCtl", "initFunction");
    }
}
