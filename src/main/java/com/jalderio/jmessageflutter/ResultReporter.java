/*
 * A stateless helper: code 404 with desc "no user bob" becomes result.error("404", "no user bob",
 * null), and code 0 becomes success(null) whatever desc says.
 */
package com.jalderio.jmessageflutter;

import io.flutter.plugin.common.MethodChannel;

// Answers a Flutter result from an IM SDK code: 0 is success, any other an error with desc.
class ResultReporter {

  static void handleResult(int code, String desc, MethodChannel.Result result) {
    if (code == 0) {
      result.success(null);
    } else {
      result.error(String.valueOf(code), desc, null);
    }
  }
}
