// Stand-in for Flutter's method channel: a name on an engine, between Android and Dart.
package io.flutter.plugin.common;

import io.flutter.embedding.engine.FlutterEngine;

public class MethodChannel {
  private final FlutterEngine messenger;
  private final String name;

  public MethodChannel(FlutterEngine messenger, String name) {
    this.messenger = messenger;
    this.name = name;
  }

  public void setMethodCallHandler(MethodCallHandler handler) {
    messenger.handlers.put(name, handler);
  }

  /**
   * Flutter sends this to Dart; here it only records "name method arguments" text in sentToDart.
   */
  public void invokeMethod(String method, Object arguments) {
    messenger.sentToDart.add(name + " " + method + " " + arguments);
  }

  public interface Result {
    void success(Object result);

    void error(String errorCode, String errorMessage, Object errorDetails);

    void notImplemented();
  }

  public interface MethodCallHandler {
    void onMethodCall(MethodCall call, Result result);
  }
}
