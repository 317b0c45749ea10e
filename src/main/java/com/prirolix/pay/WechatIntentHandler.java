/*
 * Forwards WeChat payment responses to Dart through one shared object, Companion, which is both
 * the plugin that opens the "wechat_pay" channel when attached and the handler the WeChat SDK
 * calls back. handleIntent passes itself to a freshly created API object, which parses the intent
 * and calls onResp. onResp sends only errCode and errStr through the channel kept from attachment,
 * so attachment must come before any response.
 */
package com.prirolix.pay;

import android.app.Activity;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

// Hands WeChat's intents to its SDK; each response it parses goes to Dart on "wechat_pay" as onResp.
public final class WechatIntentHandler implements FlutterPlugin, IWXAPIEventHandler {
  /**
   * The registrant attaches this same instance, which is where onResp's channel comes from.
   */
  public static final WechatIntentHandler Companion = new WechatIntentHandler();

  private MethodChannel channel;

  public void handleIntent(Activity activity, Intent intent) {
    WXAPIFactory.createWXAPI(activity, null).handleIntent(intent, this);
  }

  @Override
  public void onResp(BaseResp resp) {
    Map<String, Object> arguments = new HashMap<>();
    arguments.put("errCode", resp.errCode);
    arguments.put("errStr", resp.errStr);
    channel.invokeMethod("onResp", arguments);
  }

  @Override
  public void onReq(BaseReq req) {
  }

  @Override
  public void onAttachedToEngine(FlutterPluginBinding binding) {
    channel = new MethodChannel(binding.getFlutterEngine().getDartExecutor(), "wechat_pay");
  }

  @Override
  public void onDetachedFromEngine(FlutterPluginBinding binding) {
  }
}
