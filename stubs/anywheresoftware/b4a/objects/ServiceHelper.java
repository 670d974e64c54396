// Stand-in for the B4A runtime's ServiceHelper: this app has no starter service, so an activity
// that asks for it goes on with its own start at once.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/** Returns true: no starter service runs first, so the caller schedules its own start. */
		public static boolean startFromActivity(BA processBA, Runnable waitForLayout, boolean fromActivity) {
			return true;
		}
	}
}
