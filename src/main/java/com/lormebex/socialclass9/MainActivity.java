/*
 * Runs the home screen. onCreate wires sixteen unit cards, six buttons in a floating social menu,
 * a navigation drawer and its header image to listeners that each receive this activity. The
 * static builders return view intents for outside links without starting them. A first-launch
 * disclaimer is shown once, guarded by a flag in the "prefs" shared preferences. onBackPressed
 * shares the two back-press fields so that a second press within two seconds exits, while a single
 * press only shows a toast.
 */
package com.lormebex.socialclass9;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.callbacks.DeveloperPageButtonListener;
import app.ui.callbacks.DisclaimerOkListener;
import app.ui.callbacks.FacebookButtonListener;
import app.ui.callbacks.GooglePlayButtonListener;
import app.ui.callbacks.HeaderImageClickListener;
import app.ui.callbacks.InstagramButtonListener;
import app.ui.callbacks.NavigationItemListener;
import app.ui.callbacks.TwitterButtonListener;
import app.ui.callbacks.Unit10ClickListener;
import app.ui.callbacks.Unit11ClickListener;
import app.ui.callbacks.Unit12ClickListener;
import app.ui.callbacks.Unit13ClickListener;
import app.ui.callbacks.Unit14ClickListener;
import app.ui.callbacks.Unit15ClickListener;
import app.ui.callbacks.Unit16ClickListener;
import app.ui.callbacks.Unit1ClickListener;
import app.ui.callbacks.Unit2ClickListener;
import app.ui.callbacks.Unit3ClickListener;
import app.ui.callbacks.Unit4ClickListener;
import app.ui.callbacks.Unit5ClickListener;
import app.ui.callbacks.Unit6ClickListener;
import app.ui.callbacks.Unit7ClickListener;
import app.ui.callbacks.Unit8ClickListener;
import app.ui.callbacks.Unit9ClickListener;
import app.ui.callbacks.YoutubeButtonListener;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.navigation.NavigationView;

public class MainActivity extends AppCompatActivity {

