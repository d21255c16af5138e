/*
 * Runs the home menu and takes its settings from Firebase Remote Config. onCreate wires the seven
 * menu rows to onClick, configures Remote Config with a one-hour minimum fetch interval and XML
 * defaults, and, when ads are on, hides the menu for one second while a native ad starts loading.
 * onClick opens CoinActivity or SpinActivity with extras from putAdExtras, or handles rating,
 * sharing, feedback, credits and the privacy link itself. onResume opens a blocking store dialog
 * while the remote "backup" value is 1. The R.bool.test flag forces ads on and takes ad ids from
 * string resources.
 */
package com.jalvivik.coinmasterfreespins.spinlink.ui.activity;

import app.AppUtils;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.dialog.RatingBarSaver;
import app.ui.dialog.RateAppListener;
import app.ui.dialog.CancelDialogListener;
import app.ui.dialog.OpenUrlListener;
import app.ui.dialog.DismissDialogListener;
import ads.AdManager;
import ads.NativeListener;

import com.facebook.ads.NativeAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.jalvivik.coinmasterfreespins.spinlink.R;

public class MainActivity extends AppCompatActivity implements View.OnClickListener{

    public LinearLayout coinLayout;
    public LinearLayout spinLayout;
    public LinearLayout rateLayout;
    public LinearLayout shareLayout;
    public LinearLayout feedbackLayout;
    public LinearLayout creditLayout;
    public LinearLayout privacyLayout;
    public FirebaseRemoteConfig remoteConfig;
    /**
     * Holds the most recent backup dialog so onPause can dismiss it; the field is not cleared
     * after dismissing.
     */
    public Dialog backupDialog;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        coinLayout = findViewById(R.id.layoutCoin);
        spinLayout = findViewById(R.id.layoutSpin);
        rateLayout = findViewById(R.id.layoutRate);
        shareLayout = findViewById(R.id.layoutShare);
        privacyLayout = findViewById(R.id.layoutPrivacy);
        feedbackLayout = findViewById(R.id.layoutFeedback);
        creditLayout = findViewById(R.id.layoutCredit);

        coinLayout.setOnClickListener(MainActivity.this);
        spinLayout.setOnClickListener(MainActivity.this);
        rateLayout.setOnClickListener(MainActivity.this);
        shareLayout.setOnClickListener(MainActivity.this);
        feedbackLayout.setOnClickListener(MainActivity.this);
        creditLayout.setOnClickListener(MainActivity.this);
        privacyLayout.setOnClickListener(MainActivity.this);


        FirebaseAnalytics.getInstance(this);
        remoteConfig = FirebaseRemoteConfig.getInstance();

        // 3600 seconds lets Remote Config fetch from the server at most once an hour; earlier
        // fetches are served from cached values.
        FirebaseRemoteConfigSettings.Builder firebaseRemoteConfigSettings =
                new FirebaseRemoteConfigSettings.Builder()
                        .setMinimumFetchIntervalInSeconds(3600);

        FirebaseRemoteConfigSettings configSettings = firebaseRemoteConfigSettings.build();
        remoteConfig.setConfigSettingsAsync(configSettings);

        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

        // fetchAndActivate runs asynchronously, so the getShowAds call just below reads values
        // activated earlier or the XML defaults, not the result of this fetch.
        remoteConfig.fetchAndActivate();


