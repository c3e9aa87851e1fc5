/*
 * Android host activity that embeds the libGDX game view under a banner ad container and serves
 * the game's PlatformServices and NetworkBackend calls. onCreate builds the window, sign-in
 * client, game view and banner, and onResume attempts a silent sign-in each time the activity
 * resumes. A successful sign-in creates gamesClient, which the leaderboard and score methods need;
 * when it is null they do nothing. Interstitials follow a load-then-show cycle through the static
 * interstitialAd field, which loadInterstitial sets and the show callbacks clear.
 */
package com.rennorio.sumpuzzle;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.g;
import com.google.android.gms.ads.i;
import com.google.android.gms.ads.l;
import com.google.android.gms.ads.m;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.a_2;
import com.google.android.gms.common.api.b_2;
import com.google.android.gms.games.f_2;
import com.rennorio.sumpuzzle.android.R;
import com.rennorio.sumpuzzle.services.NetworkBackend;
import com.rennorio.sumpuzzle.services.PlatformServices;

import d.b.a.b.g.d_2;

public class MainActivity extends AndroidApplication implements PlatformServices,
		NetworkBackend {

	// google play constants
	private static final String TAG = "sumpuzzle.tag";

	/**
	 * Request codes for startActivityForResult; only RC_SIGN_IN is handled in onActivityResult,
	 * while RC_UI results just go to the superclass.
	 */
	private static final int RC_SIGN_IN = 9001;
	private static final int RC_UI = 9004;

	private static i adView;
	private FrameLayout adContainer;
	private com.google.android.gms.auth.api.signin.b_2 signInClient =
			null;
	private GoogleSignInAccount signedInAccount = null;
	private f_2 gamesClient;
	private static com.google.android.gms.ads.e0.a_2 interstitialAd;

	/**
	 * setBannerVisible posts here, so the visibility change runs on this handler's looper thread
	 * rather than the caller's; message 0 hides the banner and 1 shows it.
	 */
	protected static Handler adVisibilityHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				adView.setVisibility(View.GONE);
				break;
			case 1:
				adView.setVisibility(View.VISIBLE);
				break;
			}
		}
	};

	private g getAdSize() {
		// Below API 30 a fixed size is used; otherwise the width in pixels is converted to
		// density-independent units, for example 1080 px at density 2.75 gives 392.
		if (Build.VERSION.SDK_INT < 30) {
			return g.i;
		}
		// Determine the screen width to use for the ad width.
		WindowMetrics windowMetrics = getWindowManager().getCurrentWindowMetrics();

		Rect bounds = windowMetrics.getBounds();

		// onCreate calls setupBannerAd before adContainer is added to the layout, so at that point
		// the width is 0 and the window bounds are used.
		float adWidthPixels = adContainer.getWidth();

		// If the ad hasn't been laid out, default to the full screen width.
		if (adWidthPixels == 0) {
			adWidthPixels = bounds.width();
		}

		float density = getResources().getDisplayMetrics().density;
		int adWidth = (int) (adWidthPixels / density);
		return g.a(this, adWidth);
	}

	private void setupBannerAd() {
		adView = new i(this);
		adView.setAdUnitId(getString(R.string.banner_id));
		adView.setAdSize(getAdSize());

		com.google.android.gms.ads.f_2 adRequest = new com.google.android.gms.ads.f_2.a_2().c();
		adView.b(adRequest);
		// Every listener callback is empty, so ad events cause no action here.
		adView.setAdListener(
				new c_2() {
					@Override
					public void e() {
					}

					@Override
					public void g(m adError) {
					}

					@Override
					public void h() {
					}

					@Override
					public void a0() {
					}

					@Override
					public void i() {
					}

					@Override
					public void n() {
					}

					@Override
					public void q() {
					}
				});

		// Add the AdView to the view hierarchy.
		adContainer.addView(adView);
	}

	private void onSignedIn(GoogleSignInAccount googleSignInAccount) {
		d.a.a.i.a.debug(TAG, "onConnected(): connected to Google APIs");
		// Compares references, so gamesClient is rebuilt only when a different account object
		// arrives.
		if (signedInAccount != googleSignInAccount) {
			signedInAccount = googleSignInAccount;
			gamesClient = com.google.android.gms.games.c_2.a(this, googleSignInAccount);
		}
	}

	private void onSignedOut() {
		d.a.a.i.a.debug(TAG, "onDisconnected()");
		gamesClient = null;
	}

	@Override
	public void showLeaderboards() {
		// Without a games client the request is dropped; on success the returned intent is
		// launched with RC_UI.
		if (gamesClient != null) {
			gamesClient.a().f(new d.b.a.b.g.f_2<Intent>() {
				@Override
				public void d(Intent intent) {
					startActivityForResult(intent, RC_UI);
				}
			});
		}
	}

	@Override
	public void setBannerVisible(boolean enabled) {
		adVisibilityHandler.sendEmptyMessage(enabled ? 1 : 0);
	}

	@Override
	public boolean isNetworkAvailable() {
		// Returns true only when an active network exists and is connected or connecting; any
		// exception is logged and yields false.
		try {
			boolean networkAvailable = false;
			ConnectivityManager connectivityManager = (ConnectivityManager) getContext()
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
			// Check network info.
			if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
				networkAvailable = true;
			}

			d.a.a.i.a.log("ConnectivityManager", networkAvailable + "");
			return networkAvailable;
		} catch (Exception ex) {
			d.a.a.i.a.log("ConnectivityManager", ex.toString());
		}
		return false;
	}

	@Override
	public void signIn() {
		// The sign-in result comes back through onActivityResult with RC_SIGN_IN.
		startActivityForResult(signInClient.w(), RC_SIGN_IN);
	}

	@Override
	public void showLeaderboard(String leaderboardId) {
		if (gamesClient != null) {
			gamesClient.e(leaderboardId).f(new d.b.a.b.g.f_2<Intent>() {
				@Override
				public void d(Intent intent) {
					startActivityForResult(intent, RC_UI);
				}
			});
		}
	}

	@Override
	public void showInterstitial() {
		// Work runs on the UI thread, and the full-screen callback is attached before
		// e(MainActivity.this) is called.
		this.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The ad is shown once: the reference is cleared on dismissal or show failure, so
				// loadInterstitial must load another before the next call shows anything.
				if (interstitialAd != null) {
					interstitialAd.c(new l() {
							@Override
							public void a() {
								// Called when a click is recorded for an ad.
								d.a.a.i.a.debug("InterstitialAd", "Ad was clicked.");
							}

							@Override
							public void b() {
								// Called when ad is dismissed.
								d.a.a.i.a.debug("InterstitialAd", "Ad dismissed fullscreen content.");
								interstitialAd = null;
							}

							@Override
							public void c(com.google.android.gms.ads.a_2 adError) {
								// Called when ad fails to show.
								d.a.a.i.a.error("InterstitialAd", "Ad failed to show fullscreen content.");
								interstitialAd = null;
							}

							@Override
							public void d() {
								// Called when an impression is recorded for an ad.
								d.a.a.i.a.debug("InterstitialAd", "Ad recorded an impression.");
							}

							@Override
							public void e() {
								// Called when ad is shown.
								d.a.a.i.a.debug("InterstitialAd", "Ad showed fullscreen content.");
							}
						});
					interstitialAd.e(MainActivity.this);
				} else {
					d.a.a.i.a.debug("InterstitialAd", "The interstitial ad wasn't ready yet.");
				}
			}
		});
	}

	@Override
	public boolean isSignedIn() {
		// Signed in means a_2.c(this) returns a non-null account.
		return a_2.c(this) != null;
	}

	@Override
	public void loadInterstitial() {
		this.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// A successful load replaces any interstitial already stored.
				com.google.android.gms.ads.f_2 adRequest = new com.google.android.gms.ads.f_2.a_2().c();
				// Success stores the ad for showInterstitial(); failure clears it.
				com.google.android.gms.ads.e0.a_2.b(MainActivity.this, getString(R.string.interstitial_id), adRequest,
						new com.google.android.gms.ads.e0.b_2() {
							@Override
							public void b(com.google.android.gms.ads.e0.a_2 ad) {
								interstitialAd = ad;
								d.a.a.i.a.debug("InterstitialAd", "Ad loaded");
							}
							@Override
							public void a(m loadAdError) {
								d.a.a.i.a.error("InterstitialAd", loadAdError.toString());
								interstitialAd = null;
							}
						});
			}
		});
	}

	@Override
	public void submitScore(long score, String whatLeaderBoard) {
		// Scores are dropped silently while no games client exists.
		if (gamesClient != null) {
			gamesClient.c(whatLeaderBoard, score);
		}
	}

	@Override
	public boolean isInstalled(String packageName) {
		try {
			getContext().getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
			d.a.a.i.a.log("PackageManager", packageName + " is installed");
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			d.a.a.i.a.log("PackageManager", packageName + " is NOT installed");
			return false;
		} catch (Exception e) {
			d.a.a.i.a.log("PackageManager", e.toString());
			return false;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int responseCode,
			Intent intent) {
			if (requestCode == RC_SIGN_IN) {

				d.b.a.b.g.i<GoogleSignInAccount> task = a_2.d(intent);
				try {
					// n(b_2.class) throws b_2 when sign-in failed; an empty or null message falls
					// back to the signin_other_error string before the dialog is shown.
					GoogleSignInAccount account = task.n(b_2.class);
					onSignedIn(account);
				} catch (b_2 e) {
					String status = e.getMessage();
					if (status == null || status.isEmpty()) {
						status = getString(R.string.signin_other_error);
					}

					onSignedOut();

					new AlertDialog.Builder(this).setMessage(status)
							.setNeutralButton(android.R.string.ok, null).show();
				}

		}
		// Called for every request code, including RC_SIGN_IN.
		super.onActivityResult(requestCode, responseCode, intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		if (Build.VERSION.SDK_INT >= 29) {
			SystemUiHelper.setImmersiveMode(getWindow(), getActionBar());
		}

		// remove title bar
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().clearFlags(
				WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

		super.onCreate(savedInstanceState);

		MobileAds.a(MainActivity.this, new com.google.android.gms.ads.d0.c_2() {
			@Override
			public void a(com.google.android.gms.ads.d0.b_2 initializationStatus) {
				// Do nothing.
			}
		});

		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		// Sensors are off and the wakelock keeps the screen on while the game runs.
		config.useAccelerometer = false;
		config.useCompass = false;
		config.useWakelock = true;

		// Created here so the silent sign-in in onResume, which runs after onCreate, has a client.
		signInClient = a_2.a(this, GoogleSignInOptions.v);

		// create layout with libGDX view and admob's view
		final RelativeLayout layout = new RelativeLayout(this);

		// Do the stuff that libGDX needs to do
		View gameView = initializeForView(new SumPuzzleGame(this, this), config);

		// Do the stuff that admob needs to
		adContainer = new FrameLayout(this);
		setupBannerAd();

		// The game view is added first, so the ad container added later draws above it.
		layout.addView(gameView);

		final RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		adParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		adParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);

		layout.addView(adContainer, adParams);

		setContentView(layout);
	}

    @Override
    protected void onResume() {
		super.onResume();

		// Runs on every resume, so returning to the app refreshes the signed-in state.
		signInSilently2();
	}

	public void signInSilently2() {
		d.a.a.i.a.debug(TAG, "signInSilently()");

		signInClient.z()
				.b(this, new d_2<GoogleSignInAccount>() {
					@Override
					public void a(d.b.a.b.g.i<GoogleSignInAccount> task) {
						// On the branch logged as success, task.m() is passed to onSignedIn;
						// otherwise task.l() is logged and the games client is cleared.
						if (task.q()) {
							d.a.a.i.a.debug(TAG, "signInSilently(): success");
							onSignedIn(task.m());
						} else {
							d.a.a.i.a.debug(TAG, "signInSilently(): failure",
									task.l());
							onSignedOut();
						}
					}
		});
	}
}
