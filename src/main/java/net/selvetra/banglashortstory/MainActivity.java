/*
 * Shows a fixed, hard-coded list of Bengali short stories, each with its title and writer. Tapping
 * one stores that story's title and asset file name in static fields, then starts PoemActivity,
 * which reads them. On API 16 (Jelly Bean) and above, text is set as Unicode with the kalpurush
 * font; below that, it is passed through BanglaHandler.formatToDisplay and shown in SutonnyMJ.
 * Static flags shared with PoemActivity decide when ads appear: PoemActivity sets
 * isFromOtherActivity on back press, and onResume here then shows the interstitial Utils.iAd at
 * most once per onCreate, provided Constants.isAdloaded is true.
 */
package net.selvetra.banglashortstory;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.utils.AdUtils;
import com.utils.BanglaHandler;
import com.utils.Constants;
import com.utils.Utils;

import java.util.ArrayList;

public class MainActivity extends Activity {
    ListView storyListview;
    ArrayList<Story> storyList;
    StoryAdapter aStoryAdapter;
    Story aStory;
    /**
     * 0 means PoemActivity has not yet shown its full-screen ad since this activity was last
     * created; PoemActivity sets it to 1 after showing it once.
     */
    public static int poemDetailvalue = 0;
    /**
     * Set by the list click handler and read by PoemActivity as its title, so it must be assigned
     * before PoemActivity starts.
     */
    public static String storyName = "";
    public static String storyDetail = "";
    /**
     * Asset name of the chosen story, which PoemActivity opens with AssetManager.open; it is
     * passed through this static field rather than an intent extra.
     */
    public static String fileName = "";
    /**
     * PoemActivity sets this to true on back press; onResume needs it to be true before it will
     * show the interstitial.
     */
    public static boolean isFromOtherActivity = false;
    public static boolean isAdcalled = false;
    Button titleButton;
    ImageView menuButton;
    private Typeface fontBN, fontKalpurush;
    AdView bannerAdView;
    /**
     * Stops onResume from showing the interstitial more than once; only onCreate resets it.
     */
    boolean conditionExecuted;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        bannerAdView = findViewById(R.id.adView);
        // Reset so that the first story opened after this activity is (re)created triggers
        // PoemActivity's full-screen ad.
        poemDetailvalue = 0;
        titleButton = findViewById(R.id.title_bar);
        menuButton = findViewById(R.id.menu_button);
        fontBN = Typeface.createFromAsset(getAssets(), "SutonnyMJ.ttf");
        // Must be set before the adapter and PoemActivity read it, because both choose their font
        // and text path from this static flag.
        Constants.isBanglaSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
        fontKalpurush = Typeface.createFromAsset(getAssets(), "kalpurush.ttf");

