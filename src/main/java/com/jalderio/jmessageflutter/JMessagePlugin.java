/*
 * When attached, it registers itself as the handler of that channel. Each handled call first
 * fetches a group or user through JMessageClient. It then hands the plugin, the wanted change and
 * the pending result to a callback object, so Dart's answer comes from that callback, not from
 * onMethodCall.
 */
package com.jalderio.jmessageflutter;

import cn.jpush.im.android.api.JMessageClient;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

// Bridges the "jmessage_flutter" method channel to the IM SDK.
public class JMessagePlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {

  @Override
  public void onAttachedToEngine(FlutterPluginBinding binding) {
    new MethodChannel(binding.getFlutterEngine().getDartExecutor(), "jmessage_flutter").setMethodCallHandler(this);
  }

  @Override
  public void onMethodCall(MethodCall call, MethodChannel.Result result) {
    switch (call.method) {
      case "changeGroupType":
        JMessageClient.getGroupInfo(((Number) call.argument("groupId")).longValue(),
            new ChangeGroupTypeCallback(this, call.argument("type"), result));
        return;
      case "setNoDisturb":
        // Only a Boolean true gives 1; false, a missing key or any other value, such as the string
        // "true", gives 0.
        int noDisturb = Boolean.TRUE.equals(call.argument("isNoDisturb")) ? 1 : 0;
        JMessageClient.getUserInfo(call.argument("username"), call.argument("appKey"),
            new UserNoDisturbCallback(this, noDisturb, result));
        return;
      default:
        result.notImplemented();
    }
  }

  @Override
  public void onDetachedFromEngine(FlutterPluginBinding binding) {
  }
}
