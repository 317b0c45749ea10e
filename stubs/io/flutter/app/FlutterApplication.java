// Stand-in for Flutter's application class: a plain Application.
package io.flutter.app;

/**
 * Flutter's FlutterApplication starts the Flutter loader in onCreate; this one adds nothing to
 * Application.
 */
public class FlutterApplication extends android.app.Application {
}