        if (Constants.isBanglaSupported) {
            titleButton.setText("বিখ্যাত ছোটগল্প");
            titleButton.setTypeface(fontKalpurush);
        } else {
            titleButton.setTypeface(fontBN);
            // Below API 16, the Unicode string is converted by formatToDisplay into a form the
            // SutonnyMJ font can render.
            titleButton.setText(BanglaHandler.formatToDisplay("বিখ্যাত ছোটগল্প"));
        }
        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.dialogReligious(MainActivity.this);
            }
        });
        storyListview = findViewById(R.id.listview);
        // Entries are told apart only by list position; every id set here is 1. Each file name is
        // an asset path that PoemActivity opens, so it must match a file in assets.
        storyList = new ArrayList<Story>();
        aStory = new Story();
        aStory.setId(1);
        aStory.setStoryName("ছুটি");
        aStory.setWriterName("রবীন্দ্রনাথ ঠাকুর");
        aStory.setFileName("poricced1.txt");
        storyList.add(aStory);

        aStory = new Story();
        aStory.setId(1);
        aStory.setStoryName("হৈমন্তী ");
        aStory.setWriterName("রবীন্দ্রনাথ ঠাকুর");
        aStory.setFileName("poricced2.txt");
        storyList.add(aStory);

        aStory = new Story();
        aStory.setId(1);
        aStory.setStoryName("পোস্টমাস্টার");
        aStory.setWriterName("রবীন্দ্রনাথ ঠাকুর");
        aStory.setFileName("poricced3.txt");
        storyList.add(aStory);

        aStory = new Story();
        aStory.setId(1);
        aStory.setStoryName("দেনাপাওনা");
        aStory.setWriterName("রবীন্দ্রনাথ ঠাকুর");
        aStory.setFileName("poricced4.txt");
        storyList.add(aStory);

        aStory = new Story();
        aStory.setId(1);
        aStory.setStoryName("মহেশ");
        aStory.setWriterName("শরৎচন্দ্র চট্টোপাধ্যায়");
        aStory.setFileName("poricced5.txt");
        storyList.add(aStory);

        aStory = new Story();
        aStory.setId(1);
        aStory.setStoryName("বিলাসী");
        aStory.setWriterName("শরৎচন্দ্র চট্টোপাধ্যায়");
        aStory.setFileName("poricced6.txt");
        storyList.add(aStory);

        aStory = new Story();
        aStory.setId(1);
        aStory.setStoryName("সতী");
        aStory.setWriterName("শরৎচন্দ্র চট্টোপাধ্যায়");
        aStory.setFileName("poricced7.txt");
        storyList.add(aStory);

        aStory = new Story();
        aStory.setId(1);
        aStory.setStoryName("মামলার ফল ");
        aStory.setWriterName("শরৎচন্দ্র চট্টোপাধ্যায়");
        aStory.setFileName("poricced8.txt");
        storyList.add(aStory);

        aStory = new Story();
        aStory.setId(1);
        aStory.setStoryName("বাল্য-স্মৃতি ");
        aStory.setWriterName("শরৎচন্দ্র চট্টোপাধ্যায়");
        aStory.setFileName("poricced9.txt");
        storyList.add(aStory);

        aStory = new Story();
        aStory.setId(1);
        aStory.setStoryName("পরেশ");
        aStory.setWriterName("শরৎচন্দ্র চট্টোপাধ্যায়");
        aStory.setFileName("poricced10.txt");
        storyList.add(aStory);

        aStory = new Story();
        aStory.setId(1);
        aStory.setStoryName("সুভা");
        aStory.setWriterName("রবীন্দ্রনাথ ঠাকুর");
        aStory.setFileName("poricced11.txt");
        storyList.add(aStory);

        aStory = new Story();
        aStory.setId(1);
        aStory.setStoryName("শাস্তি");
        aStory.setWriterName("রবীন্দ্রনাথ ঠাকুর");
        aStory.setFileName("poricced12.txt");
        storyList.add(aStory);

        aStory = new Story();
        aStory.setId(1);
        aStory.setStoryName("ভিখারিনী ");
        aStory.setWriterName("রবীন্দ্রনাথ ঠাকুর");
        aStory.setFileName("poricced13.txt");
        storyList.add(aStory);

        aStory = new Story();
        aStory.setId(1);
        aStory.setStoryName("জোঁক ");
        aStory.setWriterName("আবু ইসহাক");
        aStory.setFileName("poricced14.txt");
        storyList.add(aStory);

        aStory = new Story();
        aStory.setId(1);
        aStory.setStoryName("ঈশ্বরের প্রতিদ্বন্দ্বী ");
        aStory.setWriterName("শওকত ওসমান");
        aStory.setFileName("poricced15.txt");
        storyList.add(aStory);

        aStory = new Story();
        aStory.setId(1);
        aStory.setStoryName("অধ্যাপক ");
        aStory.setWriterName("রবীন্দ্রনাথ ঠাকুর");
        aStory.setFileName("poricced16.txt");
        storyList.add(aStory);

        aStory = new Story();
        aStory.setId(1);
        aStory.setStoryName("ডিটেকটিভ");
        aStory.setWriterName("রবীন্দ্রনাথ ঠাকুর");
        aStory.setFileName("poricced17.txt");
        storyList.add(aStory);

        aStory = new Story();
        aStory.setId(1);
        aStory.setStoryName("সমাপ্তি");
        aStory.setWriterName("রবীন্দ্রনাথ ঠাকুর");
        aStory.setFileName("poricced18.txt");
        storyList.add(aStory);

        aStory = new Story();
        aStory.setId(1);
        aStory.setStoryName("শেষের রাত্রি");
        aStory.setWriterName("রবীন্দ্রনাথ ঠাকুর");
        aStory.setFileName("poricced19.txt");
        storyList.add(aStory);

        aStory = new Story();
        aStory.setId(1);
        aStory.setStoryName("সংস্কার");
        aStory.setWriterName("রবীন্দ্রনাথ ঠাকুর");
        aStory.setFileName("poricced20.txt");
        storyList.add(aStory);

        aStory = new Story();
        aStory.setId(1);
        aStory.setStoryName("শেষ পুরস্কার");
        aStory.setWriterName("রবীন্দ্রনাথ ঠাকুর");
        aStory.setFileName("poricced21.txt");
        storyList.add(aStory);

        aStory = new Story();
        aStory.setId(1);
        aStory.setStoryName("রাজটিকা");
        aStory.setWriterName("রবীন্দ্রনাথ ঠাকুর");
        aStory.setFileName("poricced22.txt");
        storyList.add(aStory);

        // The adapter reads this activity's storyList directly, so the list must be filled before
        // the adapter is attached.
        aStoryAdapter = new StoryAdapter(this);
        storyListview.setAdapter(aStoryAdapter);
        storyListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position maps one to one onto storyList because the adapter serves that list
                // in order; for example, position 2 yields the story stored with "poricced3.txt".
                storyName = storyList.get(position).getStoryName();
                fileName = storyList.get(position).getFileName();
                Intent intent = new Intent(MainActivity.this, PoemActivity.class);
                startActivity(intent);
            }
        });

        // These resets mean onResume cannot show the interstitial until the user comes back from
        // PoemActivity and Constants.isAdloaded has been set true again.
        conditionExecuted = false;
        Constants.isAdloaded = false;
        isFromOtherActivity = false;
        Utils.showAdvertisement(this);
        AdUtils.showBannerAd(bannerAdView, MainActivity.this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, but isFromOtherActivity is false then, so no ad
        // appears at launch. For example, open a story and press back: the flag is true, so if an
        // ad is loaded it is shown and conditionExecuted becomes true, and later returns show
        // nothing until the activity is created again.
        if (isFromOtherActivity && Constants.isAdloaded && !conditionExecuted) {
            conditionExecuted = true;
            // Guards against the interstitial never having been created.
            if (Utils.iAd != null) {
                Utils.iAd.show();
            }
        }
    }


    /**
     * A non-static inner class, so it reads the outer storyList and fonts directly; it serves list
     * positions in storyList order.
     */
    public class StoryAdapter extends BaseAdapter {
        private LayoutInflater mInflater;
        Context context;

        public StoryAdapter(Context c) {
            context = c;
            // Cache the LayoutInflate to avoid asking for a new one each time.
            mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return storyList.size();
        }

        @Override
        public Story getItem(int position) {
            return storyList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0, so the click handler relies on position, never on id.
            return 0;
        }

        @Override
        public android.view.View getView(final int position, android.view.View convertView, android.view.ViewGroup parent) {
            ViewHolder holder;
            try {
                // A row is inflated only when the ListView has no recycled view to offer. The
                // ViewHolder kept in the view's tag lets a reused row skip findViewById.
                if (convertView == null) {

                    // Creates a ViewHolder and store references to the two children views
                    convertView = mInflater.inflate(R.layout.story_item, null);
                    holder = new ViewHolder();
                    holder.storyNameTextView = convertView.findViewById(R.id.story_name);
                    holder.writerNameTextView = convertView.findViewById(R.id.writer_name);

                    convertView.setTag(holder);
                } else {

                    holder = (ViewHolder) convertView.getTag();
                }
                // Uses the same Unicode-or-legacy choice as the title bar, so list text and fonts
                // stay consistent with the rest of the screen.
                if (Constants.isBanglaSupported) {
                    holder.storyNameTextView.setText(storyList.get(position).getStoryName());
                    holder.storyNameTextView.setTypeface(fontKalpurush);
                    holder.writerNameTextView.setTypeface(fontKalpurush);
                    holder.writerNameTextView.setText(storyList.get(position).getWriterName());
                } else {
                    holder.storyNameTextView.setTypeface(fontBN);
                    holder.writerNameTextView.setTypeface(fontBN);
                    holder.writerNameTextView.setText(BanglaHandler.formatToDisplay(storyList.get(position).getWriterName()));
                    holder.storyNameTextView.setText(BanglaHandler.formatToDisplay(storyList.get(position).getStoryName()));
                }

            } catch (Exception e) {
                // Any failure is only logged, and convertView is returned as it stands, possibly
                // without its text updated.
                e.printStackTrace();
            }
            return convertView;
        }

        /**
         * Holds the two TextViews of one row so that a recycled row can be filled without looking
         * them up again.
         */
        class ViewHolder {
            TextView storyNameTextView;
            TextView writerNameTextView;
        }

    }

}
