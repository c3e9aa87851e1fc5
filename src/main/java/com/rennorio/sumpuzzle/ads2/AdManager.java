/*
 * Fetches a per-platform JSON list of house ads at most once per expiry period and keeps each ad,
 * plus the list of their keys, in preferences. It also saves each ad's two images under ads/.
 * loadAds is the entry point: it checks the stored stamp, empties ads/, sends the request, and
 * passes two urls per entry to downloadImage. downloadImage uses requireImage to reject non-200
 * answers and getFileName to build the file name. openStore opens a store page for a key on the
 * current platform.
 */
package com.rennorio.sumpuzzle.ads2;

import com.badlogic.gdx.net.HttpStatus;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;

import com.rennorio.sumpuzzle.model.TextEntry;

import java.io.IOException;

import d.a.a.i;
import d.a.a.p;

public class AdManager {

  /**
   * Null or empty urls are ignored; the body of a 200 answer is saved under ads/ by the name after
   * the last slash.
   */
  public static void downloadImage(final String url) {
    if (url != null && url.length() > 0) {
      p.a_2 request = new p.a_2("GET");
      request.i(url);
      i.f.sendHttpRequest(request, new p.c_2() {
        @Override
        public void a(p.b_2 httpResponse) {
          try {
            // Checked before writing, so a non-200 body never lands in ads/; the thrown exception
            // is caught just below and only logged.
            requireImage(httpResponse);
            i.e.local("ads/" + getFileName(url)).write(httpResponse.b(), false);
          } catch (Exception e) {
            i.a.error("AcmeGames-Ads", "Failed to process image", e);
          }
        }

        @Override
        public void b(Throwable t) {
          i.a.error("AcmeGames-Ads", "Failed to download", t);
        }

        @Override
        public void c() {
          i.a.log("AcmeGames-Ads", "Download cancelled");
        }
      });
    }
  }

  /**
   * An error page is no image: any answer other than 200 throws, so the caller neither saves nor
   * shows it.
   */
  public static void requireImage(p.b_2 httpResponse) throws IOException {
    if (httpResponse.getStatus().getStatusCode() != HttpStatus.SC_OK) {
      throw new IOException("HTTP " + httpResponse.getStatus().getStatusCode());
    }
  }

  public static void loadAds() {
    long date = SettingsStore.preferences.getLong("ads_date", 0);
    long expire = SettingsStore.preferences.getLong("ads_expire", 0);
    long currentDate = System.currentTimeMillis();
    // A date of 0 means no feed was stored yet; otherwise expire is in milliseconds, e.g. date
    // 1,000,000 with expire 60,000 fetches again once the clock passes 1,060,000.
    if (date == 0 || date + expire < currentDate) {
      // The images are cleared before the new feed arrives, so images of ads dropped from the feed
      // don't stay behind.
      i.e.local("ads/").emptyDirectory();
      p.a_2 request = new p.a_2("GET");
      request.i(GameConfig.adsServer + "sumpuzzle-" + GameConfig.platform.toString() +
              ".json");
      i.f.sendHttpRequest(request, new p.c_2() {
        @Override
        public void a(p.b_2 httpResponse) {
          try {
            String results = httpResponse.a();
            JsonReader json = new JsonReader();
            JsonValue jsonData = json.parse(results);

            long expire = jsonData.getLong("expire");
            // The key array is sized from the feed's own entry count, so count never runs past its
            // end.
            String[] ads = new String[jsonData.get("ads").size];
            Json serializer = new Json();

            int count = 0;
            for (JsonValue ad : jsonData.get("ads")) {
              TextEntry e = new TextEntry(ad.getString("name"), ad.getString("link"), ad.getString("banner"), ad.getString("full"));
              // Each entry's note and extra fields are both fetched as images, each through its
              // own request and callback.
              downloadImage(e.note);
              downloadImage(e.extra);
              ads[count] = e.key;
              count++;
              // Each ad is stored as JSON under "ad_" plus its key; the "ads" array written below
              // lists those keys.
              SettingsStore.preferences.putString("ad_" + e.key, serializer.toJson(e, TextEntry.class));
            }
            // The feed gives minutes, e.g. 1440 is stored as 86,400,000 ms, one day.
            SettingsStore.preferences.putLong("ads_expire", expire * 60 * 1000);
            // The stamp is written only after every entry has been parsed, so a failure leaves the
            // old stamp and a later loadAds call fetches again.
            SettingsStore.preferences.putLong("ads_date", System.currentTimeMillis());
            SettingsStore.preferences.putString("ads", serializer.toJson(ads, String[].class));
            SettingsStore.preferences.flush();
          } catch (Exception e) {
            i.a.error("AcmeGames-Ads", "Failed to process ads", e);
          }
        }

        @Override
        public void b(Throwable t) {
          i.a.error("AcmeGames-Ads", "Failed to load", t);
        }

        @Override
        public void c() {
          i.a.log("AcmeGames-Ads", "Load cancelled");
        }
      });
    }
  }

  public static String getFileName(String url) {
    // The index points at the slash itself, so the result keeps it: ".../img/b.png" gives
    // "/b.png"; a url with no slash makes substring(-1) throw, which downloadImage catches and
    // logs.
    return url.substring(url.lastIndexOf("/"));
  }

  public static void openStore(String key) {
    if (key != null && key.length() > 0) {
      try {
        // Platforms other than android and ios open nothing.
        switch (GameConfig.platform) {
          case android:
            // On android a key containing "/id" is treated as an App Store path and opened on the
            // web; any other key is used as a Play package id.
            if (key.contains("/id")) {
              i.f.openURI("https://itunes.apple.com/us/app/" + key);
            } else {
              i.f.openURI("market://details?id=" + key);
            }
            break;
          case ios:
            i.f.openURI("https://itunes.apple.com/us/app/" + key);
            break;
        }
      } catch (Exception ex) {
        // If opening the first address throws, the Play Store web page for the same key is tried
        // instead.
        i.f.openURI("https://play.google.com/store/apps/details?id=" + key);
      }
    }
  }

}
