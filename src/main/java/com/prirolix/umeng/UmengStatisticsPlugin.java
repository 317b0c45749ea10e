package com.prirolix.umeng;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel.Result;

/**
 * Bridges the "umeng_statistics" method channel to Umeng analytics. Each handler answers its Dart
 * call exactly once.
 */
public final class UmengStatisticsPlugin implements FlutterPlugin, MethodCallHandler {
  private Context applicationContext;

  private final void handleGetChannel(MethodCall call, Result result) {
    Context context = this.applicationContext;
    String channel = UMUtils.getChannel(context);
    result.success(channel);
  }

  /**
   * The log and encryption switches are set before UMConfigure.init runs. A missing flag counts as
   * false.
   */
  private final void handleInit(MethodCall call, Result result) {
    Boolean flagArg = (Boolean)call.argument("logEnabled");
    boolean flag;
    if (flagArg == null) {
      flag = false;
    } else {
      flag = flagArg.booleanValue();
    }

    UMConfigure.setLogEnabled(flag);
    flagArg = (Boolean)call.argument("encryptEnabled");
    if (flagArg == null) {
      flag = false;
    } else {
      flag = flagArg.booleanValue();
    }

    UMConfigure.setEncryptEnabled(flag);
    String appKey = (String)call.argument("androidAppKey");
    String channel = (String)call.argument("channel");

    Context context = this.applicationContext;

    UMConfigure.init(context, appKey, channel, 1, null);
    Integer sessionContinueMills = (Integer)call.argument("sessionContinueMills");
    // A missing sessionContinueMills falls back to 300000 ms, which is 5 minutes.
    MobclickAgent.setSessionContinueMillis((sessionContinueMills == null ? Integer.valueOf(300000) : sessionContinueMills).intValue());
    MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    result.success(true);
  }

  private final void handleEvent(MethodCall call, Result result) {
    String eventId = (String)call.argument("eventId");
    String label = (String)call.argument("label");
    Context context = this.applicationContext;
    // eventId and label are passed as given, so either may be null when the Dart side omits it.
    MobclickAgent.onEvent(context, eventId, label);
    result.success(true);
  }

  private final void handlePageStart(MethodCall call, Result result) {
    String pageName = (String)call.argument("pageName");
    System.out.print("page start name ======== " + pageName);
    // pageStart and pageEnd are meant to be paired with the same pageName to bracket one page
    // view.
    MobclickAgent.onPageStart(pageName);
    result.success(true);
  }

  private final void handlePageEnd(MethodCall call, Result result) {
    String pageName = (String)call.argument("pageName");
    System.out.print("page end name ======== " + pageName);
    MobclickAgent.onPageEnd(pageName);
    result.success(true);
  }

  @Override
  public void onAttachedToEngine(FlutterPluginBinding flutterPluginBinding) {
    MethodChannel channel = new MethodChannel(flutterPluginBinding.getFlutterEngine().getDartExecutor(),
            "umeng_statistics");
    Context context = flutterPluginBinding.getApplicationContext();
    // The application context is kept because handlers run later and need a context that outlives
    // any activity.
    this.applicationContext = context;

    channel.setMethodCallHandler((MethodCallHandler)this);
  }

  @Override
  public void onMethodCall(MethodCall call, Result result) {
    String method = call.method;
    // A null method name falls through to notImplemented, the same as an unknown name.
    if (method != null) {
      switch(method) {
      case "init":
        this.handleInit(call, result);
        return;
      case "event":
        this.handleEvent(call, result);
        return;
      case "getChannel":
        this.handleGetChannel(call, result);
        return;
      case "pageStart":
        this.handlePageStart(call, result);
        return;
      case "pageEnd":
        this.handlePageEnd(call, result);
        return;
      default:
      }
    }

    result.notImplemented();
  }

  @Override
  public void onDetachedFromEngine(FlutterPluginBinding binding) {
  }
}
