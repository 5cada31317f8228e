// Stand-in for the ad SDK's draw ad item (the SDK is not rebuilt).
package com.superad.ad_lib;

public class SuperDrawItemADView {
}
