/*
 * Shows a banner image chosen at random from ad entries kept in SettingsStore preferences, and
 * passes that entry's link to AdManager.openStore when tapped. The constructor installs the tap
 * listener, then calls requestBanner. requestBanner either loads a cached image from the local ads
 * folder at once, or downloads the image, writes it to that folder and loads it later from a
 * posted Runnable. Failures at any step are logged and leave the banner without an image.
 */
package com.rennorio.sumpuzzle.ads;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Json;
import com.rennorio.sumpuzzle.ads2.AdManager;
import com.rennorio.sumpuzzle.ads2.SettingsStore;
import com.rennorio.sumpuzzle.widget.SpriteImage;
import com.rennorio.sumpuzzle.model.TextEntry;

import d.a.a.i;
import d.a.a.u.a_2;
import d.a.a.v.n;
import d.a.a.x.a.f_2;
import d.a.a.x.a.g;

public class BannerAd extends SpriteImage {
    /**
     * Kept as fields because loadBanner may run long after the constructor, once a download
     * finishes.
     */
    private int width;
    private int height;
    private n sprite;
    /**
     * Null until requestBanner finds an entry with a non-empty note; the tap listener reads it at
     * tap time, so a tap before then passes null to AdManager.openStore.
     */
    private String clickUrl;

    /**
     * width and height size the loaded region; they do not set the actor position.
     */
    public BannerAd(int width, int height) {
        super(null);
        this.width = width;
        this.height = height;

        // handle touch event on banner
        j(new g() {
            @Override
            public boolean i(f_2 event, float x, float y, int pointer, int button) {
                AdManager.openStore(clickUrl);
                return true;
            }
        });

        // hide actor by default
        d0(false);

        // try to request ad from server
        requestBanner();
    }

    /*
     * Load banner from asset file
     */
    private void loadBanner(a_2 assetFile) {
        sprite = new n(assetFile);
        // The region is given the constructor's width and height, so every banner takes the same
        // size whatever the image's own dimensions.
        setRegionSized(new com.badlogic.gdx.graphics.g2d.n(sprite,
                sprite.V(), sprite.S()),
                width, height);

        // show banner after loaded
        d0(true);
    }

    /*
     * Check offline cache and server
     * to find a banner ad to show
     */
    private void requestBanner() {
        try {
            Json j = new Json();
            String serverAds = SettingsStore.preferences.getString("ads");
            // The "ads" preference holds a JSON array of keys; each key names a second preference,
            // "ad_" plus the key, holding one TextEntry as JSON.
            String[] adKeys = j.fromJson(String[].class, serverAds);
            // MathUtils.random(n) includes both 0 and n, so with three keys the index is 0, 1 or
            // 2; the length check keeps the bound from going negative.
            if (adKeys != null && adKeys.length > 0) {
                // pick a random server ad out of the list to show
                String key = adKeys[MathUtils.random(adKeys.length - 1)];
                String serverAdData = SettingsStore.preferences.getString("ad_"+key);
                final TextEntry entry = j.fromJson(TextEntry.class, serverAdData);
                // An entry whose note is null or empty shows nothing; note serves both as the
                // download address and, through AdManager.getFileName, as the cache file name.
                if (entry.note != null && entry.note.length() > 0) {
                    clickUrl = entry.value;
                    final a_2 remoteFile = i.e.local("ads/" + AdManager.getFileName(entry.note));
                    if (remoteFile.exists()) {
                        // load ad immediately from local cache
                        loadBanner(remoteFile);
                    } else {
                        // download this ad from the server
                        d.a.a.p.a_2 httpReq = new d.a.a.p.a_2("GET");
                        httpReq.i(entry.note);
                        i.f.sendHttpRequest(httpReq, new d.a.a.p.c_2() {
                            @Override
                            public void a(d.a.a.p.b_2 httpResponse) {
                                try {
                                    // If AdManager.requireImage throws, nothing is written to the
                                    // cache and the catch below logs it.
                                    AdManager.requireImage(httpResponse);
                                    // save image data to local
                                    final a_2 localFile = i.e.local(
                                            "ads/" + AdManager.getFileName(entry.note));
                                    localFile.write(httpResponse.b(), false);

                                    // The cached file is loaded from a posted Runnable rather than
                                    // inside this HTTP callback; later requests find the file and
                                    // skip the download.
                                    i.a.postRunnable(new Runnable() {
                                        @Override
                                        public void run() {
                                            loadBanner(localFile);
                                        }
                                    });
                                } catch (Exception e) {
                                    // Needed because the outer try in requestBanner has already
                                    // finished by the time the response arrives.
                                    i.a.error("SampleCo-Ads",
                                            "Failed to process banner", e);
                                }
                            }

                            @Override
                            public void b(Throwable t) {
                                i.a.error("SampleCo-Ads",
                                        "Failed to download banner", t);
                            }

                            @Override
                            public void c() {
                                i.a.log("SampleCo-Ads",
                                        "Download banner cancelled");
                            }
                        });
                    }
                }
            }
        } catch (Exception ex) {
            // Covers bad or missing JSON in the preferences and any error while starting the
            // request; the banner then stays without an image.
            i.a.error("SampleCo-Ads", "Can't show banner ad", ex);
        }
    }
}