  /**
   * Kept in a field so the second back press can cancel the toast still on screen; it is only
   * assigned in onBackPressed, before the branch that cancels it can be reached.
   */
  public Toast backToast;
  /**
   * Wall-clock milliseconds of the last press that showed the exit toast; it starts at 0, so the
   * first press always takes the toast branch, since 0 + 2000 is far below the current time.
   */
  public long lastBackPressTime;
  /**
   * Cards for units 1 to 16 from the activity_main layout; if an id were missing, findViewById
   * would return null and the setOnClickListener call after that lookup would throw.
   */
  public CardView unitCard1;
  public CardView unitCard2;
  public CardView unitCard3;
  public CardView unitCard4;
  public CardView unitCard5;
  public CardView unitCard6;
  public CardView unitCard7;
  public CardView unitCard8;
  public CardView unitCard9;
  public CardView unitCard10;
  public CardView unitCard11;
  public CardView unitCard12;
  public CardView unitCard13;
  public CardView unitCard14;
  public CardView unitCard15;
  public CardView unitCard16;
  /**
   * Buttons inside the social floating menu; each is bound in onCreate to its own listener class.
   */
  public FloatingActionButton facebookButton;
  public FloatingActionButton twitterButton;
  public FloatingActionButton googlePlayButton;
  public FloatingActionButton developerPageButton;
  public FloatingActionButton instagramButton;
  public FloatingActionButton youtubeButton;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be set before any findViewById call below, since every lookup searches this
    // content view.
    this.setContentView(R.layout.activity_main);
    Toolbar toolbar = this.findViewById(R.id.toolbar);
    // Installing the toolbar as the action bar routes onCreateOptionsMenu and
    // onOptionsItemSelected through it, and it happens before the drawer toggle is attached to the
    // same toolbar.
    this.setSupportActionBar(toolbar);
    this.unitCard1 = this.findViewById(R.id.Unit_1);
    // Each card gets a separate listener class built with this activity, and the number in the
    // listener name matches the card's unit number, so adding a unit needs a layout id, a field
    // and a listener kept in step.
    this.unitCard1.setOnClickListener(new Unit1ClickListener(this));
    this.unitCard2 = this.findViewById(R.id.Unit_2);
    this.unitCard2.setOnClickListener(new Unit2ClickListener(this));
    this.unitCard3 = this.findViewById(R.id.Unit_3);
    this.unitCard3.setOnClickListener(new Unit3ClickListener(this));
    this.unitCard4 = this.findViewById(R.id.Unit_4);
    this.unitCard4.setOnClickListener(new Unit4ClickListener(this));
    this.unitCard5 = this.findViewById(R.id.Unit_5);
    this.unitCard5.setOnClickListener(new Unit5ClickListener(this));
    this.unitCard6 = this.findViewById(R.id.Unit_6);
    this.unitCard6.setOnClickListener(new Unit6ClickListener(this));
    this.unitCard7 = this.findViewById(R.id.Unit_7);
    this.unitCard7.setOnClickListener(new Unit7ClickListener(this));
    this.unitCard8 = this.findViewById(R.id.Unit_8);
    this.unitCard8.setOnClickListener(new Unit8ClickListener(this));
    this.unitCard9 = this.findViewById(R.id.Unit_9);
    this.unitCard9.setOnClickListener(new Unit9ClickListener(this));
    this.unitCard10 = this.findViewById(R.id.Unit_10);
    this.unitCard10.setOnClickListener(new Unit10ClickListener(this));
    this.unitCard11 = this.findViewById(R.id.Unit_11);
    this.unitCard11.setOnClickListener(new Unit11ClickListener(this));
    this.unitCard12 = this.findViewById(R.id.Unit_12);
    this.unitCard12.setOnClickListener(new Unit12ClickListener(this));
    this.unitCard13 = this.findViewById(R.id.Unit_13);
    this.unitCard13.setOnClickListener(new Unit13ClickListener(this));
    this.unitCard14 = this.findViewById(R.id.Unit_14);
    this.unitCard14.setOnClickListener(new Unit14ClickListener(this));
    this.unitCard15 = this.findViewById(R.id.Unit_15);
    this.unitCard15.setOnClickListener(new Unit15ClickListener(this));
    this.unitCard16 = this.findViewById(R.id.Unit_16);
    this.unitCard16.setOnClickListener(new Unit16ClickListener(this));
    // The menu itself is only looked up, not stored or given a listener; only the six buttons
    // inside it are wired.
    FloatingActionMenu floatingActionMenu = this.findViewById(R.id.social_floating_menu);
    this.twitterButton = this.findViewById(R.id.floating_twitter);
    this.facebookButton = this.findViewById(R.id.floating_facebook);
    this.googlePlayButton = this.findViewById(R.id.floating_google_play);
    this.developerPageButton = this.findViewById(R.id.floating_developertweets);
    this.instagramButton = this.findViewById(R.id.floating_instagram);
    this.youtubeButton = this.findViewById(R.id.floating_youtube);
    this.facebookButton.setOnClickListener(new FacebookButtonListener(this));
    this.twitterButton.setOnClickListener(new TwitterButtonListener(this));
    this.googlePlayButton.setOnClickListener(new GooglePlayButtonListener(this));
    this.developerPageButton.setOnClickListener(new DeveloperPageButtonListener(this));
    this.instagramButton.setOnClickListener(new InstagramButtonListener(this));
    this.youtubeButton.setOnClickListener(new YoutubeButtonListener(this));
    DrawerLayout drawer = this.findViewById(R.id.drawer_layout);
    // The toggle draws the drawer indicator on the toolbar and opens or closes the drawer when it
    // is tapped; the two strings are the accessibility descriptions for the open and closed
    // states.
    ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
    // Registered as a drawer listener so the indicator follows the drawer when it is swiped open
    // or shut, not only when tapped.
    drawer.addDrawerListener(toggle);
    // Sync the drawer indicator with the drawer's current open state.
    toggle.syncState();
    NavigationView navigationView = this.findViewById(R.id.nav_view);
    // inflateHeaderView adds a fresh header at runtime, so the image is looked up in the returned
    // view rather than in the activity.
    View headerView = navigationView.inflateHeaderView(R.layout.nav_header_main);
    ImageView mSideImage = headerView.findViewById(R.id.circleImageView);
    mSideImage.setOnClickListener(new HeaderImageClickListener(this));
    navigationView.setNavigationItemSelectedListener(new NavigationItemListener(this));
    // getBoolean falls back to true when the key is absent, so a fresh install or cleared app data
    // shows the disclaimer.
    SharedPreferences pref = this.getSharedPreferences("prefs", Context.MODE_PRIVATE);
    if (pref.getBoolean("firstStart", true)) {
      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      builder.setTitle("DISCLAIMER");
      builder.setMessage("ATTENTION USERS!!!\n\nTHIS APP IS ONLY FOR EDUCATIONAL PURPOSE. PLEASE DO NOT USE THIS APP FOR CHEATING IN EXAM OR IN TEST. THIS APPLICATION DOES NOT TAKE ANY WARRANTIES ABOUT THE ACCURACY, COMPLETENESS AND RELIABILITY OF THE INFORMATION. I WILL NOT RESPONSIBLE FOR PROBLEM ARISE USING THIS APP IN EXAM OR IN TEST. THE NOTES PUBLISHED IN THIS APPLICATION IS COLLECTED FROM DIFFERENT SOURCES.  ");
      // The OK listener receives this activity; the dialog has no negative button.
      builder.setPositiveButton("ok", new DisclaimerOkListener(this));
      builder.create().show();
      // The flag is written right after show, not from the OK listener, so the disclaimer counts
      // as seen even if it is closed without tapping OK; apply updates the in-memory value at once
      // and writes to disk in the background.
      SharedPreferences.Editor editor = this.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit();
      editor.putBoolean("firstStart", false);
      editor.apply();
    }
  }

  /**
   * Builds, but does not start, a view intent for a profile link. getPackageInfo throws
   * NameNotFoundException when the named package is absent, so the try branch runs only when that
   * app is installed and the catch branch otherwise; both branches build the same https link.
   * Because the catch takes any Exception, even a null context yields an intent, so the result is
   * never null.
   */
  public static Intent twitterIntent(Context context) {
    Intent intent;
    try {
      context.getPackageManager().getPackageInfo("com.twitter.android", 0);
      intent = new Intent("android.intent.action.VIEW", Uri.parse("https://twitter.com/exampleuser"));
    } catch (Exception e) {
      intent = new Intent("android.intent.action.VIEW", Uri.parse("https://twitter.com/exampleuser"));
    }
    return intent;
  }

  /**
   * Same pattern as twitterIntent, checking for a different package and returning a profile link.
   */
  public static Intent facebookProfileIntent(Context context) {
    Intent intent;
    try {
      context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
      intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.facebook.com/example.profile"));
    } catch (Exception e) {
      intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.facebook.com/example.profile"));
    }

    return intent;
  }

  /**
   * Checks the same package as facebookProfileIntent but returns a page link instead of a profile
   * link.
   */
  public static Intent developerPageIntent(Context context) {
    Intent intent;
    try {
      context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
      intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.facebook.com/examplepage/"));
    } catch (Exception e) {
      intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.facebook.com/examplepage/"));
    }

    return intent;
  }

  /**
   * Same pattern as twitterIntent, checking for a different package and returning an account link.
   */
  public static Intent instagramIntent(Context context) {
    Intent intent;
    try {
      context.getPackageManager().getPackageInfo("com.instagram.android", 0);
      intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.instagram.com/exampleaccount/"));
    } catch (Exception e) {
      intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.instagram.com/exampleaccount/"));
    }

    return intent;
  }

  /**
   * Same pattern as twitterIntent, checking for a different package and returning a channel link.
   */
  public static Intent youtubeIntent(Context context) {
    Intent intent;
    try {
      context.getPackageManager().getPackageInfo("com.google.android.youtube", 0);
      intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.youtube.com/channel/UCexamplechannelid000000"));
    } catch (Exception e) {
      intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.youtube.com/channel/UCexamplechannelid000000"));
    }

    return intent;
  }

  /**
   * Same pattern as twitterIntent; here the checked package is the store app and the link is a
   * publisher search.
   */
  public static Intent googlePlayIntent(Context context) {
    Intent intent;
    try {
      context.getPackageManager().getPackageInfo("com.android.vending", 0);
      intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/search?q=example+publisher&c=apps"));
    } catch (Exception e) {
      intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/search?q=example+publisher&c=apps"));
    }

    return intent;
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Returning true makes the inflated main menu visible; false would keep it hidden.
    this.getMenuInflater().inflate(R.menu.main, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Only the two known ids are consumed here; any other item goes to the superclass.
    int id = item.getItemId();
    if (id == R.id.id_information) {
      // Opens the bundled legal text in its own activity, which sits on the back stack above this
      // one.
      this.startActivity(new Intent(this, LegalInformationActivity.class));
      return true;
    } else if (id == R.id.privacy_policy) {
      // The privacy policy opens in whatever app handles web links, outside this app.
      this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://studio.example/privacy-policy.html")));
      return true;
    } else {
      return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public void onBackPressed() {
    // The drawer is looked up on every press instead of being kept in a field; it is the same view
    // set up in onCreate.
    DrawerLayout drawer = this.findViewById(R.id.drawer_layout);
    if (drawer.isDrawerOpen(GravityCompat.START)) {
      // Closing the drawer does not end the method, so the same press also goes through the exit
      // timing below.
      drawer.closeDrawer(GravityCompat.START);
    }

    // A second back press within two seconds leaves the app
    if (this.lastBackPressTime + 2000L > System.currentTimeMillis()) {
      // Removes the toast before exiting so it does not stay on screen.
      this.backToast.cancel();
      ExitHelper.exit();
    } else {
      // A new toast is made on each first press with the base context, and the new reference
      // replaces the previous one.
      this.backToast = Toast.makeText(this.getBaseContext(), "Press back again to exit", Toast.LENGTH_SHORT);
      this.backToast.show();
      this.lastBackPressTime = System.currentTimeMillis();
    }

  }
}
