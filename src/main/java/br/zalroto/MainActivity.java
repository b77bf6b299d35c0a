/*
 * Hosts three fragment tabs and reopens whichever of the first two was last chosen. onCreate reads
 * a saved tab index from private preferences and builds a FragmentTabHost holding the two scoring
 * fragments and the privacy page. It then registers itself as the tab listener and selects the
 * saved tab. onTabChanged writes the index back through saveTabNum whenever a scoring tab is
 * chosen.
 */
package br.zalroto;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTabHost;
import android.support.v4.app.FragmentTransaction;
import android.view.WindowManager;
import android.widget.TabHost;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivity extends FragmentActivity implements TabHost.OnTabChangeListener {

    TabHost.TabSpec spec1;
    TabHost.TabSpec spec2;
    TabHost.TabSpec spec3;
    /**
     * Index last written to preferences; only the first two tabs set it, to 0 or 1.
     */
    int tabnum;
    /**
     * Tag of the previously handled tab, used to skip a repeated notification for the same tab.
     */
    private String mLastTabId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        //Reklama
        AdView mAdView = findViewById(R.id.adView);
        // Builds a request with no extra options and loads it into the banner view from the
        // layout.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The preference file name and key must match the ones used in saveTabNum, or the saved tab
        // will not be found. Index 0 is the default when nothing has been saved yet.
        SharedPreferences spref = getSharedPreferences("edset", MODE_PRIVATE);
        int load_tabnum = spref.getInt("tabnum", 0);

        FragmentTabHost host = findViewById(android.R.id.tabhost);
        // setup must run before any addTab call; R.id.container is where the selected tab's
        // fragment view is placed.
        host.setup(this, getSupportFragmentManager(), R.id.container);

        spec1 = host.newTabSpec("tab1"); spec1.setIndicator("ZALROTO2"); host.addTab(spec1, Zalroto2Fragment.class, null);
        spec2 = host.newTabSpec("tab2"); spec2.setIndicator("CHA2DS2-VASc"); host.addTab(spec2, Cha2ds2VascFragment.class, null);
        spec3 = host.newTabSpec("tab3"); spec3.setIndicator("PP"); host.addTab(spec3, Privacy.class, null);

        // Registered before setCurrentTab, so restoring a saved index other than the initial tab
        // goes through onTabChanged.
        host.setOnTabChangedListener(this);
        host.setCurrentTab(load_tabnum);

    }

    @Override
    public void onTabChanged(String tabId) {
        // The third tab matches neither branch below, so opening it saves nothing and the next
        // launch returns to the scoring tab chosen before it.
        if(mLastTabId != tabId)
        {
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            if ("tab1" == tabId)
            {
                tabnum = 0;
                saveTabNum();
            }
            else if ("tab2"==(tabId))
            {
                tabnum = 1;
                saveTabNum();
            }
            mLastTabId = tabId;
            transaction.commit();
        }
    }

    /**
     * apply updates the in-memory preferences at once and writes them to disk in the background
     * without reporting a failure.
     */
    public void saveTabNum() {
        SharedPreferences spref = getSharedPreferences("edset", MODE_PRIVATE);
        SharedPreferences.Editor editor = spref.edit();
// сохранение состояний
        editor.putInt("tabnum", tabnum);
// Commit the edits!
        editor.apply();
    }

}
