/*
 * Attaches the app's three plugins to the engine; the WeChat handler goes in as its shared
 * Companion, so the object that gets attached is the one whose onResp later sends to Dart.
 */
package io.flutter.plugins;

import com.jalderio.jmessageflutter.JMessagePlugin;
import com.prirolix.pay.WechatIntentHandler;
import com.prirolix.umeng.UmengStatisticsPlugin;

import io.flutter.embedding.engine.FlutterEngine;

// The app's registrant: adds each plugin the app has to the engine.
public final class GeneratedPluginRegistrant {
  public static void registerWith(FlutterEngine flutterEngine) {
    flutterEngine.getPlugins().add(new UmengStatisticsPlugin());
    flutterEngine.getPlugins().add(new JMessagePlugin());
    flutterEngine.getPlugins().add(WechatIntentHandler.Companion);
  }
}