        Log.d("dev","onCreate: getShowAds() : "+getShowAds());
        // Only the value 1 enables ads; for example a remote show_ads of 2 behaves like 0.
        if (getShowAds() == 1){
            // The menu stays hidden for a moment while the native ad starts loading
            coinLayout.setVisibility(View.GONE);
            spinLayout.setVisibility(View.GONE);
            rateLayout.setVisibility(View.GONE);
            shareLayout.setVisibility(View.GONE);
            feedbackLayout.setVisibility(View.GONE); 
            creditLayout.setVisibility(View.GONE);
            privacyLayout.setVisibility(View.GONE);
            AdManager adManager = AdManager.getInstance();
            String nativeId;
            // Test builds use the fixed native id from resources; otherwise the id comes from the
            // remote key key_native_fan.
            if (getResources().getBoolean(R.bool.test)){
                nativeId = getString(R.string.ads_fb_native);
            }else {
                nativeId = remoteConfig != null ? remoteConfig.getString("key_native_fan") : "/";
            }
            // The native ad is kept on the shared AdManager, and NativeListener receives both the
            // manager and this activity.
            adManager.nativeAd = new NativeAd(MainActivity.this, nativeId);
            adManager.nativeAd.setAdListener(new NativeListener(adManager, MainActivity.this));
            adManager.nativeAd.loadAd();
            Handler handler = new Handler();
            // After 1000 ms all seven rows are shown again whether or not the ad has loaded.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    coinLayout.setVisibility(View.VISIBLE);
                    spinLayout.setVisibility(View.VISIBLE);
                    rateLayout.setVisibility(View.VISIBLE);
                    shareLayout.setVisibility(View.VISIBLE);
                    feedbackLayout.setVisibility(View.VISIBLE);
                    creditLayout.setVisibility(View.VISIBLE);
                    privacyLayout.setVisibility(View.VISIBLE);
                }
            },1000);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (remoteConfig != null){
            // onResume runs on every return to this screen, so while "backup" is 1 a new dialog
            // opens each time; onPause closes the one before.
            long isBackup = remoteConfig.getLong("backup");
            if (isBackup == 1){
                String url = "";
                // A backup_url of "/", which is also what getBackupUrl returns without a config,
                // falls back to this app's own store page; any other value is appended as the
                // package id, so backup_url "x.y" gives a store link ending in id=x.y.
                if ("/".equals(getBackupUrl())){
                    url = "https://play.google.com/store/apps/details?id="+"com.jalvivik.coinmasterfreespins.spinlink";
                }else {
                    url = "https://play.google.com/store/apps/details?id="+getBackupUrl();
                }
                Dialog dialog = new Dialog(MainActivity.this,R.style.UploadDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.backup_app_dialog_layout);
                // Not cancelable, so back or an outside tap does not close it; the positive
                // button's OpenUrlListener is the only action wired here.
                dialog.setCancelable(false);
                dialog.show();
                backupDialog = dialog;

                TextView btnPositive = dialog.findViewById(R.id.btnPositive);
                btnPositive.setOnClickListener(new OpenUrlListener(dialog, MainActivity.this,url));
            }
        }


    }

    @Override
    public void onPause() {
        super.onPause();
        if (backupDialog != null){
            backupDialog.dismiss();
        }
    }



    @Override
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()){
            case R.id.layoutCoin:
                intent = new Intent(MainActivity.this, CoinActivity.class);
                putAdExtras(intent);
                startActivity(intent);
                break;
            case R.id.layoutSpin:
                intent = new Intent(MainActivity.this, SpinActivity.class);
                putAdExtras(intent);
                startActivity(intent);
                break;
            case R.id.layoutRate:
                Dialog dialog = new Dialog(MainActivity.this,R.style.UploadDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.rating_dialog_layout);
                dialog.setCancelable(true);
                dialog.show();

                TextView btnPositive = dialog.findViewById(R.id.btnPositive);
                TextView btnNegative = dialog.findViewById(R.id.btnNegative);
                RatingBar ratingBar = dialog.findViewById(R.id.dialog_ratingbar);

                ratingBar.setOnRatingBarChangeListener(new RatingBarSaver(MainActivity.this));
                btnPositive.setOnClickListener(new RateAppListener(MainActivity.this,dialog));
                btnNegative.setOnClickListener(new CancelDialogListener(dialog));
                break;
            case R.id.layoutShare:
                // Any exception from building or starting the share chooser is printed and the tap
                // has no other effect.
                try {
                    Intent iShare = new Intent(Intent.ACTION_SEND);
                    iShare.setType("text/plain");
                    // The text is a promotion line, an arrow line and this app's store link.
                    String sAux = "\uD83D\uDCE3 Please install this app to get free spins and coins!\n";
                    sAux = sAux + " ➡\n";
                    sAux = sAux + "https://play.google.com/store/apps/details?id=" + "com.jalvivik.coinmasterfreespins.spinlink";
                    iShare.putExtra(Intent.EXTRA_TEXT, sAux);
                    startActivity(Intent.createChooser(iShare, "Choose one"));
                } catch(Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.layoutFeedback:
                AppUtils.sendFeedback(this);
                break;
            case R.id.layoutCredit:
                Dialog creditDialog = new Dialog(MainActivity.this,R.style.UploadDialog);
                creditDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                creditDialog.setContentView(R.layout.credit_dialog_layout);
                creditDialog.setCancelable(true);
                creditDialog.show();

                TextView creditBtnPositive = creditDialog.findViewById(R.id.btnPositive);
                creditBtnPositive.setOnClickListener(new DismissDialogListener(creditDialog));
                break;
            case R.id.layoutPrivacy:
                // The privacy URL comes from a string resource and is opened with ACTION_VIEW in
                // whatever app handles it.
                String privacyUrl = getResources().getString(R.string.privacy_policy_link);
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(privacyUrl));
                startActivity(i);
                break;
        }
    }

    /**
     * Each ad id is chosen in three steps: the resource id in test builds, else the remote key,
     * else "/" when remoteConfig is null; server_url skips the test branch and comes from Remote
     * Config when present. The keys match what CoinActivity reads from its intent, and show_ads
     * goes in as a long.
     */
    public void putAdExtras(Intent intent){
        intent.putExtra("show_ads",getShowAds());
        intent.putExtra("key_banner_fan",getResources().getBoolean(R.bool.test)?getString(R.string.ads_fb_banner):remoteConfig!=null?remoteConfig.getString("key_banner_fan"):"/");
        intent.putExtra("key_full_fan",getResources().getBoolean(R.bool.test)?getString(R.string.ads_fb_full):remoteConfig!=null?remoteConfig.getString("key_full_fan"):"/");
        intent.putExtra("server_url",remoteConfig!=null?remoteConfig.getString("server_url"):"/");
    }

    /**
     * Test builds always return 1; otherwise the remote show_ads value is used, and 0 only when
     * remoteConfig is null.
     */
    public long getShowAds(){
        if (getResources().getBoolean(R.bool.test)){
            return 1;
        }
        return this.remoteConfig != null?this.remoteConfig.getLong("show_ads"):0;
    }

    /**
     * Returns "/" without a config, which onResume treats the same as an unset backup target.
     */
    public String getBackupUrl(){
        return this.remoteConfig != null?this.remoteConfig.getString("backup_url"):"/";
    }
}
