// Stand-in for the Flutter engine's activity (the engine is not served): a plain Activity.
package io.flutter.embedding.android;

import android.app.Activity;

public class FlutterActivity extends Activity {
}
