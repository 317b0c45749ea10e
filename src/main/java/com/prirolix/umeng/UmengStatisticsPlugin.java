/*
 * Flutter plugin on the "umeng_statistics" channel that forwards Dart calls to the Umeng analytics
 * SDK. onAttachedToEngine stores the application context and registers this object as the
 * channel's handler. onMethodCall then dispatches each call by method name to a handler. Each
 * handler reads its arguments, calls UMConfigure or MobclickAgent, and replies on the Result.
 */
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

public final class UmengStatisticsPlugin implements FlutterPlugin, MethodCallHandler {
  /**
   * Set in onAttachedToEngine. Each handler that passes a context to the SDK reads it from here.
   */
  private Context applicationContext;

  private final void handleGetChannel(MethodCall call, Result result) {
    result.success(UMUtils.getChannel(this.applicationContext));
  }

  private final void handleInit(MethodCall call, Result result) {
    Boolean flagArg = call.argument("logEnabled");
    boolean flag;
    // A missing logEnabled argument counts as false, and the same null-to-false rule applies to
    // encryptEnabled below.
    if (flagArg == null) {
      flag = false;
    } else {
      flag = flagArg.booleanValue();
    }

    UMConfigure.setLogEnabled(flag);
    flagArg = call.argument("encryptEnabled");
    if (flagArg == null) {
      flag = false;
    } else {
      flag = flagArg.booleanValue();
    }

    UMConfigure.setEncryptEnabled(flag);
    String appKey = call.argument("androidAppKey");
    String channel = call.argument("channel");

    // appKey and channel pass through unchanged, including null when Dart omits them. The device
    // type is fixed to phone.
    UMConfigure.init(this.applicationContext, appKey, channel, UMConfigure.DEVICE_TYPE_PHONE, null);
    Integer sessionContinueMills = call.argument("sessionContinueMills");
    // A missing sessionContinueMills falls back to 300000 ms, which is 5 minutes. A supplied value
    // such as 60000 is auto-unboxed and used as is.
    MobclickAgent.setSessionContinueMillis(sessionContinueMills == null ? 300000 : sessionContinueMills);
    // Page collection is set to the SDK's automatic mode, alongside the explicit pageStart and
    // pageEnd calls below.
    MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    result.success(true);
  }

  private final void handleEvent(MethodCall call, Result result) {
    String eventId = call.argument("eventId");
    String label = call.argument("label");
    MobclickAgent.onEvent(this.applicationContext, eventId, label);
    result.success(true);
  }

  private final void handlePageStart(MethodCall call, Result result) {
    String pageName = call.argument("pageName");
    System.out.print("page start name ======== " + pageName);
    MobclickAgent.onPageStart(pageName);
    result.success(true);
  }

  private final void handlePageEnd(MethodCall call, Result result) {
    String pageName = call.argument("pageName");
    System.out.print("page end name ======== " + pageName);
    MobclickAgent.onPageEnd(pageName);
    result.success(true);
  }

  @Override
  public void onAttachedToEngine(FlutterPluginBinding flutterPluginBinding) {
    MethodChannel channel = new MethodChannel(flutterPluginBinding.getFlutterEngine().getDartExecutor(),
            "umeng_statistics");
    this.applicationContext = flutterPluginBinding.getApplicationContext();

    channel.setMethodCallHandler(this);
  }

  @Override
  public void onMethodCall(MethodCall call, Result result) {
    String method = call.method;
    // A null method name, or any name not listed, falls through to notImplemented. Each matched
    // case returns right after its handler replies.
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

  /**
   * Detaching does no cleanup, and the context field keeps its last value.
   */
  @Override
  public void onDetachedFromEngine(FlutterPluginBinding binding) {
  }
}
