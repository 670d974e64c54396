// Stand-in for the AdMob library (an ad service, not rebuilt): the banner is a plain grey view
// that records whether it is paused, and the interstitial does nothing. No network is used and no
// ad is ever shown, so neither raises an event.
package anywheresoftware.b4a.admobwrapper;

import android.graphics.Color;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AdViewWrapper extends AbsObjectWrapper<View> {
	public static final String SIZE_SMART_BANNER = "SMART_BANNER";
	private boolean paused;

	public void Initialize2(BA ba, String eventName, String adUnitId, String size) {
		View banner = new View(ba.context);
		banner.setBackgroundColor(Color.GRAY);
		setObject(banner);
	}

	public void LoadAd() {
	}

	public void Pause() {
		paused = true;
	}

	public void Resume() {
		paused = false;
	}

	public boolean isPaused() {
		return paused;
	}

	public static class InterstitialAdWrapper {
		public void Initialize(BA ba, String eventName, String adUnitId) {
		}

		public void LoadAd() {
		}
	}
}
