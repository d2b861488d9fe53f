/*
 * Shows the full text of the story picked in MainActivity, using MainActivity.fileName as the
 * asset to read and MainActivity.storyName as the title. loadData runs an AsyncTask: it shows a
 * progress dialog, reads the asset off the main thread into textdetail, then on the main thread
 * sets the text and fonts according to Constants.isBanglaSupported. It shows a full-screen ad only
 * for the first story opened since MainActivity was created, and shows a banner every time. A
 * popup menu offers rating and sharing, and back press flags MainActivity so its onResume may show
 * an interstitial.
 */
package net.selvetra.banglashortstory;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.utils.AdUtils;
import com.utils.BanglaHandler;
import com.utils.Constants;
import com.utils.Utils;

import java.io.IOException;
import java.io.InputStream;

public class PoemActivity extends Activity {
    private Context context;
    String textdetail;
    ImageView menuButton;
    Button titleButton;
    TextView poemTextView;
    AdView bannerAdView;
    private Typeface fontBN, fontKalpurush;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poem);

        poemTextView = findViewById(R.id.poem);
        bannerAdView = findViewById(R.id.adView);
        menuButton = findViewById(R.id.menu_button);
        // Kept for the progress dialog, sharing and rating calls made from the anonymous classes
        // below.
        context = this;

        titleButton = findViewById(R.id.title_bar);
        fontBN = Typeface.createFromAsset(getAssets(), "SutonnyMJ.ttf");
        fontKalpurush = Typeface.createFromAsset(getAssets(), "kalpurush.ttf");

        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(PoemActivity.this, menuButton);
                popup.getMenuInflater().inflate(R.menu.poem, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {

                        if (item.getItemId() == R.id.rate_app) {
                            giveRating();
                        } else if (item.getItemId() == R.id.share_app) {
                            Utils.sendViaIntent("", "", context);
                        }

                        // Returning true marks the click as handled for every item, including ones
                        // that match neither id.
                        return true;
                    }
                });

                popup.show();
            }
        });
        // Called last so that the views and fonts are already assigned when onPostExecute uses
        // them.
        loadData();

    }

    private void loadData() {

        try {
            new AsyncTask<String, String, String>() {
                private ProgressDialog progress;

                @Override
                protected void onPreExecute() {
                    progress = new ProgressDialog(context);
                    progress.setTitle("Processing Data ...");
                    progress.show();
                }

                @Override
                protected String doInBackground(String... params) {
                    try {
                        // The text goes into a field rather than the task result; AsyncTask makes
                        // writes in doInBackground visible to onPostExecute.
                        textdetail = getDatafromAsset(MainActivity.fileName);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return null;

                }

                @Override
                protected void onPostExecute(String rslt) {
                    try {
                        progress.dismiss();
                        if (Constants.isBanglaSupported) {
                            titleButton.setText(MainActivity.storyName);
                            titleButton.setTypeface(fontKalpurush);
                            poemTextView.setText(textdetail);
                            poemTextView.setTypeface(fontKalpurush);
                            // setLineSpacing takes extra pixels and then a multiplier: the Unicode
                            // path adds 0.2px at normal spacing, while the legacy path adds 1.5px,
                            // doubles the spacing and uses 22sp text.
                            poemTextView.setLineSpacing(.2f, 1f);
                        } else {
                            titleButton.setTypeface(fontBN);
                            poemTextView.setTypeface(fontBN);
                            poemTextView.setLineSpacing(1.5f, 2f);
                            poemTextView.setTextSize(22);
                            poemTextView.setText(BanglaHandler.formatToDisplay(textdetail));
                            titleButton.setText(BanglaHandler.formatToDisplay(MainActivity.storyName));
                        }
                        // Only the first story opened after MainActivity.onCreate reset this value
                        // to 0 triggers the full-screen ad; later openings skip it.
                        if (MainActivity.poemDetailvalue == 0) {
                            MainActivity.poemDetailvalue = 1;
                            AdUtils.showAd(PoemActivity.this);
                        }
                        AdUtils.showBannerAd(bannerAdView,PoemActivity.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String getDatafromAsset(String filename) {
        String text = "";
        AssetManager assetManager = getAssets();
        try {
            InputStream is = assetManager.open(filename);

            // The buffer is sized from available() and filled by a single read. The bytes are
            // decoded with the platform default charset, which is UTF-8 on Android. If an
            // IOException occurs, an empty string is returned.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            text = new String(buffer);
        } catch (IOException eq) {
            eq.printStackTrace();
        }

        return text;
    }

    private void giveRating() {
        try {
            Utils.loadSiteURL(context, "market://details?id=" + context.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Set before finish so that MainActivity.onResume, which runs as this activity closes,
        // sees the flag.
        MainActivity.isFromOtherActivity = true;
        finish();
    }

}
