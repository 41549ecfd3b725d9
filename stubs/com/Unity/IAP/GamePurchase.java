// Stand-in for the billing SDK (com.Unity.IAP.GamePurchase): no payment is taken; every order
// answers unpaid (PAY_FAILED) with its pay code and a trade id of its own.
package com.Unity.IAP;

import android.app.Activity;
import android.util.Log;

public class GamePurchase {
    public static final int INIT_OK = 0;
    public static final int PAY_FAILED = 1;
    private static final GamePurchase INSTANCE = new GamePurchase();
    private Activity context;
    private IPurchase listener;
    private int trades;

    public static GamePurchase Instance() {
        return INSTANCE;
    }

    public void RegisterContext(Activity activity) {
        context = activity;
    }

    public void Init(IPurchase purchase) {
        listener = purchase;
        listener.OnInitFinish(INIT_OK);
    }

    public void order(int type) {
        trades++;
        Log.i("GamePurchase", "order " + type + " unpaid");
        listener.onBillingFinish(PAY_FAILED, String.valueOf(type), "T" + trades);
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
        context = null;
    }
}
