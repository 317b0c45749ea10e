// Stand-in for Flutter's engine with its Dart side: plugins, channel handlers, calls both ways.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlutterEngine {
  private final Context context;
  /**
   * Flutter's engine has no handlers, sentToDart or callFromDart; here they replace Dart, and both
   * getters return the engine itself.
   */
  public final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();
  public final List<String> sentToDart = new ArrayList<>();

  public FlutterEngine(Context context) {
    this.context = context;
  }

  public FlutterEngine getDartExecutor() {
    return this;
  }

  public FlutterEngine getPlugins() {
    return this;
  }

  public void add(FlutterPlugin plugin) {
    plugin.onAttachedToEngine(new FlutterPlugin.FlutterPluginBinding(context, this));
  }

  public void callFromDart(String channel, MethodCall call, MethodChannel.Result result) {
    MethodChannel.MethodCallHandler handler = handlers.get(channel);
    if (handler == null) {
      result.notImplemented();
    } else {
      handler.onMethodCall(call, result);
    }
  }
}
