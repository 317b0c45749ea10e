// Stand-in for Flutter's method call: a method name and its arguments, decoded as JSON.
package io.flutter.plugin.common;

import org.json.JSONObject;

public class MethodCall {
  public final String method;
  private final JSONObject arguments;

  public MethodCall(String method, JSONObject arguments) {
    this.method = method;
    this.arguments = arguments;
  }

  /**
   * Unlike Flutter's, null arguments throw here rather than give null.
   */
  public <T> T argument(String key) {
    return (T) arguments.opt(key);
  }
}
