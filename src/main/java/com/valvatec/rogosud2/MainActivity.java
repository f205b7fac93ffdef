/*
 * Runs the main screen, which opens one of seventeen section activities and shows a banner and an
 * interstitial ad. onCreate must run first, because it creates the interstitial that reqAd and
 * showInterstitial both use. The interstitial is requested once at startup and again each time one
 * is closed, so a loaded ad is usually ready when a handler asks for it. Handlers t1 to t17 each
 * open the matching C class, and five of them also try to show the interstitial. The options menu
 * leads to the store listing, the developer page, a share sheet and the About screen, and the back
 * key asks before finishing.
 */
package com.valvatec.rogosud2;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity {

    private AdView adView;
    /**
     * Created in onCreate and null before that, so reqAd and showInterstitial must not run
     * earlier.
     */
    private InterstitialAd interstitialAd;

    /**
     * Ad unit id set on the interstitial in onCreate, before its first load request.
     */
    String ad_Id = "ca-app-pub-0000000000000000/0000000000";

    // Shows the interstitial only if one has finished loading
    private void showInterstitial(){
        // isLoaded is false while a request is still in flight, so a click in that window opens
        // the section with no ad.
        if(interstitialAd.isLoaded()){
            interstitialAd.show();
        }
    }

    /**
     * Filled in onCreate, one field per id from btn1 to btn17.
     */
    Button sectionButton1,sectionButton2,sectionButton3,sectionButton4,sectionButton5,sectionButton6,
            sectionButton7,sectionButton8,sectionButton9,sectionButton10,sectionButton11,sectionButton12,
            sectionButton13,sectionButton14,sectionButton15,sectionButton16,sectionButton17;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Initialises the Mobile Ads SDK with the app id before any ad request below is built.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        adView = (AdView) findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner gets a single default request here and nothing in this class reloads it.
        adView.loadAd(adRequest);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(ad_Id);
        // Reloading on close means the next showInterstitial call finds a loaded ad instead of
        // skipping.
        interstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                reqAd();
            }
        });
        // First interstitial request, made after the listener is attached so the reload cycle
        // starts from it.
        reqAd();

        sectionButton1 = (Button) findViewById(R.id.btn1);
        sectionButton2 = (Button) findViewById(R.id.btn2);
        sectionButton3 = (Button) findViewById(R.id.btn3);
        sectionButton4 = (Button) findViewById(R.id.btn4);
        sectionButton5 = (Button) findViewById(R.id.btn5);
        sectionButton6 = (Button) findViewById(R.id.btn6);
        sectionButton7 = (Button) findViewById(R.id.btn7);
        sectionButton8 = (Button) findViewById(R.id.btn8);
        sectionButton9 = (Button) findViewById(R.id.btn9);
        sectionButton10 = (Button) findViewById(R.id.btn10);
        sectionButton11 = (Button) findViewById(R.id.btn11);
        sectionButton12 = (Button) findViewById(R.id.btn12);
        sectionButton13 = (Button) findViewById(R.id.btn13);
        sectionButton14 = (Button) findViewById(R.id.btn14);
        sectionButton15 = (Button) findViewById(R.id.btn15);
        sectionButton16 = (Button) findViewById(R.id.btn16);
        sectionButton17 = (Button) findViewById(R.id.btn17);

    }

    /**
     * Builds a fresh default request each call and is called both at startup and from onAdClosed.
     */
    private void reqAd(){
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    /**
     * Public with one View parameter, the form Android uses for layout onClick handlers. The
     * switch has no statements, so C1 opens whatever view id is passed.
     */
    public void t1 (View v){
        switch (v.getId()){
            case R.id.btn1 :
        }
        Intent it = new Intent(this,C1.class);
        startActivity(it);
    }

    public void t2 (View v){
        switch (v.getId()){
            case R.id.btn2:
        }
        Intent it = new Intent(this,C2.class);
        startActivity(it);

    }

    public void t3 (View v){
        switch (v.getId()){
            case R.id.btn3 :
        }
        Intent it = new Intent(this,C3.class);
        startActivity(it);
        // Runs after startActivity. Among the handlers, only t3, t5, t9, t13 and t17 call it, and
        // it shows nothing unless an ad has loaded.
        showInterstitial();
    }

    public void t4 (View v){
        switch (v.getId()){
            case R.id.btn4 :
        }
        Intent it = new Intent(this,C4.class);
        startActivity(it);

    }

    public void t5 (View v){
        switch (v.getId()){
            case R.id.btn5 :
        }
        Intent it = new Intent(this,C5.class);
        startActivity(it);
        showInterstitial();
    }

    public void t6 (View v){
        switch (v.getId()){
            case R.id.btn6 :
        }
        Intent it = new Intent(this,C6.class);
        startActivity(it);
    }

    public void t7 (View v){
        switch (v.getId()){
            case R.id.btn7 :
        }
        Intent it = new Intent(this,C7.class);
        startActivity(it);

    }

    public void t8 (View v){
        switch (v.getId()){
            case R.id.btn8 :
        }
        Intent it = new Intent(this,C8.class);
        startActivity(it);

    }

    public void t9 (View v){
        switch (v.getId()){
            case R.id.btn9 :
        }
        Intent it = new Intent(this,C9.class);
        startActivity(it);
        showInterstitial();
    }

    public void t10 (View v){
        switch (v.getId()){
            case R.id.btn10 :
        }
        Intent it = new Intent(this,C10.class);
        startActivity(it);
    }

    public void t11 (View v){
        switch (v.getId()){
            case R.id.btn11 :
        }
        Intent it = new Intent(this,C11.class);
        startActivity(it);

    }
    public void t12 (View v){
        switch (v.getId()){
            case R.id.btn12 :
        }
        Intent it = new Intent(this,C12.class);
        startActivity(it);

    }
    public void t13 (View v){
        switch (v.getId()){
            case R.id.btn13 :
        }
        Intent it = new Intent(this,C13.class);
        startActivity(it);
        showInterstitial();
    }

    public void t14 (View v){
        switch (v.getId()){
            case R.id.btn14 :
        }
        Intent it = new Intent(this,C14.class);
        startActivity(it);

    }

    public void t15 (View v){
        switch (v.getId()){
            case R.id.btn15 :
        }
        Intent it = new Intent(this,C15.class);
        startActivity(it);

    }

    public void t16 (View v){
        switch (v.getId()){
            case R.id.btn16 :
        }
        Intent it = new Intent(this,C16.class);
        startActivity(it);

    }

    public void t17(View view) {
        switch (view.getId()){
            case R.id.btn17 :
        }
        Intent it = new Intent(this,C17.class);
        startActivity(it);
        showInterstitial();
    }

    /**
     * The banner is paused before the superclass call and resumed after it in onResume. The ad
     * view therefore stops while the screen is not in front, and the null check covers a layout
     * where no ad view was found.
     */
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
    /**
     * Frees the banner before the activity itself is torn down.
     */
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true lets the inflated menu be displayed.
        getMenuInflater().inflate(R.menu.my_menu,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item, matched or not, reaches the return true below and is treated as handled.
        switch (item.getItemId()){
            case R.id.id_update:
                // ACTION_VIEW with a web URI lets the system choose a store app or a browser to
                // open it.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData (Uri.parse ("https://play.google.com/store/apps/details?id=com.valvatec.rogosud2"));
                startActivity (intent);
                break;
            case R.id.id_more:
                Intent i = new Intent (Intent.ACTION_VIEW);
                i.setData (Uri.parse ("https://play.google.com/store/apps/developer?id=Example Developer"));
                startActivity (i);
                break;
            case R.id.id_share:
                // Shares the store link as plain text, and the system lets the user pick an app
                // that accepts ACTION_SEND.
                Intent inte = new Intent(Intent.ACTION_SEND);
                inte.setAction(Intent.ACTION_SEND);
                String url = "https://play.google.com/store/apps/details?id=com.valvatec.rogosud2";
                inte.setType("text/plain");
                inte.putExtra(Intent.EXTRA_TEXT, url );
                startActivity(inte);
                break;
            case R.id.id_about:
                // Explicit intent to the About screen in this package.
                Intent ofa = new Intent(this,About.class);
                startActivity(ofa);
                break;
            }

        return true;
    }

    /**
     * super is not called, so the back key never leaves directly. The activity ends only through
     * the dialog's Yes button.
     */
    public  void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.app_name);
        // setCancelable(false) stops back presses and outside taps from dismissing the dialog, so
        // one of the two buttons must be chosen.
        builder.setMessage("Do you want to exit?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // finish closes this activity, and onDestroy then frees the banner.
                        finish();
                    }

                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // Closes only the dialog and leaves the activity running.
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();

    }
}
