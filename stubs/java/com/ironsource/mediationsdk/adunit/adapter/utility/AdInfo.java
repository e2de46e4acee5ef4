// Stand-in for the IronSource SDK (not served here): AdInfo.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
