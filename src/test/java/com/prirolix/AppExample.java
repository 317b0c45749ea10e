/*
 * Drives the app from text lines. step either seeds the in-memory IM server, replays a WeChat
 * payment response, or calls a channel method as Dart would. It returns the outcome as text,
 * followed by whatever the plugins sent toward Dart during that step.
 */
package com.prirolix;

import android.content.Intent;
import android.os.Bundle;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.UserInfo;

import com.prirolix.pay.WechatCallbackActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

// The start: launches MainActivity under Robolectric, then runs each step of -Dcalls=FILE (README).
@RunWith(RobolectricTestRunner.class)
public class AppExample {
  final FlutterEngine engine = Robolectric.buildActivity(MainActivity.class).setup().get().getFlutterEngine();

  public String step(String line) throws Exception {
    // The limit of 3 keeps everything after the method as one JSON text, spaces included; a line
    // such as "umeng_statistics getChannel" has no third word and gets {}.
    String[] words = line.split(" ", 3);
    JSONObject args = new JSONObject(words.length > 2 ? words[2] : "{}");
    StringBuilder answer = new StringBuilder();
    if (line.startsWith("server group")) {
      // getLong boxes to Long, the key type getGroupInfo looks up with, so {id:7} is found as
      // group 7.
      JMessageClient.groups.put(args.getLong("id"), new GroupInfo(args.getLong("id")));
      answer.append("created");
    } else if (line.startsWith("server user")) {
      String username = args.getString("username");
      // Stored under userKey, so ann and k1 give "ann@k1", the same key getUserInfo builds.
      JMessageClient.users.put(JMessageClient.userKey(username, args.getString("appKey")), new UserInfo(username));
      answer.append("created");
    } else if (line.startsWith("wechat pay")) {
      PayResp resp = new PayResp();
      resp.errCode = args.getInt("errCode");
      resp.errStr = args.optString("errStr", null);
      MMessageActV2.Args send = new MMessageActV2.Args();
      send.targetPkgName = "com.prirolix";
      send.targetClassName = "com.prirolix.wxapi.WXPayEntryActivity";
      send.content = "pay";
      send.bundle = new Bundle();
      resp.toBundle(send.bundle);
      send.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
      MMessageActV2.send(RuntimeEnvironment.getApplication(), send);
      // Robolectric records started activities instead of launching them, so the intent the send
      // started is fetched here and used to build WechatCallbackActivity.
      Intent wechat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      Robolectric.buildActivity(WechatCallbackActivity.class, wechat).setup();
      answer.append("sent");
    } else engine.callFromDart(words[0], new MethodCall(words[1], args), new MethodChannel.Result() {
      public void success(Object result) {
        answer.append("success: ").append(result);
      }

      public void error(String errorCode, String errorMessage, Object errorDetails) {
        answer.append("error: ").append(errorCode).append(' ').append(errorMessage);
      }

      public void notImplemented() {
        answer.append("notImplemented");
      }
    });
    // Messages sent toward Dart during this step, such as "wechat_pay onResp {errCode=-2,
    // errStr=cancel}", are appended and then cleared, so the next step reports only its own.
    for (String sent : engine.sentToDart) {
      answer.append("; to Dart: ").append(sent);
    }
    engine.sentToDart.clear();
    return answer.toString();
  }

  @Test
  public void run() throws Exception {
    // The calls property must name a file; without it getProperty gives null and Paths.get fails
    // before any step runs.
    for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
      System.out.println(line + " -> " + step(line));
    }
  }
}
