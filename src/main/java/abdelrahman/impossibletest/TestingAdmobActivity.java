package abdelrahman.impossibletest;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Base of the question screens that show an interstitial ad. SetupAds() is called after
 * setContentView and requests a test ad, which is shown as soon as it has loaded.
 */
public class TestingAdmobActivity extends Activity {

    private InterstitialAd AdMobInterstitial;

    public void SetupAds() {
        AdMobInterstitial = new InterstitialAd(this);
        AdMobInterstitial.setAdUnitId(getString(R.string.ad_unit_id));
        AdMobInterstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                AdMobInterstitial.show();
            }
        });
        AdMobInterstitial.loadAd(new AdRequest.Builder().build());
    }
}
