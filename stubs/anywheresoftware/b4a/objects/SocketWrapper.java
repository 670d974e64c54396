// Stand-in for the B4A runtime's SocketWrapper: its ServerSocketWrapper reads the device's
// addresses from ConnectivityManager and WifiManager; "127.0.0.1" means no address. It opens no
// socket: the app creates it only to read those addresses.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.wifi.WifiManager;

import java.net.Inet4Address;

import anywheresoftware.b4a.BA;

public class SocketWrapper {
	public static class ServerSocketWrapper {
		public void Initialize(BA ba, int port, String eventName) {
		}

		public void Close() {
		}

		/** The active network's first IPv4 address that is not a loopback address. */
		public String GetMyIP() {
			ConnectivityManager cm = (ConnectivityManager) BA.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
			Network network = cm.getActiveNetwork();
			LinkProperties lp = network == null ? null : cm.getLinkProperties(network);
			if (lp != null) {
				for (LinkAddress a : lp.getLinkAddresses()) {
					if (a.getAddress() instanceof Inet4Address && !a.getAddress().isLoopbackAddress())
						return a.getAddress().getHostAddress();
				}
			}
			return "127.0.0.1";
		}

		public String GetMyWifiIP() {
			WifiManager wm = (WifiManager) BA.applicationContext.getSystemService(Context.WIFI_SERVICE);
			int ip = wm.getConnectionInfo().getIpAddress();
			if (ip == 0)
				return "127.0.0.1";
			return (ip & 0xff) + "." + (ip >> 8 & 0xff) + "." + (ip >> 16 & 0xff) + "." + (ip >>> 24);
		}
	}
}
