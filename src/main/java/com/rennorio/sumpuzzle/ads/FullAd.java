/*
 * Builds a full-screen ad overlay of three actors (a dimmer box, the ad image and a close button)
 * and fills the image with an ad picked at random from entries in SettingsStore preferences. The
 * constructor creates the actors, adds them to the given screen, hides them through hideAll and
 * then calls loadAd. loadAd reads a cached image from the local ads folder, or downloads and
 * caches it. applyTexture then sets the image and shows all three actors together. Tapping the
 * image opens the entry's link with AdManager.openStore and hides everything, as does tapping the
 * close button.
 */
package com.rennorio.sumpuzzle.ads;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Json;
import com.rennorio.sumpuzzle.SumPuzzleGame;
import com.rennorio.sumpuzzle.ads2.AdManager;
import com.rennorio.sumpuzzle.ads2.GameAssets;
import com.rennorio.sumpuzzle.ads2.ScreenScaler;
import com.rennorio.sumpuzzle.ads2.SettingsStore;
import com.rennorio.sumpuzzle.widget.SpriteImage;
import com.rennorio.sumpuzzle.widget.TapButton;
import com.rennorio.sumpuzzle.model.TextEntry;

import d.a.a.i;
import d.a.a.u.a_2;
import d.a.a.v.b_2;
import d.a.a.v.n;
import d.a.a.x.a.f_2;
import d.a.a.x.a.h;
import d.a.a.x.a.j.e_2;
import d.a.a.x.a.k.c_2;
import d.a.a.x.a.k.d_2;
import d.a.a.x.a.k.j;

public class FullAd {
    private e_2 dimmer;
    private SumPuzzleGame host;
    private SpriteImage stage;
    private n sprite;
    private TapButton backdrop;
    /**
     * Set by loadAd before the installed-app check, so it can hold a link even when no ad is
     * shown; null until then.
     */
    private String clickUrl;

    /**
     * bgSprites must hold at least two elements; the first two are passed to the close button.
     */
    public FullAd(com.badlogic.gdx.utils.a_2<d_2> bgSprites, h screen, SumPuzzleGame game) {
        host = game;

        // create empty stage
        stage = new SpriteImage(null);

        // capture touch up (open URL in store)
        stage.j(new c_2() {
            @Override
            public void l(f_2 event, float x, float y) {
                AdManager.openStore(clickUrl);

                // hide all actors
                hideAll();
            }
        });

        // backdrop button (tap to close)
        backdrop = new TapButton(bgSprites.get(0), bgSprites.get(1)) {
            @Override
            public void onTap() {
                // hide all actors
                hideAll();
            }
        };

        // create dimmer rectangle
        com.badlogic.gdx.utils.w0.d_2 bounds = screen.V();
        // createDimmer must run before the screen calls and hideAll below, all of which use the
        // dimmer field.
        createDimmer(bounds);


        // add actors on stage
        screen.A(dimmer);
        screen.A(stage);
        // hideAll runs only after all three actors exist; called earlier it would throw
        // NullPointerException.
        screen.A(backdrop);

        // position backdrop
        backdrop.Z(ScreenScaler.scaleDimension(170),
                ScreenScaler.scaleDimension(248));

        // hide all actors by default
        hideAll();

        // load server ad from cache/server
        loadAd();
    }

    /*
     * Create dimmer rectangle
     */
    private void createDimmer(com.badlogic.gdx.utils.w0.d_2 bounds) {
        dimmer = new e_2();
        dimmer.k0(new j(GameAssets.rectTint)
                .s(new b_2(0f, 0f, 0f, 0.7f)));
        // Each offset is minus half of the matching size, so the box is centred on zero: with
        // sizes 720 and 1280 it spans -360 to 360 and -640 to 640.
        dimmer.V(bounds.i() * -0.5f, bounds.h() * -0.5f,
                bounds.i(), bounds.h());
    }

    /*
     * Show ad from image file
     */
    private void applyTexture(a_2 assetFile) {
        sprite = new n(assetFile);
        stage.setRegion(new com.badlogic.gdx.graphics.g2d.n(sprite,
                sprite.V(), sprite.S()));
        // Design values go through ScreenScaler.scaleDimension; before scaling, the image spans
        // -200 to 200 horizontally, centred on zero like the dimmer, and -319 to 278 vertically.
        stage.V(ScreenScaler.scaleDimension(-200), ScreenScaler.scaleDimension(-319),
                ScreenScaler.scaleDimension(400), ScreenScaler.scaleDimension(597));

        // show actors
        dimmer.d0(true);
        stage.d0(true);
        backdrop.d0(true);
    }

  /*
   * hide all actors
   */
    private void hideAll() {
        // Called from the constructor and both tap handlers; the texture set by applyTexture stays
        // in place.
        dimmer.d0(false);
        stage.d0(false);
        backdrop.d0(false);
    }

    /*
   * Check offline cache and server
   * to find a full ad to show
   */
    private void loadAd() {
        try {
            Json j = new Json();
            String serverAds = SettingsStore.preferences.getString("ads");
            String[] adKeys = j.fromJson(String[].class, serverAds);
            if (adKeys != null && adKeys.length > 0) {
                // pick a random server ad out of the list to show
                String key = adKeys[MathUtils.random(adKeys.length - 1)];
                String serverAdData = SettingsStore.preferences.getString("ad_" + key);
                final TextEntry entry = j.fromJson(TextEntry.class, serverAdData);
                // Unlike the banner, the full ad takes its image address from extra; an entry with
                // null or empty extra shows nothing.
                if (entry.extra != null && entry.extra.length() > 0) {
                    clickUrl = entry.value;

                    // skip ads listed in the ad store
                    if (host.getAdsController().isInstalled(clickUrl)) {
                        return;
                    }

                    final a_2 remoteFile = i.e.local(
                            "ads/" + AdManager.getFileName(entry.extra));
                    if (remoteFile.exists()) {
                        // load ad immediately from local cache
                        applyTexture(remoteFile);
                    } else {
                        // download this ad from the server
                        d.a.a.p.a_2 httpReq = new d.a.a.p.a_2("GET");
                        httpReq.i(entry.extra);
                        i.f.sendHttpRequest(httpReq, new d.a.a.p.c_2() {
                            @Override
                            public void a(d.a.a.p.b_2 httpResponse) {
                                try {
                                    // An exception here skips the write and is logged by the catch
                                    // below, since the outer try has already finished.
                                    AdManager.requireImage(httpResponse);
                                    // save image data to local
                                    final a_2 localFile = i.e.local(
                                            "ads/" + AdManager.getFileName(entry.extra));
                                    localFile.write(httpResponse.b(), false);

                                    // applyTexture runs from a posted Runnable rather than inside
                                    // this callback; later calls find the cached file and skip the
                                    // download.
                                    i.a.postRunnable(new Runnable() {
                                        @Override
                                        public void run() {
                                            applyTexture(localFile);
                                        }
                                    });
                                } catch (Exception e) {
                                    i.a.error("SampleCo-Ads",
                                            "Failed to process full ad", e);
                                }
                            }

                            @Override
                            public void b(Throwable t) {
                                i.a.error("SampleCo-Ads",
                                        "Failed to download full ad", t);
                            }

                            @Override
                            public void c() {
                                i.a.log("SampleCo-Ads",
                                        "Download full ad cancelled");
                            }
                        });
                    }
                }
            }
        } catch (Exception ex) {
            i.a.error("SampleCo-Ads", "Can't show full ad", ex);
        }
    }
}
